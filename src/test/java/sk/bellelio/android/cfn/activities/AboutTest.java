/*
 * Robolectric tests of the About screen. Each of the first four entries opens a page activity
 * whose WebView loads an English asset, the fifth shows the Thanks dialog, Up from a page goes
 * back to About, and LocalizedAssets resolves asset names against the stored language.
 */
package sk.bellelio.android.cfn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.prefs.AboutPreferenceActivity;
import sk.bellelio.android.util.a.LocalizedAssets;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void eachAboutEntryOpensItsPageAndThanksShowsTheDialog() {
        AboutPreferenceActivity about = Robolectric.buildActivity(AboutPreferenceActivity.class).setup().get();
        PreferenceScreen screen = ((PreferenceFragment) about.getFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen();
        // The order matches the entries on the screen: preference i opens pages[i], and the Thanks
        // entry comes right after them, at index pages.length.
        String[] pages = {"about_en.html", "changelog_en.html", "translators_en.html", "testers_en.html"};

        for (int i = 0; i < pages.length; i++) {
            screen.getPreference(i).performClick(screen);
            assertEquals(pages[i], lastLoadedPage(shadowOf(about).getNextStartedActivity()));
        }

        screen.getPreference(pages.length).performClick(screen);
        // DialogFragment.show commits a fragment transaction that runs on the main looper, so the
        // looper is idled before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(thanks.isShowing());
        assertEquals(about.getString(R.string.dialogTitle_thanksTo), shadowOf(thanks).getTitle().toString());
    }

    private static String lastLoadedPage(Intent opened) {
        try {
            // The class is taken from the started intent, so the page is built with that same
            // intent and its extras.
            Class<? extends Activity> screen = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
            Activity page = Robolectric.buildActivity(screen, opened).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            return url.substring("file:///android_asset/".length());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void upFromAWebPageReturnsToTheAboutScreen() {
        TestersActivity page = Robolectric.buildActivity(TestersActivity.class).setup().get();

        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));

        // Handling Home is expected to start AboutPreferenceActivity and finish the page.
        Intent up = shadowOf(page).getNextStartedActivity();
        assertEquals(AboutPreferenceActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLocalizedAssetIsUsedOnlyWhenListed() {
        Activity context = Robolectric.buildActivity(Activity.class).get();

        // With no language stored, asking for "about_sk.html" is expected to give the English
        // asset URL.
        assertEquals("file:///android_asset/about_en.html",
                LocalizedAssets.resolveLocalizedAsset(context, "about_sk.html"));

        // commit writes synchronously, so the next resolve call sees "sk". Asking for
        // "about_en.html" still gives the English URL, and an empty name comes back empty, with no
        // asset prefix.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("language_settings", "sk").commit();
        assertEquals("file:///android_asset/about_en.html",
                LocalizedAssets.resolveLocalizedAsset(context, "about_en.html"));
        assertEquals("", LocalizedAssets.resolveLocalizedAsset(context, ""));
    }
}

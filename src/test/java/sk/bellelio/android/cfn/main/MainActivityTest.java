/*
 * Robolectric tests of MainActivity. Launch binds SearchScreen's static fields to the activity's
 * views, each menu entry starts its screen, the Legal screen lists its first licence, and
 * connectivity and airplane-mode broadcasts disable, clear, enable and notify through toasts.
 */
package sk.bellelio.android.cfn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.prefs.AboutPreferenceActivity;
import sk.bellelio.android.cfn.activities.prefs.LegalPreferenceActivity;
import sk.bellelio.android.cfn.activities.prefs.SettingsPreferenceActivity;
import sk.bellelio.android.cfn.ui.screen.SearchScreen;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheSearchScreenWithItsBoundViewsAndVersion() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // SearchScreen holds the views in static fields, so the test checks that they are the very
        // instances in this activity's layout.
        assertSame(activity.findViewById(R.id.editText_Search), SearchScreen.SearchField.searchBox);
        assertSame(activity.findViewById(R.id.editText_Genus), SearchScreen.FieldViews.genus);
        assertEquals(View.VISIBLE, SearchScreen.FieldViews.fieldNo.getVisibility());
        assertEquals("1.0.0", SearchScreen.OutputViews.versionText.getText().toString());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        ShadowActivity shadow = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        int[] items = {R.id.menu_settings, R.id.menu_about, R.id.menu_legal};
        Class<?>[] screens = {SettingsPreferenceActivity.class, AboutPreferenceActivity.class,
                LegalPreferenceActivity.class};

        for (int i = 0; i < items.length; i++) {
            assertTrue(shadow.clickMenuItem(items[i]));
            // getNextStartedActivity takes the intents in order, so each click is checked against
            // the intent it started.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theLegalScreenListsTheLicences() {
        ShadowActivity main = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        main.clickMenuItem(R.id.menu_legal);
        // The Legal activity is built from the intent the menu started, as the real navigation
        // would.
        Activity legal = Robolectric.buildActivity(LegalPreferenceActivity.class, main.getNextStartedActivity()).setup().get();

        PreferenceScreen licences = ((PreferenceFragment) legal.getFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen();
        assertEquals("Gson", licences.getPreference(0).getTitle().toString());
        assertEquals("Apache License 2.0", licences.getPreference(0).getSummary().toString());
    }

    @Test
    public void networkBroadcastsDisableAndEnableTheSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        SearchScreen.SearchField.searchBox.setText("WR 123");
        SearchScreen.FieldViews.genus.setText("Rebutia");
        // The connected NetworkInfo is kept so it can be restored after the simulated loss.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();

        // A null active network counts as disconnected. The broadcast makes the receiver call
        // onConnectionLost, which disables the fields, clears the genus text and shows the lost
        // message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        broadcast(activity, ConnectivityManager.CONNECTIVITY_ACTION);
        assertFalse(SearchScreen.SearchField.searchBox.isEnabled());
        assertFalse(SearchScreen.FieldViews.genus.isEnabled());
        assertEquals("", SearchScreen.FieldViews.genus.getText().toString());
        assertEquals(activity.getString(R.string.message_ConnectionLost), SearchTest.toastText());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        broadcast(activity, ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(SearchScreen.SearchField.searchBox.isEnabled());
        assertEquals(activity.getString(R.string.message_ConnectionRestored), SearchTest.toastText());

        // The airplane-mode broadcast only shows a toast, so only the toast text is checked.
        broadcast(activity, Intent.ACTION_AIRPLANE_MODE_CHANGED);
        assertEquals(activity.getString(R.string.message_AirplaneModeChanged), SearchTest.toastText());
    }

    private static void broadcast(Context context, String action) {
        context.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the broadcast and runs the receiver before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

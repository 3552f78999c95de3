/*
 * End-to-end search tests against a CatalogServer started for each test. They cover a search
 * through the default JSON source, switching to the HTML source in Settings, a field number that
 * is not found, and how the search box's icons and toasts follow valid, invalid and empty input.
 * The static helpers search, toastText and fields are also used by MainActivityTest.
 */
package sk.bellelio.android.cfn.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.KeyEvent;
import android.widget.TextView;

import catalog.CatalogServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.prefs.SettingsPreferenceActivity;
import sk.bellelio.android.cfn.ui.screen.IconDrawables;
import sk.bellelio.android.cfn.ui.screen.SearchScreen;
import sk.bellelio.android.res.ResourceIds;
import sk.bellelio.api.ApiSource;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private CatalogServer catalog;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        catalog = CatalogServer.start();
        // Clears the static downloadApi field, so a source chosen in an earlier test does not
        // carry over. This is done before the activity is built.
        ReflectionHelpers.setStaticField(SettingsPreferenceActivity.class, "downloadApi", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stops the catalogue server so the next test can start its own.
        catalog.stop();
    }

    /** Types the field number and presses the keyboard's search action, then waits for the result. */
    static void search(String fieldNumber) throws InterruptedException {
        SearchScreen.SearchField.searchBox.setText(fieldNumber);
        SearchScreen.SearchField.searchBox.onEditorAction(KeyEvent.KEYCODE_ENTER);

        // The latest dialog is taken as the lookup's progress dialog. The loop polls up to 500
        // times at 20 ms, about 10 seconds, idling the main looper each time so posted callbacks
        // run and the dialog can close.
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("lookup did not finish", progress.isShowing());
    }

    static String toastText() {
        // Reads the text from the custom toast view, not the toast's plain text, so it works for
        // all the CustomToast styles.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(ResourceIds.ToastViewIds.customToast_text);
        return text.getText().toString();
    }

    static String[] fields() {
        // The order of views fixes the order of the returned texts: field number, collector,
        // genus, specific name, locality, family.
        TextView[] views = {SearchScreen.FieldViews.fieldNo, SearchScreen.FieldViews.collector,
                SearchScreen.FieldViews.genus, SearchScreen.FieldViews.specificName,
                SearchScreen.FieldViews.locality, SearchScreen.FieldViews.family};
        String[] texts = new String[views.length];
        for (int i = 0; i < views.length; i++) {
            texts[i] = views[i].getText().toString();
        }
        return texts;
    }

    @Test
    public void searchThroughTheDefaultSourceFillsTheSixFields() throws Exception {
        search("WR 123");

        assertArrayEquals(new String[] {"WR 123", "A. Novak", "Rebutia", "minuscula",
                "Salta, Argentina", "Cactaceae"}, fields());
    }

    @Test
    public void choosingTheHtmlSourceInSettingsSendsTheNextSearchThere() throws Exception {
        SettingsPreferenceActivity settings =
                Robolectric.buildActivity(SettingsPreferenceActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager()
                .findFragmentById(android.R.id.content);
        ListPreference source = (ListPreference) fragment.findPreference(
                settings.getString(R.string.value_prefKey_downloadSettings));

        // The list stores the source's API name. Once set, getDownloadApi returns API_RALPH, so
        // the next find uses the HTML finder.
        source.setValue(ApiSource.API_RALPH.getApiName());
        assertSame(ApiSource.API_RALPH, SettingsPreferenceActivity.getDownloadApi(activity));

        search("AB12-345/6");
        // The HTML catalogue gives no family, unlike every JSON one.
        assertArrayEquals(new String[] {"AB12-345/6", "C. Kral", "Gymnocalycium", "baldianum",
                "Catamarca, Argentina", ""}, fields());
    }

    @Test
    public void aFieldNumberTheCatalogueLacksIsToldWithAToast() throws Exception {
        search("XY 999");

        // The not-found message is labelled with the searched field number, and the six fields
        // stay empty.
        assertEquals("Not found 'XY 999'", toastText());
        assertArrayEquals(new String[] {"", "", "", "", "", ""}, fields());
    }

    @Test
    public void searchBoxIconsAndToastsFollowTheInputState() {
        android.widget.EditText box = SearchScreen.SearchField.searchBox;

        // Each of these forms counts as valid: the search icon shows on the left and a visible
        // delete icon on the right.
        for (String valid : new String[] {"WR 123", "L1234", "AB12-345/6", "HU 500ab.1.22"}) {
            box.setText(valid);
            Drawable[] icons = box.getCompoundDrawables();
            assertSame(valid, IconDrawables.flatasticSearch, icons[0]);
            assertSame(valid, IconDrawables.monoDelete, icons[2]);
            assertTrue(valid, icons[2].isVisible());
        }

        // A value starting with digits is invalid here. It shows the cancel icon, hides the delete
        // icon, and submitting it only shows the invalid toast.
        box.setText("123WR");
        assertSame(IconDrawables.flatasticCancel, box.getCompoundDrawables()[2]);
        assertFalse(IconDrawables.monoDelete.isVisible());
        box.onEditorAction(KeyEvent.KEYCODE_ENTER);
        assertEquals(activity.getString(R.string.message_InvalidCfn), toastText());

        // Empty input shows the visible alert icon, and submitting it shows the empty-input toast.
        box.setText("");
        assertSame(IconDrawables.alertIcon, box.getCompoundDrawables()[2]);
        assertTrue(IconDrawables.alertIcon.isVisible());
        box.onEditorAction(KeyEvent.KEYCODE_ENTER);
        assertEquals(activity.getString(R.string.message_EmptyCfn), toastText());
    }
}

/*
 * Drives the Settings screen through its ListPreference and SwitchPreference to check that a
 * chosen language becomes the current locale, what the stored defaults are, and that the
 * system-language switch holds back a chosen language until it is turned off.
 */
package sk.bellelio.android.cfn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.prefs.SettingsPreferenceActivity;
import sk.bellelio.android.util.f.LocaleHelper;
import sk.bellelio.api.ApiSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Locale defaultLocale = Locale.getDefault();
    private SettingsPreferenceActivity settings;
    private PreferenceFragment fragment;

    @Before
    public void setUp() {
        // Building with setup() resumes the activity, so SettingsFragment has already registered
        // the change listener before any value is set.
        settings = Robolectric.buildActivity(SettingsPreferenceActivity.class).setup().get();
        fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @After
    public void tearDown() {
        // Restores the JVM default locale, so a locale set by one test does not leak into the
        // next.
        Locale.setDefault(defaultLocale);
    }

    private ListPreference language() {
        return (ListPreference) fragment.findPreference(settings.getString(R.string.value_prefKey_languageSettings));
    }

    private Locale current() {
        return LocaleHelper.getCurrentLocale(settings);
    }

    @Test
    public void choosingALanguageAppliesItsLocale() {
        // setValue persists the choice, which fires the activity's listener. The locale changes,
        // and string resources then resolve in Slovak.
        language().setValue("sk");

        assertEquals(new Locale("sk"), current());
        assertEquals("Nastavenia", settings.getString(R.string.title_activity_settings));
    }

    @Test
    public void defaultsAndTheSystemLanguageSwitch() {
        assertEquals(new Locale("en"), SettingsPreferenceActivity.getLocale(settings));
        assertFalse(SettingsPreferenceActivity.isSystemLanguage(settings));
        // The defaults with nothing stored are English, the switch off, and the KRAM source.
        assertSame(ApiSource.API_LUDWIG_KRAM, SettingsPreferenceActivity.loadDownloadApi(settings));

        SwitchPreference systemLanguage = (SwitchPreference) fragment.findPreference(
                settings.getString(R.string.prefKey_languageSystem));
        language().setValue("sk");

        systemLanguage.setChecked(true);
        assertEquals(new Locale("en"), current());

        // Setting "en" first makes the following "sk" a real change, since storing an unchanged
        // value raises no change notification.
        language().setValue("en");
        language().setValue("sk");
        assertEquals("a chosen language waits while the switch is on", new Locale("en"), current());

        // Turning the switch off is expected to apply the "sk" stored while it was on.
        systemLanguage.setChecked(false);
        assertEquals(new Locale("sk"), current());
    }
}

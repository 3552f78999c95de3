/*
 * Hosts the settings fragment and reacts to changed preferences, either switching the app language
 * through LocaleHelper or refreshing a cached download source. The chosen ApiSource lives in a
 * static field, which onCreate fills and onSharedPreferenceChanged updates, so getDownloadApi can
 * serve other screens without reading preferences again. The static helpers read the default
 * shared preferences directly. They fall back to "en", false and the API_LUDWIG_KRAM name when a
 * key is absent.
 */
package sk.bellelio.android.cfn.activities.prefs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import b.b.Logger;
import b.b.LoggerFactory;

import java.util.Locale;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.fragments.SettingsFragment;
import sk.bellelio.android.util.f.LocaleHelper;
import sk.bellelio.api.ApiSource;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class SettingsPreferenceActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final Logger log = LoggerFactory.getLogger(SettingsPreferenceActivity.class.getSimpleName());

    // currently selected download api, loaded on create
    private static ApiSource downloadApi;

    /**
     * Sets up the action bar and puts the settings fragment into the content area; it reads no
     * preference values.
     */
    private void applyOnUiPreferencesOnly() {
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setIcon(R.drawable.customicon_design_flatastic_setting);

        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    private void applyInitialContextualPreferences() {
        downloadApi = loadDownloadApi(this);
    }

    /**
     * Logs the stored language and the cached download API. When the system-language flag is set,
     * it also logs the device language from the system configuration.
     */
    private void logBasicSetup() {
        log.debug("Settings : Set language        : '{}'", getLocale(this));
        log.debug("Settings : Set download api    : '{}'", downloadApi.name());
        log.debug("Settings : Is system lang used : '{}'", isSystemLanguage(this));
        if (isSystemLanguage(this)) {
            log.debug("System lang                    : '{}'", Resources.getSystem().getConfiguration().locale.getLanguage());
        }
    }

    /**
     * Exposes the activity itself as the listener, so callers can register or unregister it with
     * the shared preferences.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener getChangeListener() {
        return this;
    }

    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOnUiPreferencesOnly();

        // Order matters here: downloadApi has to be loaded before logBasicSetup calls name() on
        // it.
        applyInitialContextualPreferences();
        logBasicSetup();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // fetch values from the preferences
        String languageSetting = sharedPreferences.getString(getResources().getString(
                R.string.value_prefKey_languageSettings), "en");
        String downloadSetting = sharedPreferences.getString(getResources().getString(
                R.string.value_prefKey_downloadSettings), ApiSource.API_LUDWIG_KRAM.getApiName());

        // All three values are read on every change. The language-flag branch needs the stored
        // language, and the language branch needs the flag.
        boolean systemLanguageUsed = sharedPreferences.getBoolean(getResources().getString(R.string.prefKey_languageSystem), false);
        String systemLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

        if (key.equals(getResources().getString(R.string.value_prefKey_languageSettings))) {
            // A stored-language change is ignored while the system language is in use. Otherwise
            // the locale is switched only if it differs: with the current locale "de" and the
            // stored "en", it calls setLanguage(this, "en").
            if (!systemLanguageUsed && !LocaleHelper.getCurrentLocale(this).equals(new Locale(languageSetting))) {
                log.debug("'{}' : '{}'", key, languageSetting);

                LocaleHelper.setLanguage(this, languageSetting);
            }
        } else if (key.equals(getResources().getString(R.string.value_prefKey_downloadSettings))) {
            // Refreshes the static cache only when nothing is cached yet or the mapped ApiSource
            // differs from the cached one.
            if (downloadApi == null || !downloadApi.equals(ApiSource.fromApiName(downloadSetting))) {
                log.debug("'{}' : '{}'", key, downloadSetting);

                downloadApi = ApiSource.fromApiName(downloadSetting);
            }
        } else if (key.equals(getResources().getString(R.string.prefKey_languageSystem))) {
            // Turning the flag on switches to the device language. Turning it off falls back to
            // the stored language setting. In both cases the switch happens only if the current
            // locale differs.
            if (systemLanguageUsed) {
                if (!LocaleHelper.getCurrentLocale(this).equals(new Locale(systemLanguage))) {
                    log.debug("'{}' : '{}'", key, systemLanguage);

                    LocaleHelper.setLanguage(this, systemLanguage);
                }
            } else if (!LocaleHelper.getCurrentLocale(this).equals(new Locale(languageSetting))) {
                log.debug("'{}' : '{}'", key, languageSetting);

                LocaleHelper.setLanguage(this, languageSetting);
            }
        }
    }

    /**
     * Builds a language-only Locale from the stored code: "de" gives new Locale("de"), with no
     * country.
     */
    public static Locale getLocale(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getResources().getString(R.string.value_prefKey_languageSettings), "en");
        return new Locale(language);
    }

    public static boolean isSystemLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getResources().getString(R.string.prefKey_languageSystem), false);
    }

    public static ApiSource loadDownloadApi(Context context) {
        String api = PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getResources().getString(R.string.value_prefKey_downloadSettings), ApiSource.API_LUDWIG_KRAM.getApiName());
        // The stored value is an api name string, not an enum constant name, so it is mapped back
        // through ApiSource.fromApiName.
        return ApiSource.fromApiName(api);
    }

    public static ApiSource getDownloadApi(Context context) {
        // Returns the cached source when one is set. Otherwise it reads preferences on each call
        // and does not store the result in the cache.
        return downloadApi == null ? loadDownloadApi(context) : downloadApi;
    }

}

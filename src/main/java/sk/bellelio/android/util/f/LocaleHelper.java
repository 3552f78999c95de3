/*
 * Chooses the app language from preferences and applies it to the process default locale and the
 * activity's resources, optionally recreating the activity so its views reload text. The saved
 * language lives under "language_settings" (default "en"), and "language_system" selects the
 * device language instead. Every setter here goes through applyLocale.
 */
package sk.bellelio.android.util.f;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;

import java.util.Locale;

@TargetApi( Build.VERSION_CODES.HONEYCOMB )
@SuppressWarnings( "deprecation" )
public class LocaleHelper {

    public static String getSavedLanguage( Context ctx ) {
        return PreferenceManager.getDefaultSharedPreferences( ctx )
            .getString( "language_settings", "en" );
    }

    public static void applySavedLanguage( Activity activity ) {
        applyLocale(
            activity
          , getSavedLanguage( activity )
          , true
        );
    }

    public static void setLanguage( Activity activity, String lang ) {
        applyLocale( activity, lang, true );
    }
    /**
     * @param activity activity where to set this
     * @param lang language to set
     * @param reload recreate the activity after the locale is applied
     */
    public static void applyLocale(
        final Activity activity
      , String   lang
      , boolean  reload
    ) {
        // lang is used as a bare language code, so "cs" gives a locale without a country.
        // Locale.setDefault changes the process-wide default, so formatting elsewhere follows this
        // language too.
        final Locale locale = new Locale( lang );

        Locale.setDefault( locale );
        final Configuration config = new Configuration();
        config.locale = locale;
        final Resources resources = activity.getResources();
        resources.updateConfiguration( config, resources.getDisplayMetrics() );

        if( reload ) {
            // Recreation is posted with a 1 ms delay rather than called directly, so it runs after
            // the current call returns. The Handler binds to the calling thread's looper, so this
            // needs a looper thread such as the main thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    activity.recreate();
                }
            }, 1L);
        }

    }

    public static void applyLanguagePreference( Activity activity, boolean reload ) {

        final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences( activity );

        // With "language_system" unset or false the saved language is used; otherwise the language
        // of the system resources, e.g. "de", is applied.
        if( !prefs.getBoolean( "language_system", false ) ) {
            applyLocale(
                activity
              , getSavedLanguage( activity )
              , reload
            );
        } else {
            applyLocale(
                activity
              , Resources.getSystem().getConfiguration().locale.getLanguage()
              , reload
            );
        }
    }

    public static Locale getCurrentLocale( Activity activity ) {
        return activity.getResources().getConfiguration().locale;
    }
}

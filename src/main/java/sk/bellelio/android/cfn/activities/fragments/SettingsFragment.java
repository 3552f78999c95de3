/*
 * Builds the settings screen from its preferences XML and, between onResume and onPause, attaches
 * the host activity's change listener to the default SharedPreferences, so each stored change
 * reaches that listener at once. The fragment must be hosted by a SettingsPreferenceActivity.
 */
package sk.bellelio.android.cfn.activities.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.prefs.SettingsPreferenceActivity;

/**
 * Language, system-language switch and download source. While shown, the activity's change
 * listener is registered, so a choice applies at once.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed on pause, so changes made while the screen is
        // hidden do not reach the listener.
        preferences().registerOnSharedPreferenceChangeListener(changeListener());
    }

    @Override
    public void onPause() {
        // Unregistering only works if getChangeListener hands back the same instance that was
        // registered in onResume.
        preferences().unregisterOnSharedPreferenceChangeListener(changeListener());
        super.onPause();
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    private SharedPreferences.OnSharedPreferenceChangeListener changeListener() {
        // The cast throws ClassCastException if the fragment is placed in any other activity.
        return ((SettingsPreferenceActivity) getActivity()).getChangeListener();
    }
}

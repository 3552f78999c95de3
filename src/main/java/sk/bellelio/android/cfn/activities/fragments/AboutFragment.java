package sk.bellelio.android.cfn.activities.fragments;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.ui.dialog.ThanksDialog;

/**
 * Entries that open the About, What's New, Translators and Testers pages (intents in
 * res/xml/about.xml), and one that shows the Thanks dialog.
 */
public class AboutFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.about);

        findPreference(getString(R.string.prefKey_thanks)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        new ThanksDialog().show(getFragmentManager(), ThanksDialog.class.getSimpleName());
                        return true;
                    }
                });
    }
}

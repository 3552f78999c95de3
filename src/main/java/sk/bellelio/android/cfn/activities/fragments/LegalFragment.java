/*
 * Shows the licence entries defined in the legal preferences XML; there are no listeners, so each
 * entry does only what that XML gives it.
 */
package sk.bellelio.android.cfn.activities.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import sk.bellelio.android.cactus.fn.launcher.online.R;

/**
 * The licences of the libraries the app ships.
 */
public class LegalFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.legal);
    }
}

/*
 * Shows the about screen as a single fragment filling the activity's content area. The action
 * bar's Up button and the system back key both lead to the parent activity through NavUtils,
 * rather than popping the back stack.
 */
package sk.bellelio.android.cfn.activities.prefs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.fragments.AboutFragment;

public class AboutPreferenceActivity extends FragmentActivity {
    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setIcon(R.drawable.customicon_design_flatastic_information);
        // The fragment goes straight into android.R.id.content, so no layout is inflated. The
        // replace runs on every creation, including after a configuration change.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new AboutFragment()).commit();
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
}

/*
 * Shows the legal screen as one fragment in the content area. Back and Up both navigate to the
 * parent activity through NavUtils instead of finishing into whatever lies beneath.
 */
package sk.bellelio.android.cfn.activities.prefs;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.fragments.LegalFragment;

public class LegalPreferenceActivity extends Activity {
    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setIcon(R.drawable.customicon_design_flatastic_license_manager);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new LegalFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up is routed through onBackPressed so both paths share the same parent
                // navigation. Returning true marks the item handled, so the superclass never sees
                // it.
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

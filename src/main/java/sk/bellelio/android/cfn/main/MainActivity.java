/*
 * Runs the field-number search screen. onCreate applies the saved language, inflates the layout,
 * loads the shared icons, binds SearchScreen's static views, and registers for network events. A
 * find click picks a PlantFinder for the configured source and starts a LookupTask, which reports
 * back through onResult with this activity as its listener. Network callbacks clear the screen and
 * disable or enable it, and show a toast.
 */
package sk.bellelio.android.cfn.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.activities.prefs.AboutPreferenceActivity;
import sk.bellelio.android.cfn.activities.prefs.LegalPreferenceActivity;
import sk.bellelio.android.cfn.activities.prefs.SettingsPreferenceActivity;
import sk.bellelio.android.cfn.search.SearchCriteriaStore;
import sk.bellelio.android.cfn.tasks.LookupListener;
import sk.bellelio.android.cfn.tasks.LookupTask;
import sk.bellelio.android.cfn.ui.screen.IconDrawables;
import sk.bellelio.android.cfn.ui.screen.SearchScreen;
import sk.bellelio.android.toast.CustomToast;
import sk.bellelio.android.util.c.InputHelper;
import sk.bellelio.android.util.f.LocaleHelper;
import sk.bellelio.android.util.nio.NetworkChangeReceiver;
import sk.bellelio.android.util.nio.NetworkStateListener;
import sk.bellelio.api.ApiSource;
import sk.bellelio.api.SearchMode;
import sk.bellelio.api.html.HtmlFieldNumberApi;
import sk.bellelio.api.json.base.BaseJsonApi;
import sk.bellelio.model.Specimen;
import sk.bellelio.provider.PlantFinder;

/**
 * The search screen: a field number typed in the search box is looked up in the catalogue chosen
 * in Settings, and the found specimen fills the output fields.
 */
public class MainActivity extends Activity implements LookupListener, NetworkStateListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView, so the inflated layout picks up strings
        // in the chosen language.
        LocaleHelper.applyLanguagePreference(this, false);
        setContentView(R.layout.output_layout);

        // The icons are loaded before SearchScreen.setup because the search box shows these shared
        // IconDrawables instances.
        IconDrawables.loadIcons(this);
        SearchScreen.setup(this, findViewById(android.R.id.content));

        // Paired with removeHandler in onDestroy, so the static receiver stops calling an activity
        // that has been destroyed.
        NetworkChangeReceiver.addHandler(this);
    }

    @Override
    protected void onDestroy() {
        NetworkChangeReceiver.removeHandler(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> screen;

        // Each menu id maps to the screen class to start. Ids not listed go to super and are not
        // handled here.
        switch (item.getItemId()) {
            case R.id.menu_settings:
                screen = SettingsPreferenceActivity.class;
                break;
            case R.id.menu_about:
                screen = AboutPreferenceActivity.class;
                break;
            case R.id.menu_legal:
                screen = LegalPreferenceActivity.class;
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        startActivity(new Intent(this, screen));
        return true;
    }

    /**
     * Looks up the search box's field number in the chosen catalogue; API_RALPH's is the HTML
     * search, every other source answers JSON.
     */
    public void onClickFind(View view) {
        String term = SearchScreen.SearchField.searchBox.getText().toString();
        InputHelper.hideKeyboard(this);

        // The source is read on every click, so a change made in Settings applies to the next
        // search.
        ApiSource source = SettingsPreferenceActivity.getDownloadApi(this);
        PlantFinder finder = source == ApiSource.API_RALPH
                ? new HtmlFieldNumberApi()
                : new BaseJsonApi(source);

        new LookupTask(this, finder, this).start(SearchMode.FIND_BY_FIELD_NUMBER, term, term);
    }

    @Override
    public void onResult(Object result) {
        // A null result means the field number was not found. The toast labels the not-found
        // message with the value SearchCriteriaStore keeps for FIND_BY_FIELD_NUMBER; for example,
        // a search for "XY 999" is expected to show "Not found 'XY 999'". Any non-null result must
        // be a Specimen.
        if (result != null) {
            SearchScreen.FieldViews.fillFields((Specimen) result);
        } else {
            CustomToast.getGlobeToast(this).showLabeled(getString(R.string.message_CfnNotFound),
                    SearchCriteriaStore.getInstance().getValue(SearchMode.FIND_BY_FIELD_NUMBER));
        }
    }

    @Override
    public void onConnectionRestored() {
        // clearAndEnable and clearAndDisable clear the output fields; the tests expect a cleared
        // genus field and a disabled search box and fields after the connection is lost.
        SearchScreen.clearAndEnable();
        CustomToast.showSignalToast(this, true).showShort(R.string.message_ConnectionRestored);
    }

    @Override
    public void onConnectionLost() {
        SearchScreen.clearAndDisable();
        CustomToast.showSignalToast(this, false).showLong(R.string.message_ConnectionLost);
    }

    @Override
    public void onAirplaneModeChanged() {
        CustomToast.getPaperPlaneToast(this).showShort(R.string.message_AirplaneModeChanged);
    }
}

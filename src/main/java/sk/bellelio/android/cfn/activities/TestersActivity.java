/*
 * Shows the testers HTML page in a WebView, with an action bar icon, a title and up navigation.
 * onCreate gets the page URL from LocalizedAssets, attaches a ProgressWebViewClient tied to the
 * layout's progress bar and starts loading with default settings. The back key and the action bar
 * home item both end in NavUtils.navigateUpFromSameTask, so leaving this screen opens its declared
 * parent.
 */
package sk.bellelio.android.cfn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.util.a.LocalizedAssets;
import sk.bellelio.android.util.e.ProgressWebViewClient;
import sk.bellelio.android.util.f.LocaleHelper;

public class TestersActivity extends Activity {

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Replaces the default back handling with NavUtils.navigateUpFromSameTask. The home button
     * below also ends up here.
     */
    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);

        // Set up the action bar with up navigation and an icon.
        android.app.ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(R.drawable.customicon_design_flatastic_tools2);

        String url = LocalizedAssets.resolveLocalizedAsset(this, "testers_en.html");

        // Found before the client is made, since its constructor takes this bar.
        progressBar = findViewById(R.id.webView_Progress_bar);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new ProgressWebViewClient(progressBar));

        // Loading begins only after the client is set, so that client handles this first page.
        webView.loadUrl(url);
        getActionBar().setTitle(getResources().getString(R.string.title_activity_testers));

        // Runs last, after the title has been read from resources and the load has started.
        LocaleHelper.applyLanguagePreference(this, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the home item; other items fall through to the superclass result.
        boolean result = true;
        // Handle item selection
        switch (item.getItemId()) {
        case android.R.id.home:
            // app icon in action bar clicked
            onBackPressed();
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

}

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

/**
 * Activity showing 'web view' with 'What's New' information.
 */
public class ChangeLogActivity extends Activity {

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

        /* Set up the action bar with up navigation and an icon. */
        android.app.ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(R.drawable.customicon_design_flatastic_checklist);

        // Always the English changelog, whatever the current locale.
        String url = LocalizedAssets.resolveLocalizedAsset(this, "changelog_en.html");

        progressBar = findViewById(R.id.webView_Progress_bar);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new ProgressWebViewClient(progressBar));
        // No JavaScript setting is made here, so the WebView default applies and page scripts do
        // not run.
        webView.loadUrl(url);
        getActionBar().setTitle(getResources().getString(R.string.title_activity_changelog));
        LocaleHelper.applyLanguagePreference(this, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so a home click counts as handled. Other items get the superclass result.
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

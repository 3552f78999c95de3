/*
 * Shows an About page as HTML in a WebView, under an action bar that offers up navigation and a
 * fixed icon. onCreate gets the page URL from LocalizedAssets and links a ProgressWebViewClient to
 * the layout's progress bar. It then turns on JavaScript, overview mode and UTF-8 as the default
 * text encoding, starts the load and sets the title. The back key and the action bar home item
 * both end in NavUtils.navigateUpFromSameTask, so leaving opens the declared parent activity.
 */
package sk.bellelio.android.cfn.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.util.a.LocalizedAssets;
import sk.bellelio.android.util.e.ProgressWebViewClient;
import sk.bellelio.android.util.f.LocaleHelper;

/**
 * Activity showing 'web view' with 'About' information.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class AboutActivity extends Activity {

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Replaces the default back handling with NavUtils.navigateUpFromSameTask. The action bar
     * home button below goes through here too.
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
        actionBar.setIcon(R.drawable.customicon_design_flatastic_addons);

        String url = LocalizedAssets.resolveLocalizedAsset(this, "about_en.html");

        // Must be looked up before the client below is built, because ProgressWebViewClient
        // receives this bar in its constructor.
        progressBar = findViewById(R.id.webView_Progress_bar);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new ProgressWebViewClient(progressBar));
        // Among the WebView screens in this package, only this one enables JavaScript; the others
        // keep the WebView default, which is off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Applies only when the loaded page does not declare its own encoding.
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        // The load starts after the client and all settings are in place, so the first page
        // already goes through them.
        webView.loadUrl(url);

        getActionBar().setTitle(getResources().getString(R.string.title_activity_about));

        LocaleHelper.applyLanguagePreference(this, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled, and only items other than home take the superclass result.
        boolean result = true;

        // Handle item selection
        switch (item.getItemId()) {
        // This is the up item enabled by setDisplayHomeAsUpEnabled in onCreate.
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

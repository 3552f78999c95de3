/*
 * Shows a progress bar from construction until a page finishes loading, and loads each clicked
 * link in the same WebView.
 */
package sk.bellelio.android.util.e;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class ProgressWebViewClient extends WebViewClient {

    private ProgressBar progressBar;

    public ProgressWebViewClient( ProgressBar pb ) {
        progressBar = pb;
        progressBar.setVisibility( View.VISIBLE );
    }

    @Override
    public void onPageFinished( WebView view, String url ) {
        super.onPageFinished( view, url );
        progressBar.setVisibility( View.GONE );
    }

    @Override
    public boolean shouldOverrideUrlLoading(
        WebView  view
      , String   url
    ) {
        // Loading here and returning true keeps the navigation in this view instead of handing the
        // URL to another app.
        view.loadUrl( url );
        return true;
    }


}

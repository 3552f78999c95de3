/*
 * Downloads a URL with a blocking HTTP GET and returns the body as a string. A fresh client is
 * built per call with the given connection timeout and a route that follows the system proxy. Any
 * failure or non-200 status yields null.
 */
package sk.bellelio.android.util.e;

import android.util.Log;

import b.b.Logger;
import b.b.LoggerFactory;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SystemDefaultRoutePlanner;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

import java.net.ProxySelector;

public class WebFetcher {

    private static final Logger log = LoggerFactory.getLogger( WebFetcher.class.getSimpleName() );


    /**
     * timeOut is in milliseconds and limits only connection setup, not the wait for data.
     */
    public static String fetch( String urlString, int timeOut ) {

        Log.d( "wget", "Started !" );

        // Surrounding whitespace is trimmed before the request URI is built.
        urlString = StringUtils.trim( urlString );

        final HttpGet getRequest = new HttpGet( urlString );
        final BasicHttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeOut);
        final DefaultHttpClient client = new DefaultHttpClient( httpParameters );
        // The route follows the system proxy settings (http.proxyHost / http.proxyPort).
        client.setRoutePlanner( new SystemDefaultRoutePlanner( ProxySelector.getDefault() ) );

        String result = null;

        try {
            Log.d( "wget", "Executing getRequest !" );
            final HttpResponse resp = client.execute( getRequest );
            // Only status 200 reads the body; any other status, like 404 or a redirect, leaves
            // result null.
            if( resp.getStatusLine().getStatusCode() == HttpStatus.SC_OK ) {
                Log.d( "wget", "Getting content !" );
                result = IOUtils.toString( resp.getEntity().getContent() );
                Log.d( "wget", "Response: " + result );
            }
        }
        catch( Exception e) {
            // Every exception, not only I/O ones, is logged and swallowed here, so callers see
            // only a null result.
            Log.e( "wget()", "IOException:" + e.getMessage() );
        }

        return result;
    }
}

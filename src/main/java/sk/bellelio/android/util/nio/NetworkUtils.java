package sk.bellelio.android.util.nio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the active network is connected; false with no active network.
     */
    public static boolean isConnected( Context ctx ) {
        final ConnectivityManager cm =
            (ConnectivityManager) ctx.getSystemService( Context.CONNECTIVITY_SERVICE );
        final NetworkInfo info = cm.getActiveNetworkInfo();

        return info != null && info.isConnected();
    }
}

package sk.bellelio.android.util.nio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import b.b.b_2;
import b.b.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches broadcasts to every listener in one static list shared by all instances, so it does
 * not matter which instance the system creates.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final b_2 logger = c_2.a(NetworkChangeReceiver.class.getSimpleName());

    private static List<NetworkStateListener> handlers = new ArrayList<>();

    public NetworkChangeReceiver() {
        super();
        logger.b("Instance: '{}' created", NetworkChangeReceiver.class.getSimpleName());
    }

    /**
     * Duplicates are kept, so a handler added twice is notified twice.
     */
    public static void addHandler(NetworkStateListener handler) {
        handlers.add(handler);
        logger.b("Handler: '{}', added !", handler.getClass().getSimpleName());
    }

    public static void removeHandler(NetworkStateListener handler) {
        handlers.remove(handler);
        logger.b("Handler: '{}', removed !", handler.getClass().getSimpleName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The == check works because intern() returns the same instance as the constant string.
        if (intent.getAction().intern() == Intent.ACTION_AIRPLANE_MODE_CHANGED) {
            logger.b("'{}' Airplane mode changed !", NetworkChangeReceiver.class.getSimpleName());
            for (NetworkStateListener handler : handlers) {
                handler.onAirplaneModeChanged();
            }
        } else if (NetworkUtils.isConnected(context))  {
            logger.b("'{}' Connection restore !", NetworkChangeReceiver.class.getSimpleName());
            for (NetworkStateListener handler : handlers) {
                handler.onConnectionRestored();
            }
        } else {
            logger.b("'{}' Connection lost !", NetworkChangeReceiver.class.getSimpleName());
            for (NetworkStateListener handler : handlers) {
                handler.onConnectionLost();
            }
        }
    }
}

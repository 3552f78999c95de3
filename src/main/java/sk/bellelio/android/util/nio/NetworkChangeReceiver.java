/*
 * Sends network events to listeners held in a static list that every instance of the receiver
 * shares. Listeners are added and removed through the static methods. onReceive then calls each
 * listener in the order it was added, with airplane-mode, restored or lost depending on the intent
 * action and on NetworkUtils.isConnected.
 */
package sk.bellelio.android.util.nio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import b.b.Logger;
import b.b.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final Logger logger = LoggerFactory.getLogger(NetworkChangeReceiver.class.getSimpleName());

    /**
     * A listener added twice is notified twice, and removeHandler drops only one occurrence.
     */
    private static List<NetworkStateListener> handlers = new ArrayList<>();

    public NetworkChangeReceiver() {
        super();
        logger.debug("Instance: '{}' created", NetworkChangeReceiver.class.getSimpleName());
    }

    public static void addHandler(NetworkStateListener handler) {
        handlers.add(handler);
        logger.debug("Handler: '{}', added !", handler.getClass().getSimpleName());
    }

    public static void removeHandler(NetworkStateListener handler) {
        handlers.remove(handler);
        logger.debug("Handler: '{}', removed !", handler.getClass().getSimpleName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Interning lets the action be compared by reference with the constant, and every other
        // action is treated as a connectivity change.
        if (intent.getAction().intern() == Intent.ACTION_AIRPLANE_MODE_CHANGED) {
            logger.debug("'{}' Airplane mode changed !", NetworkChangeReceiver.class.getSimpleName());
            for (NetworkStateListener handler : handlers) {
                handler.onAirplaneModeChanged();
            }
        } else if (NetworkUtils.isConnected(context))  {
            logger.debug("'{}' Connection restore !", NetworkChangeReceiver.class.getSimpleName());
            for (NetworkStateListener handler : handlers) {
                handler.onConnectionRestored();
            }
        } else {
            // Reached whenever isConnected reports false, whatever the action was.
            logger.debug("'{}' Connection lost !", NetworkChangeReceiver.class.getSimpleName());
            for (NetworkStateListener handler : handlers) {
                handler.onConnectionLost();
            }
        }
    }
}

/*
 * Callbacks a registered listener receives from NetworkChangeReceiver.
 */
package sk.bellelio.android.util.nio;

public interface NetworkStateListener {
    void onConnectionRestored();
    void onConnectionLost();
    void onAirplaneModeChanged();
}

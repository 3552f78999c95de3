package sk.bellelio.android.util.f.a;

import b.b.b_2;
import b.b.c_2;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class TouchListenerRegistry {

    private static final b_2 log = c_2.a( TouchListenerRegistry.class.getSimpleName() );


    /**
     * Keys are weak. An entry can disappear once nothing else holds its key String. A literal key
     * stays reachable.
     */
    protected Map<String, Object> listeners =
        Collections.synchronizedMap( new WeakHashMap<String, Object>() );


    /**
     * Reusing a key replaces the earlier listener.
     */
    public void addListener( String lKey, Object l ) {
        listeners.put( lKey, l );
        log.b( "Listener: '{}' added", lKey );
    }

    protected abstract void dispatch( Object ...args );

}

/*
 * Keeps named listeners for a subclass's dispatch to iterate. The map holds its keys weakly, so an
 * entry can vanish once nothing else references its key string. Adding under an existing key
 * replaces the earlier listener.
 */
package sk.bellelio.android.util.f.a;

import b.b.Logger;
import b.b.LoggerFactory;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class TouchListenerRegistry {

    private static final Logger log = LoggerFactory.getLogger( TouchListenerRegistry.class.getSimpleName() );


    protected Map<String, Object> listeners =
        Collections.synchronizedMap( new WeakHashMap<String, Object>() );


    public void addListener( String lKey, Object l ) {
        listeners.put( lKey, l );
        log.debug( "Listener: '{}' added", lKey );
    }

    protected abstract void dispatch( Object ...args );

}

/*
 * Used by the looper thread in place of a real exchanger. Both exchange methods ignore their
 * arguments and timeout, return the stored value at once and clear it.
 */
package app.thread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public final class ResultExchanger<V> extends Exchanger<V> {
    
    public V value;
    
    @Override
    public final V exchange(V x) {
        try {
            return value;
        } finally {
            value = null;
        }
    }
    
    @Override
    public final V exchange(V x, long timeout, TimeUnit unit) {
        return exchange(value);
    }

}

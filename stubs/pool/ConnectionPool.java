// Stand-in for OkHttp's ConnectionPool: only the members the cleanup task uses.
package pool;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import sockets.PooledConnection;

/** Pooled connections; idle ones past keep-alive or beyond the idle maximum are evicted by the cleanup. */
public class ConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit unit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = unit.toNanos(keepAliveDuration);
    }

    /**
     * Drops the allocations whose call was collected without being released (leaks) and returns
     * how many remain; a connection left idle by its leaks is made due for eviction at once.
     */
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        boolean pruned = false;
        for (Iterator<Reference<Object>> it = connection.allocations.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                // OkHttp logs a warning for each leaked call here; this stub removes it silently.
                it.remove();
                pruned = true;
            }
        }
        if (pruned && connection.allocations.isEmpty()) {
            connection.idleAtNanos = now - keepAliveDurationNs;
        }
        return connection.allocations.size();
    }
}

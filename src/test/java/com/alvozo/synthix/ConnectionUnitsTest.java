/*
 * Runs tagged ActionRunnable jobs against the connection pool, the disk cache and a wake lock,
 * each set up by writing their fields directly. Tag 18 runs pool cleanup, tag 21 flushes the disk
 * cache and tag 15 releases the wake lock. Each test builds the state by hand, runs the job once
 * and checks the fields and resources it leaves behind.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.PowerManager;

import app.ads.scar.ActionRunnable;
import cache.DiskCache;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pool.ConnectionPool;
import com.google.android.gms.stats.WakeLock;
import sockets.PooledConnection;

@RunWith(RobolectricTestRunner.class)
public class ConnectionUnitsTest {

    @Test
    public void poolCleanupEvictsIdleAndLeakedConnectionsAndStops() {
        ConnectionPool pool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
        PooledConnection idle = new PooledConnection(new Socket());
        // Idle for 6 minutes against a 5-minute keep-alive, so cleanup evicts this connection and
        // closes its socket.
        idle.idleAtNanos = System.nanoTime() - TimeUnit.MINUTES.toNanos(6);
        PooledConnection leaked = new PooledConnection(new Socket());
        // A weak reference that is already null counts as a leaked allocation, so this connection
        // is evicted as well.
        leaked.allocations.add(new WeakReference<>(null));
        pool.connections.add(idle);
        pool.connections.add(leaked);
        // Marked as running so that the job's end state can show cleanup stopped itself once the
        // pool was empty.
        pool.cleanupRunning = true;

        new ActionRunnable(pool, 18).run();

        assertTrue(pool.connections.isEmpty());
        assertTrue(idle.socket.isClosed());
        assertTrue(leaked.socket.isClosed());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void diskCacheFlushTrimsAndFallsBackToADiscardingJournalWhenTheRebuildFails() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        // A directory named journal.tmp blocks writing a new journal, so the rebuild that the
        // flush starts fails.
        new File(dir, "journal.tmp").mkdir();
        DiskCache cache = new DiskCache(dir, 100);
        cache.initialized = true;
        cache.entries.put("old", 80L);
        cache.entries.put("new", 50L);
        // A size of 130 is over the limit of 100. Trimming drops the oldest entry, "old" at 80,
        // and leaves 50.
        cache.size = 130;
        // 2000 redundant operations trigger a journal rebuild. Removing "old" adds one more,
        // giving 2001 after the rebuild fails.
        cache.redundantOpCount = 2000;

        new ActionRunnable(cache, 21).run();

        assertEquals(50, cache.size);
        assertFalse(cache.entries.containsKey("old"));
        assertTrue(cache.rebuildFailed);
        assertEquals(2001, cache.redundantOpCount);
        assertNotNull(cache.journalWriter);
        // After the failed rebuild the writer takes writes without error and no journal file is
        // created.
        cache.journalWriter.print("REMOVE new\n");
        cache.journalWriter.flush();
        assertFalse(cache.journalWriter.checkError());
        assertFalse(new File(dir, "journal").exists());
    }

    @Test
    public void wakeLockHeldOutsideItsCountIsForceReleased() {
        PowerManager power = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock platform = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "synthix:music");
        platform.acquire();
        WakeLock wakeLock = new WakeLock(platform, "synthix:music");

        // The platform lock was acquired directly, outside the wrapper's count. Tag 15 releases it
        // anyway and leaves heldCount at 0.
        new ActionRunnable(wakeLock, 15).run();

        assertFalse(platform.isHeld());
        assertEquals(0, wakeLock.heldCount);
    }
}

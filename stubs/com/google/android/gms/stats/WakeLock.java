// Stand-in for Play services' WakeLock wrapper: only the members this app calls.
package com.google.android.gms.stats;

import android.os.PowerManager;

/** Counts this wrapper's holds on a platform wake lock; the last release lets it go. */
public class WakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int heldCount;
    private final PowerManager.WakeLock wakeLock;

    public WakeLock(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return wakeLock.isHeld();
        }
    }

    /** Drops one hold; the platform lock is released with the last one. */
    public void release() {
        synchronized (lock) {
            if (heldCount > 0 && --heldCount == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /** Drops all of this wrapper's holds. */
    public void releaseAll() {
        synchronized (lock) {
            if (heldCount > 0) {
                heldCount = 1;
                release();
            }
        }
    }
}

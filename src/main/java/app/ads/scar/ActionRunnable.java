/*
 * Runs one of many deferred actions chosen by a task type code, each cast from a single shared
 * target object. Callers build one instance per action and post it to a thread or a view. Most
 * branches make one call on the target and return. A few keep state going by posting themselves
 * again or by looping: list auto-scroll reposts every frame, and connection-pool cleanup loops
 * with timed waits until nothing is left to watch. flushBuffer trims and compacts a disk cache
 * under the cache's own lock.
 */
package app.ads.scar;

import connection.ClientConnection;
import connection.ServiceConnectionTask;

import androidx.core.view.ViewCompat;

import androidx.core.widget.AutoScrollHelper.ClampedScroller;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.core.widget.ListViewCompat;

import androidx.customview.widget.ViewDragHelper;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.alvozo.synthix.Launcher;
import com.alvozo.synthix.MainActivity;

import com.google.android.gms.tasks.OnCanceledListener;
import tasks.CancelListenerEntry;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.appcompat.widget.DropDownListView;

import cache.DiskCache;

import java.io.IOException;
import java.util.ArrayDeque;

import io.BufferedSinkWrapper;
import io.DiscardSink;

import events.EventChannel;
import events.EventRelay;

import notices.NoticeChannel;
import notices.NoticeRelay;

import actions.CodedAction;

import loaders.InterstitialAdLoader;
import loaders.RewardedAdLoader;

import support.CallbackHolder;

import com.google.android.gms.common.api.Api.Client;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.stats.WakeLock;

import androidx.appcompat.app.ToolbarActionBar;

import androidx.appcompat.view.menu.MenuBuilder;

import pool.ConnectionPool;

import sockets.PooledConnection;

import util.Closeables;

import com.google.android.material.bottomsheet.BottomSheetBehavior.StateSettlingTracker;

public final class ActionRunnable implements Runnable
{
    /**
     * Selects the branch in run(). Any value outside 0 to 27, including negatives, falls to the
     * default branch.
     */
    public final int taskType;
    /**
     * Cast to a different concrete type in each branch. A target that does not match its task type
     * fails with ClassCastException when run.
     */
    public final Object target;
    public ActionRunnable(Object target, int taskType)
    {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Holds the cache monitor for the whole trim and journal step, so other code locking the same
     * cache cannot interleave. A trim failure is only recorded and does not stop the journal
     * check.
     */
    private final void flushBuffer()
    {
        synchronized (target)
        {
            DiskCache cache = (DiskCache) target;
            boolean closed = cache.closed;

            // The non-short-circuit | reads both flags either way. An uninitialized or closed
            // cache is left untouched.
            boolean unavailable = (!cache.initialized | closed);
            if (unavailable)
            {
                return;
            }
            try
            {
                // trimToSize declares no checked exception but can throw IOException
                if (false)
                {
                    throw (IOException) null;
                }
                ((DiskCache) target).trimToSize();
            }
            catch (IOException e)
            {
                ((DiskCache) target).trimFailed = true;
            }
            // Runs even if trimming failed, so a failed trim still allows the journal to be
            // compacted.
            try
            {
                boolean rebuildRequired = cache.journalRebuildRequired();
                if (rebuildRequired)
                {
                    ((DiskCache) target).rebuildJournal();
                    ((DiskCache) target).redundantOpCount = 0;
                }
            }
            catch (IOException e)
            {
                cache.rebuildFailed = true;
                // After a failed rebuild, later journal writes go into a sink that drops them, so
                // writes do not fail again on the broken journal.
                DiscardSink sink = new DiscardSink();
                cache.journalWriter = new BufferedSinkWrapper(sink);
            }
        }
    }

    @Override
    public final void run()
    {
        // Every numbered branch returns on its own. Only case 18 can run for a long time, because
        // it loops until the pool has nothing left to watch.
        switch (taskType) {
            case 0: {
                InterstitialAdLoader loader = (InterstitialAdLoader) target;
                String adString = loader.placement.adString;
                AdRequest request = loader.requestFactory.build(adString);
                // getClass() on a null listener throws NullPointerException, so a loader without a
                // listener fails before any load starts.
                loader.listener.getClass();
                loader.load(request);
                return;
            }
            case 1: {
                RewardedAdLoader loader = (RewardedAdLoader) target;
                String adString = loader.placement.adString;
                AdRequest request = loader.requestFactory.build(adString);
                loader.listener.getClass();
                loader.load(request);
                return;
            }
            case 2: {
                IOException iOException = new IOException("TIMEOUT");
                TaskCompletionSource source = (TaskCompletionSource) target;
                // trySetException returns false if the task already finished, so the warning is
                // logged only when the timeout wins the race against a real reply.
                if (source.trySetException(iOException)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            // Hands the connection's queued work to its own handler.
            case 3: {
                ((ClientConnection) target).handlePending();
                return;
            }
            case 4: {
                ClientConnection connection = (ClientConnection) ((CallbackHolder) target).value;
                Client client = connection.client;
                // The reason string is the client's class name followed by the signed-out text.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 5: {
                ServiceConnectionTask connectionTask = (ServiceConnectionTask) target;
                // Status 4 is ConnectionResult.SIGN_IN_REQUIRED, so the failure listener is told
                // the connection needs a sign-in.
                connectionTask.failureCallback.onConnectionFailed(new ConnectionResult(4));
                return;
            }
            case 6: {
                ListViewAutoScrollHelper scroller = (ListViewAutoScrollHelper) target;
                // The branch does nothing once mAnimating is false, and it does not repost itself
                // then, which ends the per-frame loop.
                if (scroller.mAnimating) {
                    boolean needsReset = scroller.mNeedsReset;
                    ClampedScroller ramp = scroller.mScroller;
                    if (needsReset) {
                        scroller.mNeedsReset = false;
                        ramp.getClass();
                        // Starting the ramp sets mDeltaTime to now, so the first scroll delta is
                        // near zero. A mStopTime of -1 marks the ramp as not yet stopping.
                        long now = ramp.mStartTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.mStopTime = -1L;
                        ramp.mDeltaTime = now;
                        ramp.mStopValue = 0.5F;
                    }
                    // Scrolling stops once the ramp has been stopped and its ramp-down time has
                    // fully passed, or when shouldAnimate() refuses.
                    if (ramp.mStopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.mStopTime + ramp.mEffectiveRampDown || !scroller.shouldAnimate()) {
                        scroller.mAnimating = false;
                    } else {
                        boolean needsCancel = scroller.mNeedsCancel;
                        View view = scroller.mTarget;
                        if (needsCancel) {
                            // Cancel the touch the target view is tracking before scrolling it
                            scroller.mNeedsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL at position 0,0.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }
                        // A zero mDeltaTime means the ramp was never started, so no elapsed time
                        // exists to scale.
                        if (ramp.mDeltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - ramp.mDeltaTime;
                        ramp.mDeltaTime = currentAnimationTimeMillis;
                        // 4v minus 4v² peaks at 1 when v is 0.5 and falls to 0 at v of 0 or 1. For
                        // example, 16 ms elapsed with v of 0.5 and mTargetVelocityY of 0.5 gives
                        // (int)(16 × 1.0 × 0.5) = 8 pixels.
                        int dy = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.mTargetVelocityY);
                        ListViewCompat.scrollListBy(scroller.mTarget, dy);
                        // Reposting this same runnable on the next animation frame is what keeps
                        // scrolling going.
                        ViewCompat.postOnAnimation(view, this);
                    }
                }
                return;
            }
            case 7: {
                ViewDragHelper dragHelper = (ViewDragHelper) target;
                // Setting the state back to idle ends any drag or settle the helper was tracking.
                dragHelper.setDragState(ViewDragHelper.STATE_IDLE);
                return;
            }
            case 8: {
                ComponentActivity activity = (ComponentActivity) target;
                try {
                    // Only two failures are swallowed, each matched by its exact message text. Any
                    // other exception of those types, or of any other type, propagates.
                    ComponentActivity.callSuperOnBackPressed(activity);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e;
                }
            }
            case 9: {
                androidx.fragment.app.AnimationEnd transition = (androidx.fragment.app.AnimationEnd) target;
                // Ends the container's transition on the animated view before marking the special
                // effect complete.
                transition.container.endViewTransition(transition.viewToAnimate);
                transition.animationInfo.completeSpecialEffect();
                return;
            }
            case 10: {
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
                // Passes the fragment's own dialog to its dismiss listener.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            }
            case 11: {
                Fragment host = (Fragment) target;
                // Touches the animation info only when it already exists, so no new info is
                // created here.
                if (host.mAnimationInfo != null) {
                    host.ensureAnimationInfo().getClass();
                    return;
                }
                return;
            }
            // Runs pending fragment transactions, passing true to execPendingActions.
            case 12: {
                ((FragmentManager) target).execPendingActions(true);
                return;
            }
            case 13: {
                FastScroller scrollbar = (FastScroller) target;
                int status = scrollbar.mAnimationState;
                ValueAnimator valueAnimator = scrollbar.mShowHideAnimator;
                // Only a fading-in (1) or shown (2) scrollbar starts fading out; a running
                // fade-in is cancelled so the fade-out starts from the current alpha.
                if (status != FastScroller.ANIMATION_STATE_FADING_IN) {
                    if (status != FastScroller.ANIMATION_STATE_IN) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbar.mAnimationState = FastScroller.ANIMATION_STATE_FADING_OUT;
                // The fade-out starts from the current animated value and ends at 0 over 500 ms.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            // Asks the layout manager to look for gaps between spans.
            case 14: {
                ((StaggeredGridLayoutManager) target).checkForGaps();
                return;
            }
            case 15: {
                WakeLock wakeLock = (WakeLock) target;
                synchronized (wakeLock.lock) {
                    // Logs and force-releases only a lock that is still held when the timeout
                    // runs.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseAll();
                        // If releaseAll did not clear it, heldCount is forced to 1 so the single
                        // release() that follows drops the last hold.
                        if (wakeLock.isHeld()) {
                            wakeLock.heldCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 16: {
                CancelListenerEntry entry = (CancelListenerEntry) target;
                synchronized (entry.lock) {
                    CancelListenerEntry current = (CancelListenerEntry) target;
                    // The listener is read under the entry's lock. A null listener means nothing
                    // is notified.
                    OnCanceledListener listener = (OnCanceledListener) current.listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            }
            case 17: {
                ToolbarActionBar menuHost = (ToolbarActionBar) target;
                Window.Callback callback = menuHost.mWindowCallback;
                Menu menu = menuHost.getMenu();
                // Only a MenuBuilder can pause item-change dispatch. Any other Menu is rebuilt
                // with a change notice for each item.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // The menu is rebuilt from the window callback. If creating or preparing panel
                    // 0 returns false, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    // Runs even if a callback throws, so item-change dispatch is always turned
                    // back on.
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            }
            case 18: {
                do {
                    // Each pass either evicts one idle connection and loops at once, waits, or
                    // ends cleanup.
                    ConnectionPool queue = (ConnectionPool) target;
                    long now = System.nanoTime();
                    long waitNanos;
                    PooledConnection evictedCall = null;
                    synchronized (queue) {
                        // Find the oldest stale call and how many calls are still pending.
                        long longestStaleDurationNs = Long.MIN_VALUE;
                        PooledConnection longestStaleCall = null;
                        int staleCallCount = 0;
                        int pendingCallCount = 0;
                        for (PooledConnection call : (ArrayDeque<PooledConnection>) queue.connections) {
                            // A connection still carrying allocations counts as in use. Every
                            // other connection is idle, and the one idle longest is tracked.
                            if (queue.pruneAndGetAllocationCount(call, now) > 0) {
                                pendingCallCount++;
                            }
                            else {
                                staleCallCount++;
                                long staleDurationNs = now - call.idleAtNanos;
                                if (staleDurationNs > longestStaleDurationNs) {
                                    longestStaleDurationNs = staleDurationNs;
                                    longestStaleCall = call;
                                }
                            }
                        }

                        // Eviction happens when the oldest idle connection has reached
                        // keepAliveDurationNs, or when idle connections exceed maxIdleConnections.
                        if (longestStaleDurationNs < queue.keepAliveDurationNs
                                && staleCallCount <= queue.maxIdleConnections) {
                            if (staleCallCount > 0) {
                                // The wait is sized so the oldest idle connection just reaches the
                                // keep-alive limit. With a 300 s keep-alive and 120 s idle, the
                                // wait is 180 s.
                                waitNanos = queue.keepAliveDurationNs - longestStaleDurationNs;
                            } else if (pendingCallCount > 0) {
                                waitNanos = queue.keepAliveDurationNs;
                            } else {
                                // With no connections left, cleanupRunning is cleared and the loop
                                // ends.
                                queue.cleanupRunning = false;
                                waitNanos = -1;
                            }
                        } else {
                            // The evicted connection leaves the deque under the lock, but its
                            // socket is closed after the lock is released.
                            queue.connections.remove(longestStaleCall);
                            evictedCall = longestStaleCall;
                            waitNanos = 0;
                        }
                    }
                    if (evictedCall != null) {
                        // Closing is quiet, so a socket error cannot end the cleanup loop.
                        Closeables.closeQuietly(evictedCall.socket);
                        waitNanos = 0;
                    }

                    if (waitNanos == -1) return;

                    // Wait for 'waitNanos' to elapse before starting over.
                    if (waitNanos > 0) {
                        // Object.wait takes whole milliseconds plus a nanosecond remainder below
                        // 1,000,000. For example, 1,500,000 ns splits into 1 ms plus 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        waitNanos -= (waitMillis * 1000000L);
                        // An interrupted wait is ignored. The next pass recomputes what to wait
                        // for.
                        synchronized (target) {
                            try {
                                ((ConnectionPool) target).wait(waitMillis, (int) waitNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }

                    // Loop again to cleanup the next set of stale calls.
                } while (true);
            }
            case 19: {
                DropDownListView listView = (DropDownListView) target;
                // Clearing the pending hover resolver before refreshing the drawable state lets a
                // new one be posted.
                listView.mResolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 20: {
                Toolbar toolbar = (Toolbar) target;
                // Opens the toolbar's overflow menu.
                toolbar.showOverflowMenu();
                return;
            }
            case 21: {
                // Delegates to flushBuffer, which does the cache trim and journal work under the
                // cache's lock.
                flushBuffer();
                return;
            }
            case 22: {
                StateSettlingTracker settler = (StateSettlingTracker) target;
                // Clearing the flag first lets the tracker post this runnable again while settling
                // continues.
                settler.isContinueSettlingRunnablePosted = false;
                // The tracker's behavior is cast to BottomSheetBehavior, whose drag helper drives
                // the settle.
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.behavior;
                ViewDragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                // While the drag helper reports more settling to do, the tracker is asked to
                // continue toward the same target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.continueSettlingToState(settler.targetState);
                } else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setStateInternal(settler.targetState);
                }
                return;
            }
            case 23: {
                Launcher launcher = (Launcher) target;
                // Finishing the launcher after starting the main activity takes the launcher out
                // of the back stack.
                launcher.startActivity(new Intent(launcher, MainActivity.class));
                launcher.finish();
                return;
            }
            case 24: {
                Exception exception = (Exception) target;
                // Rethrows the target exception wrapped in an unchecked exception on whatever
                // thread runs this.
                throw new RuntimeException(exception);
            }
            case 25: {
                EventChannel eventChannel = (EventChannel) target;
                // Cases 25 to 27 and the default each send a CodedAction with a fixed code to
                // their target. Case 27 and the default both use code 23.
                CodedAction action = new CodedAction(21);
                eventChannel.dispatch(action);
                return;
            }
            case 26: {
                EventRelay eventRelay = (EventRelay) target;
                CodedAction job = new CodedAction(22);
                eventRelay.dispatch(job);
                return;
            }
            case 27: {
                NoticeChannel noticeChannel = (NoticeChannel) target;
                CodedAction job = new CodedAction(23);
                noticeChannel.dispatch(job);
                return;
            }
            // Catches every task type not listed above and treats the target as a NoticeRelay.
            default: {
                NoticeRelay noticeRelay = (NoticeRelay) target;
                CodedAction callback = new CodedAction(23);
                noticeRelay.dispatch(callback);
            }
        }
    }
}

/*
 * Exercises tagged dispatch objects and small library units under Robolectric. Each test builds a
 * unit directly, usually as TaggedHolder, MultiCallback or DispatchRunnable with a tag that
 * selects its behaviour, drives it once or twice, and checks the result. The checks cover priority
 * round trips, header list parsing, preference clearing after a restore, latch counting,
 * first-wins future completion, one-shot provider filling, and how a coroutine exception is spread
 * to global handlers and the thread. The coroutine test changes the global handler list and the
 * thread's handler, and puts both back in a finally block.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.DispatchRunnable;
import app.dispatch2.TaggedHolder;
import app.priority.PriorityMapping;
import compat.MultiCallback;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;
import support.CallbackHolder;
import tasks.PendingTask;
import com.google.android.datatransport.Priority;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The non-UI library units: priorities, headers, restore detection, latches, futures, coroutines. */
@RunWith(RobolectricTestRunner.class)
public class ConcurrencyUnitsTest {

    @Test
    public void priorityMappingGoesBothWays() {
        for (Priority priority : Priority.values()) {
            assertSame(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        // HIGHEST maps to 2, and value 1 maps back to VERY_LOW.
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        assertSame(Priority.VERY_LOW, PriorityMapping.fromValue(1));
    }

    @Test
    public void priorityMappingRejectsUnknowns() {
        // A null priority throws IllegalStateException; an unknown value such as 3 throws
        // IllegalArgumentException, and the message names the value.
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
    }

    @Test
    public void headerListReadsLenientLines() {
        // Tag 0 gives a header list whose target is a flat list of alternating names and values.
        TaggedHolder headers = new TaggedHolder(0);
        // A line that starts with a colon keeps that colon in its name and splits at the next
        // colon: ":authority", "x". ":abc" has no second colon and yields an empty name with the
        // value "abc". For "Host: example.org " both parts are trimmed.
        headers.addLenient(":authority:x");
        headers.addLenient(":abc");
        headers.addLenient("Host: example.org ");
        assertEquals(Arrays.asList(":authority", "x", "", "abc", "Host", "example.org"), headers.target);
    }

    @Test
    public void headerListMatchesNamesIgnoringCaseAndSetReplaces() {
        TaggedHolder headers = new TaggedHolder(0);
        headers.addHeader("Accept", "a");
        headers.addHeader("ACCEPT", "b");
        headers.addHeader("X-Id", "1");
        // Both Accept entries stay in the list; the lookup ignores case and returns "b".
        assertEquals("b", headers.getHeader("accept"));
        // Removal ignores case and drops every match, so no Accept value is left.
        headers.removeHeader("aCcEpT");
        assertNull(headers.getHeader("Accept"));
        headers.addHeader("x-id", "2");
        // setHeader replaces every case-insensitive match of X-Id with one pair that uses the new
        // casing, leaving exactly ["X-ID", "3"].
        headers.setHeader("X-ID", "3");
        assertEquals(Arrays.asList("X-ID", "3"), headers.target);
    }

    @Test
    public void tag17ClearsPreferencesOnlyAfterARestore() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File marker = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        // Deleting the no-backup marker makes the stored token look restored from a backup rather
        // than written on this device.
        marker.delete();
        prefs.edit().putString("token", "restored").commit();
        // With the marker missing, tag 17 creates the marker and empties the appid preferences.
        // The second construction finds the marker and leaves the fresh token alone.
        new TaggedHolder(context, 17);
        assertTrue(marker.exists());
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("token", "fresh").commit();
        new TaggedHolder(context, 17);
        assertEquals("fresh", prefs.getString("token", null));
    }

    @Test
    public void latchesOpenOnCompletion() {
        // Tag 8 wraps a CountDownLatch as its target; a failure opens it, and a later success
        // leaves the count at 0.
        MultiCallback awaiter = new MultiCallback(8);
        CountDownLatch latch = (CountDownLatch) awaiter.target;
        awaiter.onFailure(new Exception("failed"));
        assertEquals(0, latch.getCount());
        awaiter.onSuccess("late");
        assertEquals(0, latch.getCount());
        CountDownLatch two = new CountDownLatch(2);
        // onComplete counts the latch down by exactly one: 2 becomes 1.
        new TaggedHolder(two, 0).onComplete(new PendingTask());
        assertEquals(1, two.getCount());
    }

    @Test
    public void futureCompletesOnce() throws Exception {
        ResolvableFuture done = new ResolvableFuture();
        CallbackHolder holder = new CallbackHolder();
        holder.value = done;
        // Tag 4 runs the Callable and completes the future in the holder with "done"; the later
        // error at 406 does not replace that value.
        new DispatchRunnable((Callable) () -> "done", 4, holder).run();
        new MultiCallback(done, 0).completeWithError(new IOException("late"));
        assertEquals("done", done.get());

        ResolvableFuture failed = new ResolvableFuture();
        IOException first = new IOException("first");
        new MultiCallback(failed, 0).completeWithError(first);
        // The first error completes the future; the second is ignored, so get() throws with
        // "first" as its cause.
        new MultiCallback(failed, 0).completeWithError(new IOException("second"));
        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertSame(first, e.getCause());
    }

    @Test
    public void deferredProviderIsFilledOnceAndHandsTheValueToItsCallback() {
        OptionalProvider deferred = new OptionalProvider();
        List<Provider> handed = new ArrayList<>();
        deferred.handler = handed::add;
        Provider provider = () -> "value";
        // Tag 1 fills the deferred provider: it stores the provider as delegate and hands it to
        // the handler once. Filling it again throws IllegalStateException.
        new DispatchRunnable(deferred, 1, provider).run();
        assertEquals(Arrays.asList(provider), handed);
        assertSame(provider, deferred.delegate);
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(deferred, 1, provider).run());
    }

    /** A coroutine exception handler that records what reaches it and may fail itself. */
    static final class Handler extends AbstractCoroutineContextElement implements c3.CoroutineExceptionHandler {
        final List<Throwable> seen = new ArrayList<>();
        final RuntimeException failure;

        Handler(RuntimeException failure) {
            super(c3.CoroutineExceptionHandlerKey.INSTANCE);
            this.failure = failure;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            seen.add(exception);
            if (failure != null) {
                throw failure;
            }
        }
    }

    @Test
    public void coroutineExceptionReachesEveryHandlerAndTheThreadsOwn() {
        Handler failing = new Handler(new IllegalStateException("handler failed"));
        Handler recording = new Handler(null);
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        // Both handlers are added to the global list, and the finally block removes them again so
        // that other tests are not affected.
        c3.CoroutineExceptionHandlerImplKt.handlers.add(failing);
        c3.CoroutineExceptionHandlerImplKt.handlers.add(recording);
        IOException boom = new IOException("boom");
        try {
            c3.CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(c3.UndispatchedMarker.INSTANCE, boom);
        } finally {
            c3.CoroutineExceptionHandlerImplKt.handlers.remove(failing);
            c3.CoroutineExceptionHandlerImplKt.handlers.remove(recording);
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(Arrays.asList(boom), failing.seen);
        assertEquals(Arrays.asList(boom), recording.seen);
        // Two reports reach the thread handler. The first wraps the failing handler's exception as
        // its cause, with boom suppressed on it. The second is boom itself, which gains a
        // DiagnosticCoroutineContextException as a suppressed entry. The recording handler still
        // sees boom even though the handler added before it threw.
        assertEquals(2, reported.size());
        assertSame(failing.failure, reported.get(0).getCause());
        assertSame(boom, reported.get(0).getSuppressed()[0]);
        assertSame(boom, reported.get(1));
        assertTrue(boom.getSuppressed()[0] instanceof kotlinx.coroutines.DiagnosticCoroutineContextException);
    }

    @Test
    public void coroutineNamesAreEqualByName() {
        // Every no-argument CoroutineName equals the others and hashes the same; toString shows
        // the name LaunchLoadWeb.
        c3.CoroutineName name = new c3.CoroutineName();
        assertEquals(name, new c3.CoroutineName());
        assertEquals(name.hashCode(), new c3.CoroutineName().hashCode());
        assertEquals("CoroutineName(LaunchLoadWeb)", name.toString());
        assertNotEquals(name, new kotlinx.coroutines.android.AndroidExceptionPreHandler());
    }
}

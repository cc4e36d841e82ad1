// Stand-in for androidx RequestExecutor.ReplyRunnable: only the members this app calls.
package runnables;

import android.os.Handler;

import java.util.concurrent.Callable;

import provider.FontResultConsumer;

/** Runs callable on the worker thread and hands its result (null when it threw) to consumer on handler. */
public final class ReplyRunnable implements Runnable {
    public Callable callable;
    public Object consumer;
    public Handler handler;

    @Override
    public void run() {
        Object value;
        try {
            value = callable.call();
        } catch (Exception e) {
            value = null;
        }
        final Object result = value;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((FontResultConsumer) consumer).accept(result);
            }
        });
    }
}

// Stand-in for androidx RequestExecutor: only the members this app calls.
package androidx.core.provider;

import android.os.Handler;

import java.util.concurrent.Callable;

import provider.FontResultConsumer;

public final class RequestExecutor {
    /** Runs mCallable on the worker thread and hands its result (null when it threw) to mConsumer on mHandler. */
    public static final class ReplyRunnable implements Runnable {
        public Callable mCallable;
        public Object mConsumer;
        public Handler mHandler;

        @Override
        public void run() {
            Object value;
            try {
                value = mCallable.call();
            } catch (Exception e) {
                value = null;
            }
            final Object result = value;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((FontResultConsumer) mConsumer).accept(result);
                }
            });
        }
    }
}

// Stand-in for androidx FontRequestWorker's success runnable (kind 2 of its int-tagged runnable): only the members this app calls.
package runnables;

import android.graphics.Typeface;

import compat.MultiCallback;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    public CallbackRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((MultiCallback) target).onTypefaceRetrieved((Typeface) argument);
    }
}

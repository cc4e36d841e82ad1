// Stand-in for androidx FontRequestWorker's failure runnable (kind 1 of its int-tagged runnable): only the members this app calls.
package dispatch;

import compat.MultiCallback;

public final class FailureRunnable implements Runnable {
    public final int reason;
    public final Object target;

    public FailureRunnable(int reason, int kind, Object target) {
        this.reason = reason;
        this.target = target;
    }

    @Override
    public void run() {
        ((MultiCallback) target).onTypefaceRequestFailed(reason);
    }
}

// Stand-in for androidx FontRequestWorker's result consumers (R8-merged kinds 0 and 1).
package provider;

import java.util.ArrayList;

import fontcompat.HandlerCallback;

public final class FontResultConsumer {
    public final Object target;
    public final int kind;

    public FontResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 0 gives one waiting caller's HandlerCallback the result (none is a load error); kind 1
     * (target = cache key) takes the key's waiting consumers out of the pending map and gives each the result.
     */
    public void accept(Object value) {
        switch (kind) {
            case 0:
                FontResult result = value != null ? (FontResult) value : new FontResult(null, FontResult.LOAD_ERROR);
                ((HandlerCallback) target).onTypefaceResult(result);
                return;
            default:
                ArrayList waiting;
                synchronized (FontWorker.lock) {
                    waiting = (ArrayList) FontWorker.pendingReplies.remove(target);
                }
                if (waiting != null) {
                    for (Object consumer : waiting) {
                        ((FontResultConsumer) consumer).accept(value);
                    }
                }
        }
    }
}

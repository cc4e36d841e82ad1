// Stand-in for androidx FontRequestWorker's result consumers (kinds 0 and 1 of one int-tagged class).
package provider;

import java.util.ArrayList;

import androidx.core.provider.CallbackWithHandler;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.FontRequestWorker.TypefaceResult;

public final class FontResultConsumer {
    public final Object target;
    public final int kind;

    public FontResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 0 gives one waiting caller's CallbackWithHandler the result (none is a load error); kind 1
     * (target = cache key) takes the key's waiting consumers out of the pending map and gives each the result.
     */
    public void accept(Object value) {
        switch (kind) {
            case 0:
                TypefaceResult result = value != null ? (TypefaceResult) value : new TypefaceResult(null, TypefaceResult.FAIL_REASON_FONT_LOAD_ERROR);
                ((CallbackWithHandler) target).onTypefaceResult(result);
                return;
            default:
                ArrayList waiting;
                synchronized (FontRequestWorker.LOCK) {
                    waiting = (ArrayList) FontRequestWorker.PENDING_REPLIES.remove(target);
                }
                if (waiting != null) {
                    for (Object consumer : waiting) {
                        ((FontResultConsumer) consumer).accept(value);
                    }
                }
        }
    }
}

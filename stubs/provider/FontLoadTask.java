// Stand-in for androidx FontRequestWorker's load callables (kinds 0 and 1 of one int-tagged class, which load alike).
package provider;

import android.content.Context;

import java.util.concurrent.Callable;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontRequestWorker;

public final class FontLoadTask implements Callable {
    public final String key;
    public final Context context;
    public final FontRequest query;
    public final int style;

    public FontLoadTask(String key, Context context, FontRequest query, int style, int kind) {
        this.key = key;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override
    public Object call() {
        return FontRequestWorker.getFontSync(key, context, query, style);
    }
}

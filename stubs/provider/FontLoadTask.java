// Stand-in for androidx FontRequestWorker's load callables (R8-merged kinds 0 and 1, which load alike).
package provider;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontLoadTask implements Callable {
    public final String key;
    public final Context context;
    public final FontQuery query;
    public final int style;

    public FontLoadTask(String key, Context context, FontQuery query, int style, int kind) {
        this.key = key;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override
    public Object call() {
        return FontWorker.loadFontSync(key, context, query, style);
    }
}

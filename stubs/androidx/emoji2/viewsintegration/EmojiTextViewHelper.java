// Stand-in for androidx EmojiTextViewHelper: only the members this app calls (its constructor).
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

/** Helps the one TextView it is made for. */
public class EmojiTextViewHelper {
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}

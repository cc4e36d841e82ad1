// Stand-in for androidx EmojiTextViewHelper: only the members this app calls (its constructor).
package text;

import android.widget.TextView;

/** Helps the one TextView it is made for. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}

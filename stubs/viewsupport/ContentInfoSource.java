// Stand-in for androidx ContentInfoCompat.Compat: only the members this app calls.
package viewsupport;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}

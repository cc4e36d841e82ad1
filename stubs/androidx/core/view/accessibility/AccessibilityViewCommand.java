// Stand-in for androidx AccessibilityViewCommand, whose perform takes only the view here.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}

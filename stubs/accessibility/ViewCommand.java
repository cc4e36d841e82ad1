// Stand-in for androidx AccessibilityViewCommand, whose perform takes only the view here.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}

// Stand-in for a loading-animation view: d() starts it (shown), g() stops it (hidden).
package loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class LoadingAnimationView extends ProgressBar {
    public LoadingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void d() {
        setVisibility(View.VISIBLE);
    }

    public void g() {
        setVisibility(View.GONE);
    }
}

/*
 * Runs one of two deferred actions: reporting a font load failure with a reason code, or moving a
 * side sheet to a state. The int given to the constructor is used as the failure reason in one
 * case and as the target sheet state in the other.
 */
package app.dispatch;

import android.view.View;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final int state;
    /**
     * The argument order (state, kind, target) differs from the field order, so callers must pass
     * the state first.
     */
    public SideSheetRunnable(int state, int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
                ((FontCallback) target).onFontRetrievalFailed(state);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.viewRef.get();
                // If the sheet's view is no longer available, nothing happens.
                if (view != null) {
                    sideSheetBehavior.startSettling(view, state, false);
                    return;
                }
        }
    }
}

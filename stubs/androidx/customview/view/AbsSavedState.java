// Stand-in for androidx AbsSavedState: only the members this app calls.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

/** A view's saved state: the super class's state is written first, the subclass's fields after it. */
public abstract class AbsSavedState extends android.view.AbsSavedState {
    protected AbsSavedState(Parcelable superState) {
        super(superState);
    }

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

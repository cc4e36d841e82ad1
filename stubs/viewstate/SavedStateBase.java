// Stand-in for androidx AbsSavedState: only the members this app calls.
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A view's saved state: the super class's state is written first, the subclass's fields after it. */
public abstract class SavedStateBase extends AbsSavedState {
    protected SavedStateBase(Parcelable superState) {
        super(superState);
    }

    protected SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

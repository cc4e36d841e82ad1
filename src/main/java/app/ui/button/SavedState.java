/*
 * Saved view state that adds one checked flag to the superclass state. The flag is written as int
 * 1 or 0 after the super state and read back in the same order.
 */
package app.ui.button;

import parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public boolean checked;
    /**
     * Parcelable creator the framework uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(9);

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = SavedState.class.getClassLoader();
        }
        // Read after the super state, matching the write order; any value other than 1 restores as
        // false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Used when saving; checked starts false until the caller sets it.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}

// Stand-in for an int-tagged Parcelable.ClassLoaderCreator: only kind 9 (MaterialButton's SavedState) is used.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.SavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 9:
                return new SavedState(source, loader);
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new SavedState[size];
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }
}

// Stand-in for Play services OnFailureListener, as the task awaiter implements it.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}

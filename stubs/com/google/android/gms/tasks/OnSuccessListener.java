// Stand-in for Play services OnSuccessListener, as the task awaiter implements it.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}

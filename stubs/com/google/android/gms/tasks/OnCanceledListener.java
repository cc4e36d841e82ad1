// Stand-in for Play services' OnCanceledListener: only the members this app calls.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}

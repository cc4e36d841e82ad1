// Stand-in for Play services Status: a status code (0 or less is success) and an optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** Success. */
    public static final Status g_2 = new Status(0, null);
    /** Internal error: the result when the sign-in screen gave nothing back. */
    public static final Status i = new Status(8, null);

    public final int c;
    public final PendingIntent e;

    public Status(int c, PendingIntent e) {
        this.c = c;
        this.e = e;
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), (PendingIntent) in.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(c);
        out.writeParcelable(e, flags);
    }
}

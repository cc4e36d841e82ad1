// Stand-in for Play services Status: a status code (0 or less is success) and an optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** Success. */
    public static final Status RESULT_SUCCESS = new Status(0, null);
    /** Internal error: the result when the sign-in screen gave nothing back. */
    public static final Status RESULT_INTERNAL_ERROR = new Status(8, null);

    private final int statusCode;
    private final PendingIntent resolution;

    public Status(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The intent that can resolve the failure, or null. */
    public PendingIntent getResolution() {
        return resolution;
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
        // Writes only the code and resolution; the Play services Status also parcels its message.
        out.writeInt(statusCode);
        out.writeParcelable(resolution, flags);
    }
}

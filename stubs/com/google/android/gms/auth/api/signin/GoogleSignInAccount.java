// Stand-in for Play services GoogleSignInAccount: the signed-in account the sign-in screen returns.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public final String d;
    public final String f;
    public final String g;
    public final Uri h;
    public final String m;
    public final String n;

    /** id, email, display name, photo uri, given name, family name. */
    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl, String givenName, String familyName) {
        this.d = id;
        this.f = email;
        this.g = displayName;
        this.h = photoUrl;
        this.m = givenName;
        this.n = familyName;
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString();
            String email = in.readString();
            String displayName = in.readString();
            String photo = in.readString();
            return new GoogleSignInAccount(id, email, displayName, photo == null ? null : Uri.parse(photo), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(d);
        out.writeString(f);
        out.writeString(g);
        out.writeString(h == null ? null : h.toString());
        out.writeString(m);
        out.writeString(n);
    }
}

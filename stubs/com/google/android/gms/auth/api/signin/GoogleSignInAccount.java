// Stand-in for Play services GoogleSignInAccount: the signed-in account the sign-in screen returns.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only six profile strings, which writeToParcel writes and createFromParcel reads back in
 * the same fixed order; the Play services class also carries an id token, a server auth code and
 * granted scopes, which this stub lacks.
 */
public final class GoogleSignInAccount implements Parcelable {
    private final String id;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String givenName;
    private final String familyName;

    /** id, email, display name, photo uri, given name, family name. */
    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl, String givenName, String familyName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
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
        out.writeString(id);
        out.writeString(email);
        out.writeString(displayName);
        out.writeString(photoUrl == null ? null : photoUrl.toString());
        out.writeString(givenName);
        out.writeString(familyName);
    }
}

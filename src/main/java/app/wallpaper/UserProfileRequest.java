/*
 * Builds the form fields for a profile request made after a Google login; the constructor passes 1
 * as the request type, along with the URL and the two listener objects. The returned map holds
 * every profile field, even null ones, and adds user_id only when userId is non-zero.
 */
package app.wallpaper;

import java.util.HashMap;
import java.util.Map;

public final class UserProfileRequest extends requests.FormRequest {
    public final String email;
    public final String firstName;
    public final String fullName;
    public final String googleId;
    public final String lastName;
    public final String profilePic;
    public final int userId;

    public UserProfileRequest(final String url, final J0.GoogleLoginCallback listener, final app.dispatch2.TaggedHolder errorListener, final String googleId, final String fullName, final String email, final String profilePic, final String firstName, final String lastName, final int userId) {
        super(1, url, listener, errorListener);
        this.googleId = googleId;
        this.fullName = fullName;
        this.email = email;
        this.profilePic = profilePic;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userId = userId;
    }

    @Override
    public final Map getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("google_id", this.googleId);
        hashMap.put("full_name", this.fullName);
        hashMap.put("email", this.email);
        hashMap.put("profile_pic", this.profilePic);
        hashMap.put("first_name", this.firstName);
        hashMap.put("last_name", this.lastName);
        // A userId of 0 is treated as "no id", so the field is left out of the form entirely
        // rather than sent as "0".
        if (this.userId != 0) {
            hashMap.put("user_id", String.valueOf(this.userId));
        }
        return hashMap;
    }
}

package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The sign-in storage singleton: the default account's id and, under it, the stored account and
 * options. restoreAccount and restoreOptions read them back into account and options.
 */
public final class PreferenceStore {
    private static final ReentrantLock instanceLock = new ReentrantLock();
    private static PreferenceStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    public String account;
    public String options;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        // This lock guards only the first creation; the stored values are read under the
        // per-instance lock.
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is used, so the singleton never pins an activity.
                instance = new PreferenceStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public void restoreAccount() {
        // Overwrites account, with null when no default account id is stored.
        account = readForDefaultAccount("googleSignInAccount");
    }

    public void restoreOptions() {
        options = readForDefaultAccount("googleSignInOptions");
    }

    /** Reads "prefix:id" for the default account's id; null when no account is stored. */
    private String readForDefaultAccount(String prefix) {
        lock.lock();
        try {
            // The id and its entry are read under the same lock, which is shared with anyone else
            // holding lock.
            String id = preferences.getString("defaultGoogleSignInAccount", null);
            // Example: id "42" with prefix googleSignInAccount reads the key
            // "googleSignInAccount:42".
            return id == null ? null : preferences.getString(prefix + ":" + id, null);
        } finally {
            lock.unlock();
        }
    }
}

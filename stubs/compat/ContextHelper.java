// Stand-in for androidx ContextCompat: only getNoBackupFilesDir.
package compat;

import android.content.Context;

import java.io.File;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}

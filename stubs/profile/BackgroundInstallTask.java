// Stand-in for androidx ProfileInstaller's delayed install runnable (kind 0: copy the app's baseline profile, if it ships one).
package profile;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class BackgroundInstallTask implements Runnable {
    private final Context context;
    private final int kind;

    public BackgroundInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            // The asset is copied unchanged into the code cache, whereas ProfileInstaller
            // transcodes the profile for the device's ART and writes ART's reference profile.
            Files.copy(in, new File(context.getCodeCacheDir(), "primary.prof").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.d("ProfileInstaller", "No profile installed (kind " + kind + "): " + e.getMessage());
        }
    }
}

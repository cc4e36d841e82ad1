// Stand-in for androidx ProfileInstallerInitializer: the startup initializer whose delayed install DispatchRunnable kind 5 posts.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}

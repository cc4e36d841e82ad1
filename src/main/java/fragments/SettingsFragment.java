/*
 * Fills the About tab at view creation from the string resources and the package manager's record
 * of this app. Nothing is cached, so the version is read anew each time the view is built.
 */
package fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvozo.synthix.R;

/** The About tab: the app's name and installed version. */
public final class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        Context context = requireContext();
        ((TextView) view.findViewById(R.id.about_name)).setText(R.string.app_name);
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Example: versionName "1.2" and versionCode 5 give "Version 1.2 (5)"; a null
            // versionName prints as "null".
            version = "Version " + info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package should succeed, but the checked exception still has
            // to be handled, so this fallback text covers it.
            version = "Version unknown";
        }
        ((TextView) view.findViewById(R.id.about_version)).setText(version);
        return view;
    }
}

// Stand-in for androidx FragmentManager.LaunchedFragmentInfo: the fragment that started a request and its code.
package androidx.fragment.app;

public class LaunchedFragmentInfo {
    public final String mWho;
    public final int mRequestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.mWho = who;
        this.mRequestCode = requestCode;
    }
}

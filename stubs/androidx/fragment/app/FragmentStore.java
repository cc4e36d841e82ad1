// Stand-in for androidx FragmentStore: the fragments a manager has shown, by their mWho.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    private final HashMap<String, Fragment> byWho = new HashMap<>();

    public void addFragment(Fragment fragment) {
        byWho.put(fragment.mWho, fragment);
    }

    public Fragment findFragmentByWho(String who) {
        return byWho.get(who);
    }
}

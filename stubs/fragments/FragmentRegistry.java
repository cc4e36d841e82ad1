// Stand-in for androidx FragmentStore: the fragments a manager has shown, by their mWho.
package fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class FragmentRegistry {
    private final HashMap<String, Fragment> byWho = new HashMap<>();

    public void add(Fragment fragment) {
        byWho.put(fragment.mWho, fragment);
    }

    public Fragment findByWho(String who) {
        return byWho.get(who);
    }
}

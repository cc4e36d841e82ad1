// Stand-in for androidx FragmentActivity: its fragment controller, told that the state is no longer saved.
package androidx.fragment.app;

public class FragmentActivity {
    public final FragmentController mFragments = new FragmentController();

    public static final class FragmentController {
        public boolean stateSaved;

        /** Fragment transactions may be committed again. */
        public void noteStateNotSaved() {
            stateSaved = false;
        }
    }
}

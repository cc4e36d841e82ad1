// Stand-in for the androidx fragment host whose fragment manager is told that its state is no longer saved.
package androidx.fragment.app;

public class x_2 {
    public final FragmentRef f = new FragmentRef();

    public static final class FragmentRef {
        public boolean stateSaved;

        /** noteStateNotSaved: fragment transactions may be committed again. */
        public void M() {
            stateSaved = false;
        }
    }
}

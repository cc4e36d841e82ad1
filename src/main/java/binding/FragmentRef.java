package binding;

/** Holds the fragment an adapter's clicks act for. */
public final class FragmentRef {
    /**
     * Typed as Object; readers cast it to the fragment they expect.
     */
    public final Object fragment;

    public FragmentRef(Object fragment) {
        this.fragment = fragment;
    }
}

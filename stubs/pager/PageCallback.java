// Stand-in for a page/tab change callback that TaggedHolder implements: only the members this app calls.
package pager;

public interface PageCallback {
    void onStateChanged(int state);

    void onSelected(int position);
}

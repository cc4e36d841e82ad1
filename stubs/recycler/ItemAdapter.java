// Stand-in for androidx RecyclerView.Adapter: only the members this app calls.
package recycler;

import android.view.ViewGroup;

import java.util.ArrayList;

/** Makes and binds one holder per item; the RecyclerView showing it listens on {@link #a}. */
public abstract class ItemAdapter {
    /** The adapter's observers (AdapterDataObservable). */
    public final Observable a = new Observable();

    public abstract int getItemCount();

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    /** notifyDataSetChanged: the items may have changed in number and order. */
    public final void c() {
        for (Observer observer : new ArrayList<>(a.observers)) {
            observer.onChanged();
        }
    }

    /** What a list showing the adapter does when its data changes. */
    public interface Observer {
        void onChanged();

        void onItemRangeChanged(int positionStart, int itemCount);
    }

    public static class Observable {
        public final ArrayList<Observer> observers = new ArrayList<>();

        /** notifyItemRangeChanged(0, itemCount): the first itemCount items are bound again. */
        public void c(int itemCount) {
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(0, itemCount);
            }
        }
    }
}

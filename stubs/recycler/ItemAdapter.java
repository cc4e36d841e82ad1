// Stand-in for androidx RecyclerView.Adapter: only the members this app calls.
package recycler;

import android.view.ViewGroup;

import java.util.ArrayList;

/** Makes and binds one holder per item; the RecyclerView showing it listens on {@link #mObservable}. */
public abstract class ItemAdapter {
    /** The adapter's observers (AdapterDataObservable). */
    public final Observable mObservable = new Observable();

    public abstract int getItemCount();

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    /** The items may have changed in number and order. */
    public final void notifyDataSetChanged() {
        for (Observer observer : new ArrayList<>(mObservable.observers)) {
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

        /** As notifyItemRangeChanged(0, itemCount): the first itemCount items are bound again. */
        public void notifyItemRangeChanged(int itemCount) {
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(0, itemCount);
            }
        }
    }
}

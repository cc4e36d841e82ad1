// Stand-in for androidx RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import java.util.List;

/**
 * Shows every item of its adapter (one holder each, no recycling), in a grid of the layout
 * manager's span count (one column without a manager); rows are as tall as their tallest cell.
 */
public class RecyclerView extends ViewGroup {
    public GridLayoutManager mLayout;
    /** The children, including hidden ones. */
    public final ChildHelper mChildHelper = new ChildHelper(this);
    /** Holders kept off screen (none here: every item has a child). */
    public final Recycler mRecycler = new Recycler();
    public final State mState = new State();
    public boolean mItemsAddedOrRemoved;
    public boolean mItemsChanged;
    public Adapter adapter;
    /** The holders of the shown items, by position. */
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    /** Hears the adapter's changes for this view. */
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.mLayout = layoutManager;
        // A null manager throws here; androidx accepts null and throws if the manager is already
        // attached to another RecyclerView.
        layoutManager.setRecyclerView(this);
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.mObservers.remove(mObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.mObservers.add(mObserver);
        }
        onChanged();
    }

    /** Drops every holder and makes and binds one per item again. */
    void onChanged() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.mPosition = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
            ((LayoutParams) holder.itemView.getLayoutParams()).mViewHolder = holder;
        }
    }

    void onItemRangeChanged(int positionStart, int itemCount) {
        int end = Math.min(positionStart + itemCount, holders.size());
        for (int i = positionStart; i < end; i++) {
            // Binds at once; androidx marks the holders updated and rebinds them in the next
            // layout.
            adapter.onBindViewHolder(holders.get(i), i);
        }
        requestLayout();
    }

    int columns() {
        return mLayout == null ? 1 : Math.max(1, mLayout.spanCount);
    }

    /** The holder of a child, kept in its layout params. */
    public static ViewHolder getChildViewHolderInt(View child) {
        ViewGroup.LayoutParams params = child == null ? null : child.getLayoutParams();
        // Other params give null here; androidx casts them and throws.
        return params instanceof LayoutParams ? ((LayoutParams) params).mViewHolder : null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mLayout != null) {
            mLayout.mWidth = w;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int columns = columns();
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columns);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % columns == columns - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        int cellWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * cellWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % columns == columns - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    /** Holds one item's view; the adapter creates it and the RecyclerView binds it. */
    public static class ViewHolder {
        public static final int FLAG_UPDATE = 1 << 1;
        public static final int FLAG_REMOVED = 1 << 3;
        public static final int FLAG_IGNORE = 1 << 7;
        /** Payloads are no longer kept once this is set. */
        public static final int FLAG_ADAPTER_FULLUPDATE = 1 << 10;

        public final View itemView;
        /** The adapter position the holder is bound to; old and pre-layout ones as before a shift. */
        public int mPosition = -1;
        public int mOldPosition = -1;
        public int mPreLayoutPosition = -1;
        public int mFlags;
        public List<Object> mPayloads;
        public List<Object> mUnmodifiedPayloads;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public boolean isRemoved() {
            return (mFlags & FLAG_REMOVED) != 0;
        }

        public boolean shouldIgnore() {
            return (mFlags & FLAG_IGNORE) != 0;
        }

        public void addFlags(int flags) {
            this.mFlags |= flags;
        }

        /** Shifts the position; the pre-layout one only when asked. The view's insets need recomputing. */
        public void offsetPosition(int offset, boolean applyToPreLayout) {
            if (mOldPosition == -1) {
                mOldPosition = mPosition;
            }
            if (mPreLayoutPosition == -1) {
                mPreLayoutPosition = mPosition;
            }
            if (applyToPreLayout) {
                mPreLayoutPosition += offset;
            }
            mPosition += offset;
            if (itemView.getLayoutParams() instanceof LayoutParams) {
                ((LayoutParams) itemView.getLayoutParams()).mInsetsDirty = true;
            }
        }
    }

    /** Makes and binds one holder per item; the RecyclerView showing it listens on {@link #mObservable}. */
    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** The items may have changed in number and order. */
        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(mObservable.mObservers)) {
                observer.onChanged();
            }
        }
    }

    /** What a list showing an adapter does when its data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }
    }

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            RecyclerView.this.onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            RecyclerView.this.onItemRangeChanged(positionStart, itemCount);
        }
    }

    /** An adapter's observers. */
    public static class AdapterDataObservable {
        public final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        /** As notifyItemRangeChanged(0, itemCount): the first itemCount items are bound again. */
        public void notifyItemRangeChanged(int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeChanged(0, itemCount);
            }
        }
    }

    /**
     * Lays out the RecyclerView it is set on. The onItems* hooks hear of adapter changes; this base
     * keeps no per-position state, so it has nothing to update (subclasses that cache do).
     */
    public static class LayoutManager {
        public RecyclerView mRecyclerView;
        /** The RecyclerView's width, kept by setRecyclerView and the view's size changes. */
        public int mWidth;

        public void setRecyclerView(RecyclerView recyclerView) {
            this.mRecyclerView = recyclerView;
            this.mWidth = recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getPaddingLeft() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingRight();
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public void onItemsAdded(int positionStart, int itemCount) {
        }

        public void onItemsRemoved(int positionStart, int itemCount) {
        }

        public void onItemsUpdated(int positionStart, int itemCount) {
        }

        public void onItemsMoved(int from, int to) {
        }
    }

    /** A child's layout params: its holder, the decoration insets and whether they need recomputing. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public ViewHolder mViewHolder;
        public final Rect mDecorInsets = new Rect();
        public boolean mInsetsDirty = true;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Holders of views scrolled off screen: cached ones keep their binding, pooled ones (the
     * RecycledViewPool) are rebound.
     */
    public static class Recycler {
        public final ArrayList<ViewHolder> mCachedViews = new ArrayList<>();
        public final ArrayList<ViewHolder> mRecyclerPool = new ArrayList<>();

        /** Moves the cached holder at the index into the pool. */
        public void recycleCachedViewAt(int index) {
            // The pool has no limit here; androidx keeps at most five holders per view type by
            // default and drops the rest.
            mRecyclerPool.add(mCachedViews.remove(index));
        }
    }

    /** The list's layout state. */
    public static class State {
        /** Set when holders moved to other positions since the last layout. */
        public boolean mStructureChanged;
    }
}

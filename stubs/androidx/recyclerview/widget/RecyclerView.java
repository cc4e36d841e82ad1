// Stand-in for androidx RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import recycler.ChildHelper;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;
import recycler.RecyclerState;
import recycler.ViewRecycler;

/**
 * Shows every item of its adapter (one holder each, no recycling), in a grid of the layout
 * manager's span count (one column without a manager); rows are as tall as their tallest cell.
 */
public class RecyclerView extends ViewGroup implements ItemAdapter.Observer {
    public GridLayoutManager mLayout;
    /** The children, including hidden ones. */
    public final ChildHelper mChildHelper = new ChildHelper(this);
    /** Holders kept off screen (none here: every item has a child). */
    public final ViewRecycler mRecycler = new ViewRecycler();
    public final RecyclerState mState = new RecyclerState();
    public boolean mItemsAddedOrRemoved;
    public boolean mItemsChanged;
    public ItemAdapter adapter;
    /** The holders of the shown items, by position. */
    public final ArrayList<ItemHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.mLayout = layoutManager;
        layoutManager.setRecyclerView(this);
        requestLayout();
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.observers.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.observers.add(this);
        }
        onChanged();
    }

    /** Drops every holder and makes and binds one per item again. */
    @Override
    public void onChanged() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ItemHolder holder = adapter.onCreateViewHolder(this);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
            ((ItemLayoutParams) holder.itemView.getLayoutParams()).viewHolder = holder;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        int end = Math.min(positionStart + itemCount, holders.size());
        for (int i = positionStart; i < end; i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
        requestLayout();
    }

    int columns() {
        return mLayout == null ? 1 : Math.max(1, mLayout.spanCount);
    }

    /** The holder of a child, kept in its layout params. */
    public static ItemHolder getChildViewHolderInt(View child) {
        ViewGroup.LayoutParams params = child == null ? null : child.getLayoutParams();
        return params instanceof ItemLayoutParams ? ((ItemLayoutParams) params).viewHolder : null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ItemLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ItemLayoutParams;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mLayout != null) {
            mLayout.width = w;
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
}

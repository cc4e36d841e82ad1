/*
 * Robolectric tests that drive app code through TaggedHolder and ActionRunnable, then check the
 * widget state left behind. TaggedHolder wraps a RecyclerView (position offsets, update marks,
 * holder lookup), a LayoutManager (horizontal bounds) or a SwipeDismissBehavior (swipe-out).
 * ActionRunnable runs case 13 on a FastScroller and case 17 on a ToolbarActionBar. Each test
 * builds its own objects from the application context. The animation tests advance the main
 * looper's clock so that posted animator work runs.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ads.scar.ActionRunnable;
import app.dispatch2.TaggedHolder;
import androidx.appcompat.app.ToolbarActionBar;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.time.Duration;
import java.util.Arrays;
import androidx.appcompat.view.menu.MenuBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiCasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // --- recycler offset/update methods (TaggedHolder over a RecyclerView) ---

    /** A RecyclerView showing ten plain items, plus a cached holder (off screen) at position 12. */
    private RecyclerView list() {
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new Adapter() {
            @Override
            public int getItemCount() {
                return 10;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new ViewHolder(new View(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
            }
        });
        // Position 12 lies past the ten items, so offsets, moves and range updates on 0 to 9 show
        // whether cached holders are shifted too; it sits only in mCachedViews and is never a
        // child.
        ViewHolder cached = new ViewHolder(new View(context));
        cached.mPosition = 12;
        list.mRecycler.mCachedViews.add(cached);
        return list;
    }

    /**
     * Adapter positions of the children in child order; after an insert or move the string shows
     * which holders were shifted, e.g. an insert of 2 at 4 turns child 4's position into 6.
     */
    private static int[] positions(RecyclerView list) {
        int[] positions = new int[list.getChildCount()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = RecyclerView.getChildViewHolderInt(list.getChildAt(i)).mPosition;
        }
        return positions;
    }

    @Test
    public void insertShiftsHoldersFromTheStartOnAndTheCachedOnesBeforeLayout() {
        RecyclerView list = list();
        // Inserting 2 items at 4 adds 2 to every holder at 4 and above (4..9 become 6..11, cached
        // 12 becomes 14), while those below stay put.
        new TaggedHolder((Object) list, 0).offsetPositionsForAdd(4, 2);
        assertEquals("[0, 1, 2, 3, 6, 7, 8, 9, 10, 11]", Arrays.toString(positions(list)));
        ViewHolder cached = list.mRecycler.mCachedViews.get(0);
        assertEquals(14, cached.mPosition);
        // The cached holder's pre-layout position follows the shift to 14, while the visible
        // holder at child 4 keeps 4, the place it had before the insert, as its pre-layout
        // position.
        assertEquals(14, cached.mPreLayoutPosition);
        assertEquals(4, RecyclerView.getChildViewHolderInt(list.getChildAt(4)).mPreLayoutPosition);
        // Both flags must be set by the insert itself, not by a later layout.
        assertTrue(list.mState.mStructureChanged);
        assertTrue(list.mItemsAddedOrRemoved);
    }

    @Test
    public void moveShiftsTheHoldersBetweenTowardTheGapAndBack() {
        RecyclerView list = list();
        TaggedHolder callback = new TaggedHolder((Object) list, 0);
        // Moving 2 to 5 gives the holder at 2 position 5, and those at 3, 4 and 5 each step down
        // one to 2, 3 and 4, so the child order reads 5, 2, 3, 4.
        callback.offsetPositionsForMove(2, 5);
        assertEquals("[0, 1, 5, 2, 3, 4, 6, 7, 8, 9]", Arrays.toString(positions(list)));
        // Moving 5 back to 2 shifts 2..4 up again and restores 0..9; cached 12 lies outside both
        // ranges and is untouched.
        callback.offsetPositionsForMove(5, 2);
        assertEquals("[0, 1, 2, 3, 4, 5, 6, 7, 8, 9]", Arrays.toString(positions(list)));
        assertEquals(12, list.mRecycler.mCachedViews.get(0).mPosition);
    }

    @Test
    public void rangeChangeMarksTheHalfOpenRangeAndAFullUpdateStopsPayloads() {
        RecyclerView list = list();
        // The cached holder is placed at 7 so that it falls inside the first range 5..7.
        list.mRecycler.mCachedViews.get(0).mPosition = 7;
        TaggedHolder callback = new TaggedHolder((Object) list, 0);
        // The range is half open, [5, 8): payload a reaches children 5, 6, 7 and the cached holder
        // at 7, but not child 8, whose flags stay 0.
        callback.markViewHoldersUpdated(5, 3, "a");
        // A null payload on 6 marks a full update, so the later payload b reaches 5 but not 6,
        // which keeps only a.
        callback.markViewHoldersUpdated(6, 1, null);
        callback.markViewHoldersUpdated(5, 2, "b");
        ViewHolder five = RecyclerView.getChildViewHolderInt(list.getChildAt(5));
        ViewHolder six = RecyclerView.getChildViewHolderInt(list.getChildAt(6));
        assertEquals(Arrays.asList("a", "b"), five.mUnmodifiedPayloads);
        assertEquals(Arrays.asList("a"), six.mPayloads);
        // Holder 6 carries exactly the update and full-update flags and nothing else.
        assertEquals(ViewHolder.FLAG_UPDATE | ViewHolder.FLAG_ADAPTER_FULLUPDATE, six.mFlags);
        assertEquals(0, RecyclerView.getChildViewHolderInt(list.getChildAt(8)).mFlags);
        // The cached holder inside the range leaves the cache for the recycled pool.
        assertTrue(list.mRecycler.mCachedViews.isEmpty());
        assertEquals(1, list.mRecycler.mRecyclerPool.size());
        assertTrue(list.mItemsChanged);
    }

    @Test
    public void findByPositionSkipsRemovedAndHiddenHolders() {
        RecyclerView list = list();
        TaggedHolder callback = new TaggedHolder((Object) list, 0);
        // A holder flagged removed at 3 is not returned, a view listed in the child helper's
        // hidden views is skipped at 4, and the plain child at 5 is found.
        RecyclerView.getChildViewHolderInt(list.getChildAt(3)).addFlags(ViewHolder.FLAG_REMOVED);
        assertNull(callback.findViewHolder(3));
        list.mChildHelper.mHiddenViews.add(list.getChildAt(4));
        assertNull(callback.findViewHolder(4));
        assertSame(list.getChildAt(5), callback.findViewHolder(5).itemView);
    }

    @Test
    public void boundsCompareChildrenAndParentOnTheHorizontalAxis() {
        RecyclerView list = list();
        list.setPadding(20, 0, 30, 0);
        LayoutManager manager = new LayoutManager();
        // The manager is tied by hand to the list and given a width of 600, without being attached
        // through layout.
        manager.mRecyclerView = list;
        manager.mWidth = 600;
        View child = list.getChildAt(0);
        child.layout(100, 300, 200, 400);
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        params.mDecorInsets.set(8, 2, 8, 2);
        params.setMargins(16, 4, 16, 4);
        TaggedHolder bounds = new TaggedHolder((Object) manager, 0);
        // Parent start is the left padding 20 and parent end is 600 minus the right padding 30,
        // giving 570. Child start is left 100 minus decor inset 8 minus margin 16, giving 76;
        // child end is 200 plus 8 plus 16, giving 224. The vertical values (300, 400, insets 2,
        // margins 4) take no part.
        assertEquals(20, bounds.getParentStart());
        assertEquals(570, bounds.getParentEnd());
        assertEquals(76, bounds.getChildStart(child));
        assertEquals(224, bounds.getChildEnd(child));
    }

    // --- swipe-dismiss command (TaggedHolder.perform) ---

    private View swipe(int layoutDirection) {
        // Swipe direction 0 on a 300 px wide view: perform must return true and leave the view
        // fully transparent. Its left edge then shows the way it moved: 300 for left-to-right,
        // -300 for right-to-left.
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 0;
        View view = new View(context);
        view.setLayoutDirection(layoutDirection);
        view.layout(0, 0, 300, 100);
        assertTrue(new TaggedHolder((Object) behavior, 0).perform(view));
        assertEquals(0f, view.getAlpha(), 0f);
        return view;
    }

    @Test
    public void swipeStartToEndMovesRightInLeftToRight() {
        assertEquals(300, swipe(View.LAYOUT_DIRECTION_LTR).getLeft());
    }

    @Test
    public void swipeStartToEndMovesLeftInRightToLeft() {
        // Without FLAG_SUPPORTS_RTL in the app's info, Android resolves every view to
        // left-to-right, so the RTL direction set on the view would not take effect.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        assertEquals(-300, swipe(View.LAYOUT_DIRECTION_RTL).getLeft());
    }

    // --- fast scrollbar fade (ActionRunnable case 13) ---

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs what falls due in it,
        // including animator frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void shownScrollbarFadesOutToHidden() {
        FastScroller scrollbar = new FastScroller();
        // The fading-in state is set by hand and the show/hide animator started; 600 ms is
        // expected to see it end, leaving the state IN.
        scrollbar.mAnimationState = FastScroller.ANIMATION_STATE_FADING_IN;
        scrollbar.mShowHideAnimator.start();
        idle(600);
        assertEquals(FastScroller.ANIMATION_STATE_IN, scrollbar.mAnimationState);
        // Case 13 on a shown scrollbar starts the fade-out; after another 600 ms the state is OUT
        // and alpha is 0.
        new ActionRunnable(scrollbar, 13).run();
        assertEquals(FastScroller.ANIMATION_STATE_FADING_OUT, scrollbar.mAnimationState);
        idle(600);
        assertEquals(FastScroller.ANIMATION_STATE_OUT, scrollbar.mAnimationState);
        assertEquals(0, scrollbar.alpha);
    }

    @Test
    public void hiddenScrollbarStaysHidden() {
        FastScroller scrollbar = new FastScroller();
        // A new scrollbar is expected to start in state OUT; case 13 leaves it there and starts no
        // animator.
        new ActionRunnable(scrollbar, 13).run();
        assertEquals(FastScroller.ANIMATION_STATE_OUT, scrollbar.mAnimationState);
        assertFalse(scrollbar.mShowHideAnimator.isStarted());
    }

    // --- toolbar menu rebuild (ActionRunnable case 17) ---

    @Test
    public void menuRebuildReplacesTheItemsWithTheScreensOptionsMenu() {
        // get() returns the activity without running its lifecycle; it serves as the window
        // callback that fills the toolbar's options menu.
        CategoryWallpapers screen = Robolectric.buildActivity(CategoryWallpapers.class).get();
        ToolbarActionBar actionBar = new ToolbarActionBar(new Toolbar(screen, null), screen);
        Menu menu = actionBar.getMenu();
        // The stale item and the dispatch count taken before the rebuild let the test see that the
        // rebuild drops old items and dispatches exactly once.
        menu.add("stale");
        int dispatched = ((MenuBuilder) menu).itemsChangedDispatches;
        new ActionRunnable(actionBar, 17).run();
        // Three items come from the screen's options menu, maximise, reverse and shuffle in that
        // order, and the stale item is gone.
        assertEquals(3, menu.size());
        assertEquals(R.id.maximise, menu.getItem(0).getItemId());
        assertEquals("Reverse", menu.findItem(R.id.reverse).getTitle().toString());
        assertEquals("Shuffle", menu.getItem(2).getTitle().toString());
        // The rebuild's changes reach the presenters once, after it.
        assertEquals(dispatched + 1, ((MenuBuilder) menu).itemsChangedDispatches);
    }
}

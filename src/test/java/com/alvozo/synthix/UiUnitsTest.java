/*
 * Robolectric unit tests for the app's UI library classes: MaterialButtonHelper's layered
 * background, MaterialThemeCheckBox's theme tint, SavedState's parcel round trip, and FontLoader's
 * loading and caching. Views are made from a context themed with AppTheme, so theme colours
 * resolve to the fixed values the tests check. Font results reach the callback through the main
 * looper, so the font tests idle it before reading the Recorder. Where the load is expected off
 * the main thread, they use TestSupport.waitFor instead.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.ContextThemeWrapper;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import app.ui.button.MaterialButtonHelper;
import app.ui.button.SavedState;
import app.ui.button.ShapeCorners;
import app.ui.tint.MaterialThemeCheckBox;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import compat.FontLoader;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.core.provider.FontRequest;

/** UI library units: button background, checkbox tint, saved state, font loading. */
@RunWith(RobolectricTestRunner.class)
public class UiUnitsTest {
    /**
     * AppTheme supplies the colours the assertions rely on, such as the white colorSurface and the
     * checkbox's primary colour.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    // --- MaterialButtonHelper

    private MaterialButtonHelper button() {
        MaterialButton button = new MaterialButton(context, null);
        // The top and bottom padding of 12 is the base the inset test shifts from.
        button.setPaddingRelative(10, 12, 10, 12);
        AbsoluteCornerSize corner = new AbsoluteCornerSize(8f);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel(new ShapeCorners(corner, corner, corner, corner)));
        helper.insetLeft = 2;
        helper.insetRight = 3;
        helper.insetTop = 6;
        helper.insetBottom = 6;
        helper.backgroundTint = ColorStateList.valueOf(0xFF0000FF);
        helper.strokeWidth = 4;
        helper.strokeColor = ColorStateList.valueOf(0xFFFF0000);
        // With theme colour on, the surface layer's stroke takes the theme's colorSurface instead
        // of a transparent colour.
        helper.useThemeColor = true;
        helper.elevation = 5;
        return helper;
    }

    @Test
    public void buttonBackgroundIsRippleOverInsetStrokeAndShapeLayers() {
        MaterialButtonHelper helper = button();
        helper.updateInternalBackground();
        RippleDrawable ripple = (RippleDrawable) helper.button.getBackground();
        assertSame(helper.rippleDrawable, ripple);
        // The ripple's first layer is an inset drawable whose padding equals the four insets, as
        // Rect(left 2, top 6, right 3, bottom 6).
        Rect insets = new Rect();
        ((InsetDrawable) ripple.getDrawable(0)).getPadding(insets);
        assertEquals(new Rect(2, 6, 3, 6), insets);

        // Passing true gives the surface layer: a transparent fill with a colorSurface stroke of
        // the same 4 px width. Passing false gives the shape layer, which carries the tint, the
        // stroke colour and the elevation.
        MaterialShapeDrawable surface = helper.getShapeDrawable(true);
        MaterialShapeDrawable shape = helper.getShapeDrawable(false);
        assertEquals(0, surface.drawableState.tintList.getDefaultColor());
        assertEquals(0xFFFFFFFF, surface.drawableState.strokeColor.getDefaultColor()); // colorSurface of AppTheme
        assertEquals(4f, surface.drawableState.strokeWidth, 0f);
        assertSame(helper.backgroundTint, shape.drawableState.tintList);
        assertSame(helper.strokeColor, shape.drawableState.strokeColor);
        assertEquals(5f, shape.drawableState.elevation, 0f);
        // The inner shape handed out is the ripple mask itself.
        assertSame(helper.rippleMask, helper.getInnerShape());

        // A new shape model reaches both the shape layer and the ripple mask without the
        // background being rebuilt.
        ShapeAppearanceModel square = new ShapeAppearanceModel(null);
        helper.setShapeAppearanceModel(square);
        assertSame(square, shape.drawableState.shapeAppearanceModel);
        assertSame(square, helper.rippleMask.drawableState.shapeAppearanceModel);
    }

    @Test
    public void buttonInsetChangeShiftsPaddingAndRebuildsUnlessBackgroundWasSet() {
        MaterialButtonHelper helper = button();
        // New insets of 10 top and 2 bottom shift the padding by the difference from the old 6:
        // top 12 - 6 + 10 = 16, bottom 12 - 6 + 2 = 8, start unchanged. The rebuilt inset layer
        // shows the new values.
        helper.updateInsets(10, 2);
        MaterialButton view = helper.button;
        assertEquals(16, view.getPaddingTop());
        assertEquals(8, view.getPaddingBottom());
        assertEquals(10, view.getPaddingStart());
        Rect insets = new Rect();
        ((InsetDrawable) helper.rippleDrawable.getDrawable(0)).getPadding(insets);
        assertEquals(new Rect(2, 10, 3, 2), insets);

        // With backgroundSet, a change from 10 to 4 still shifts the padding (16 - 10 + 4 = 10)
        // but keeps the existing background instead of building a new one.
        helper.backgroundSet = true;
        RippleDrawable before = helper.rippleDrawable;
        helper.updateInsets(4, 2);
        assertSame(before, view.getBackground());
        assertEquals(10, view.getPaddingTop());
    }

    @Test
    public void buttonStrokeUpdateChangesTheBuiltLayersInPlace() {
        MaterialButtonHelper helper = button();
        helper.updateStrokeAndTint(); // nothing built yet

        helper.updateInternalBackground();
        MaterialShapeDrawable shape = helper.getShapeDrawable(false);
        // Width 7, green and theme colour off are applied to the existing layers. The shape layer
        // stays the same object, and the surface layer takes width 7 with a transparent stroke,
        // since theme colour is now off.
        helper.strokeWidth = 7;
        helper.strokeColor = ColorStateList.valueOf(0xFF00FF00);
        helper.useThemeColor = false;
        helper.updateStrokeAndTint();
        assertSame(shape, helper.getShapeDrawable(false));
        assertEquals(7f, shape.drawableState.strokeWidth, 0f);
        assertSame(helper.strokeColor, shape.drawableState.strokeColor);
        assertEquals(7f, helper.getShapeDrawable(true).drawableState.strokeWidth, 0f);
        assertEquals(0, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
    }

    // --- MaterialThemeCheckBox

    @Test
    public void checkboxThemeTintBlendsTheThemeColoursPerState() {
        MaterialThemeCheckBox box = new MaterialThemeCheckBox(context, null);
        // With theme colours switched on, the checkbox's button tint becomes a state list built
        // from AppTheme.
        box.setUseMaterialThemeColors(true);
        ColorStateList tint = box.getButtonTintList();
        int enabled = android.R.attr.state_enabled;
        int checked = android.R.attr.state_checked;
        // Enabled and checked gives the theme's primary colour.
        assertEquals(0xFF6200EE, tint.getColorForState(new int[]{enabled, checked}, 0));
        assertEquals(0xFF868686, tint.getColorForState(new int[]{enabled}, 0)); // #212121 at 54% on white
        assertEquals(0xFFAAAAAA, tint.getColorForState(new int[]{checked}, 0)); // at 38%
        // An empty state set matches the same not-enabled entry as checked alone.
        assertEquals(0xFFAAAAAA, tint.getColorForState(new int[0], 0));
    }

    // --- SavedState

    @Test
    public void savedStateKeepsSuperStateAndCheckedThroughAParcel() {
        Bundle superState = new Bundle();
        superState.putString("text", "kept");
        // The state wraps a Bundle as its super state and adds the checked flag.
        SavedState state = new SavedState(superState);
        state.checked = true;
        Parcel parcel = Parcel.obtain();
        // The parcelable is written with its class so readParcelable can rebuild it. The position
        // must go back to 0 before reading, and SavedState's class loader lets that class be
        // found.
        parcel.writeParcelable(state, 0);
        parcel.setDataPosition(0);
        SavedState read = parcel.readParcelable(SavedState.class.getClassLoader());
        assertTrue(read.checked);
        // Both the flag and the nested Bundle survive the round trip.
        assertEquals("kept", ((Bundle) read.getSuperState()).getString("text"));
    }

    // --- FontLoader

    static final class Recorder extends FontCallback {
        /**
         * Holds the last result this callback saw; a null field means the matching method has not
         * run.
         */
        Typeface loaded;
        Integer failed;

        @Override
        public void onFontRetrieved(Typeface typeface) {
            loaded = typeface;
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            failed = reason;
        }
    }

    /**
     * Runs the tasks already queued on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fontFilesLoadIsCachedUnderItsKeyAndPostedToTheCallback() {
        Recorder callback = new Recorder();
        FontFamilyFilesResourceEntry family = new FontFamilyFilesResourceEntry(new FontFileResourceEntry(R.raw.test_font, 400, false));
        // For a family of font files the typeface comes back at once, while the callback only
        // receives it after the main looper runs, so delivery is posted.
        Typeface typeface = FontLoader.loadFont(context, family, context.getResources(), R.raw.test_font,
                "res/font/a.ttf", 400, Typeface.BOLD, callback, false);
        assertNotNull(typeface);
        assertNull(callback.loaded);
        idle();
        assertSame(typeface, callback.loaded);
        // The cache key joins the package name, the path, the 400 passed, the resource id and
        // style 1 (Typeface.BOLD), separated by dashes.
        assertSame(typeface, FontLoader.fontCache.get("com.alvozo.synthix-res/font/a.ttf-400-" + R.raw.test_font + "-1"));
    }

    @Test
    public void fontFilesFailureReportsMinusThreeAndCachesNothing() {
        Recorder callback = new Recorder();
        // An id 100 past the test font is taken to name no resource, so loading the family's only
        // file fails.
        int missing = R.raw.test_font + 100;
        FontFamilyFilesResourceEntry family = new FontFamilyFilesResourceEntry(new FontFileResourceEntry(missing, 400, false));
        // Failure gives null at once and, after idling, reason -3 on the callback. Nothing is
        // stored under the key createCacheKey builds from the same arguments.
        assertNull(FontLoader.loadFont(context, family, context.getResources(), R.raw.test_font, "b.ttf", 400, 0, callback, false));
        idle();
        assertEquals(Integer.valueOf(-3), callback.failed);
        assertNull(FontLoader.fontCache.get(FontLoader.createCacheKey(context.getResources(), R.raw.test_font, "b.ttf", 400, 0)));
    }

    @Test
    public void systemFontNamedByTheFamilyIsUsedWithoutAsking() {
        Recorder callback = new Recorder();
        // The family names the system font serif, so a typeface comes back at once without the
        // fonts.unused provider being read; the callback still arrives through the looper.
        ProviderResourceEntry family = new ProviderResourceEntry(new FontRequest("fonts.unused", "x"), 0, 500, "serif");
        Typeface typeface = FontLoader.loadFont(context, family, context.getResources(), R.raw.test_font, "c.ttf", 400, 0, callback, false);
        assertNotNull(typeface);
        idle();
        assertSame(typeface, callback.loaded);
    }

    @Test
    public void providerFontIsFetchedOffTheMainThreadThenServedFromTheWorkerCache() {
        // The content resolver will hand the test font's bytes to a read of this URI, which the
        // request for authority fonts.test and query Sans is expected to open.
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://fonts.test/Sans"),
                context.getResources().openRawResource(R.raw.test_font));
        ProviderResourceEntry family = new ProviderResourceEntry(new FontRequest("fonts.test", "Sans"), 0, 500, null);
        Recorder first = new Recorder();
        // The provider load does not finish on the calling thread, so null comes back; waitFor
        // then idles the main looper until the callback holds the typeface.
        assertNull(FontLoader.loadFont(context, family, context.getResources(), R.raw.test_font, "d.ttf", 400, 0, first, false));
        TestSupport.waitFor(() -> first.loaded != null);

        Recorder second = new Recorder();
        // A second load of the same request returns the same Typeface at once from the cache, and
        // still posts it to the new callback.
        assertSame(first.loaded, FontLoader.loadFont(context, family, context.getResources(), R.raw.test_font, "d.ttf", 400, 0, second, false));
        idle();
        assertSame(first.loaded, second.loaded);

        Recorder missing = new Recorder();
        // No stream is registered for authority fonts.none, so this load fails and only the
        // failure callback runs.
        FontLoader.loadFont(context, new ProviderResourceEntry(new FontRequest("fonts.none", "Sans"), 0, 500, null),
                context.getResources(), R.raw.test_font, "e.ttf", 400, 0, missing, false);
        TestSupport.waitFor(() -> missing.failed != null);
        assertNull(missing.loaded);
    }
}

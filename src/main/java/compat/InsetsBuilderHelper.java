/*
 * Thin static wrappers that create WindowInsets.Builder instances and set one insets category on a
 * builder per call. One more wrapper passes RecyclerView attribute data to
 * saveAttributeDataForStyleable. Every platform call here needs API 29 or later, so callers must
 * reach these methods only on such devices.
 */
package compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InsetsBuilderHelper
{
    public static void setMandatoryGestureInsets( WindowInsets.Builder insetsBuilder, Insets mandatoryGestureInsets )
    {
        insetsBuilder.setMandatorySystemGestureInsets( mandatoryGestureInsets );
    }

    public static void setTappableInsets( WindowInsets.Builder insetsBuilder, Insets tappableInsets )
    {
        insetsBuilder.setTappableElementInsets( tappableInsets );
    }

    /**
     * The builder starts with all insets empty.
     */
    public static WindowInsets.Builder newBuilder()
    {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from every insets value already in insets.
     */
    public static WindowInsets.Builder newBuilderFrom( WindowInsets insets )
    {
        return new WindowInsets.Builder( insets );
    }

    public static void setSystemWindowInsets( WindowInsets.Builder insetsBuilder, Insets systemWindowInsets )
    {
        insetsBuilder.setSystemWindowInsets( systemWindowInsets );
    }

    public static void saveAttributeData( RecyclerView recyclerView, Context context, int[] validAttributes, AttributeSet attrs, TypedArray afterStyle, int defStyle )
    {
        // The final 0 means no default style resource; afterStyle is the TypedArray whose resolved
        // values are recorded for inspection.
        recyclerView.saveAttributeDataForStyleable( context, validAttributes, attrs, afterStyle, defStyle, 0 );
    }

    public static void setStableInsets( WindowInsets.Builder insetsBuilder, Insets stableInsets )
    {
        insetsBuilder.setStableInsets( stableInsets );
    }

    public static void setSystemGestureInsets( WindowInsets.Builder insetsBuilder, Insets systemGestureInsets )
    {
        insetsBuilder.setSystemGestureInsets( systemGestureInsets );
    }
}

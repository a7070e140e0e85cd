/*
 * Helpers for refresh-style scroll checks: measuring a view's height, converting dp to pixels, and
 * recognising scrolling views. canScrollUp and canScrollDown descend into the topmost visible
 * child under a touch point to judge whether the content there can still scroll. During that
 * descent, the shared touch point is shifted into each child's coordinates and restored
 * afterwards. The class also serves as an Interpolator for a viscous-fluid curve scaled so that
 * input 1 maps to 1.
 */
package ui.refresh;

import app.codec.MatrixCodeUtils;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import com.telbeto.app.R;

import ui.scroll.NestedScrollMarker;

public final class ScrollUtils implements Interpolator {
    
    /**
     * Taken from system resources, so this is the device density rather than any per-context
     * override.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int widthSpec;
        int heightSpec;
        int measuredHeight;
        // A view without layout params is measured as MATCH_PARENT wide and WRAP_CONTENT tall.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED, so only a fixed width becomes EXACTLY; MATCH_PARENT
        // and WRAP_CONTENT widths stay unconstrained.
        widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        measuredHeight = layoutParams.height;
        // Only a positive fixed height is forced; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are
        // measured unconstrained.
        if (measuredHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }
    
    public static int dp2px(float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example,
        // 10dp at density 2.625 gives 26.75, so 26.
        return (int) (dpValue * density + 0.5f);
    }
    
    public static boolean isScrollContainer(View view) {
        // A NestedScrollMarker view is never treated as a scroll container, even when it also
        // matches a type below.
        if ((view instanceof NestedScrollMarker)) {
            return false;
        }
        if (((view instanceof AbsListView))
                || ((view instanceof ScrollView))
                || ((view instanceof ScrollingView))
                || ((view instanceof WebView))
                || ((view instanceof NestedScrollingChild))
                || ((view instanceof ViewPager))
                || (view instanceof NestedScrollingParent)) {
            return true;
        }
        return false;
    }
    
    public static boolean isTouchInView(@NonNull View parent, @NonNull View child, float x, float y, PointF point) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] location = new float[]{x, y};
        // Moves the point from parent to child coordinates; for example, x 150 with parent scrollX
        // 0 and child left 100 gives 50.
        location[0] += parent.getScrollX() - child.getLeft();
        location[1] += parent.getScrollY() - child.getTop();
        boolean isTouchInView = location[0] >= 0
                && location[1] >= 0
                && location[0] < child.getWidth()
                && location[1] < child.getHeight();
        if (isTouchInView) {
            // point receives only the shift between the two spaces, which callers add to the touch
            // and later subtract.
            point.set(location[0] - x, location[1] - y);
        }
        return isTouchInView;
    }
    
    public static boolean canScrollUp(@NonNull View view, PointF touch) {
        // A visible view that can still scroll toward its top answers false at once, without
        // looking at its children.
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            PointF pointF = new PointF();
            // Children are checked from last to first, so the one drawn on top wins, and only the
            // first child under the touch is followed.
            while (count > 0) {
                View child = group.getChildAt(--count);
                if (isTouchInView(group, child, touch.x, touch.y, pointF)) {
                    // A child whose srl_tag tag equals either unscrambled string ends the walk
                    // with false.
                    if (MatrixCodeUtils.unscrambleString("").equals(child.getTag(R.id.srl_tag)) ||
                            MatrixCodeUtils.unscrambleString("").equals(child.getTag(R.id.srl_tag))) {
                        return false;
                    }
                    // The touch is moved into the child's space for the recursive call and moved
                    // back afterwards, so the caller's point is left unchanged.
                    touch.offset(pointF.x, pointF.y);
                    boolean result = canScrollUp(child, touch);
                    touch.offset(-pointF.x, -pointF.y);
                    return result;
                }
            }
        }
        // Reached when no visible child lies under the touch, when there is no touch, or when the
        // view is not a group.
        return true;
    }
    
    public static boolean canScrollDown(@NonNull View view, PointF touch, boolean strict) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null) {
            // ViewPager and NestedScrollingParent are not in this list, so their children are
            // still searched; a recognised scrolling view stops the descent.
            boolean hasScrollContainer = !(view instanceof NestedScrollMarker)
                    && (view instanceof AbsListView
                    || view instanceof ScrollView
                    || view instanceof ScrollingView
                    || view instanceof WebView
                    || view instanceof NestedScrollingChild);
            if (!hasScrollContainer) {
                ViewGroup group = (ViewGroup) view;
                int count = group.getChildCount();
                PointF pointF = new PointF();
                while (count > 0) {
                    View child = group.getChildAt(--count);
                    if (isTouchInView(group, child, touch.x, touch.y, pointF)) {
                        if (MatrixCodeUtils.unscrambleString("").equals(child.getTag(R.id.srl_tag)) || MatrixCodeUtils.unscrambleString(
                                "")
                                .equals(child.getTag(R.id.srl_tag))) {
                            return false;
                        }
                        touch.offset(pointF.x, pointF.y);
                        boolean result = canScrollDown(child, touch, strict);
                        touch.offset(-pointF.x, -pointF.y);
                        return result;
                    }
                }
            }
        }
        // At a dead end, strict gives true; otherwise the answer is true only if the view can
        // scroll toward its top, so a view that cannot scroll at all gives false.
        return strict || view.canScrollVertically(-1);
    }
    
    /**
     * viscousFluid(1) is about 0.99942, so scale is about 1.00058 and maps input 1 to 1; offset
     * then comes out near zero.
     */
    public static final float scale = 1 / viscousFluid(1);
    public static final float offset = 1.0f - scale * viscousFluid(1);
    
    public static float viscousFluid(float x) {
        // The input is stretched eightfold; the two constants below are e^-1 and 1 - e^-1, so both
        // branches give 0.3679 at a stretched value of 1 and the curve stays continuous.
        float viscousFluidScale = 8.0f;
        x *= viscousFluidScale;
        if (x < 1.0f) {
            x -= (1.0f - (float) Math.exp(-x));
        } else {
            float start = 0.36787945f;
            x = 1.0f - (float) Math.exp(1.0f - x);
            x = start + x * 0.63212055f;
        }
        return x;
    }
    
    @Override
    public final float getInterpolation(float input) {
        float interpolation = scale * viscousFluid(input);
        // Only positive results get the offset, so input 0 stays exactly 0.
        if (interpolation > 0) {
            return interpolation + offset;
        }
        return interpolation;
    }
}

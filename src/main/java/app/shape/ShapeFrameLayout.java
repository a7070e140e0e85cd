/*
 * A FrameLayout that limits its drawn children to a shape. dispatchDraw draws the children first,
 * rebuilds the clip path from shapeState's creator when dirty, then removes pixels outside the
 * shape with maskPaint's transfer mode. invalidateClip marks the view dirty and asks for a redraw;
 * layout changes, new drawables and new creators all call it. Up to O_MR1 the shape path is drawn
 * with DST_IN, which keeps only what lies inside. On later levels the full rectangle minus the
 * shape is drawn with DST_OUT, which erases the outside. With a content drawable, or in edit mode,
 * a bitmap mask is drawn with DST_IN instead.
 */
package app.shape;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import io.github.florent37.shapeofview.R;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import ui.shape.RoundRectBinder;

import clipping.ClipState;

public class ShapeFrameLayout extends FrameLayout
{
    /**
     * Only its alpha matters under DST_IN or DST_OUT, so the blue colour has no visible effect.
     */
    public final Paint maskPaint;
    public Bitmap maskBitmap;
    public final Path clipPath;
    public PorterDuffXfermode clearXfermode;

    @Nullable
    public Drawable contentDrawable;

    public ClipState shapeState;

    /**
     * dispatchDraw rebuilds paths and mask only while this is set, then clears it.
     */
    public boolean dirty;
    /**
     * The whole view rectangle; above O_MR1 the shape is cut out of it so it covers just the area
     * to erase.
     */
    public final Path fullRectPath;


    public ShapeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        fullRectPath = new Path();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        contentDrawable = null;
        shapeState = new ClipState();
        dirty = true;

        maskPaint.setAntiAlias(true);
        setDrawingCacheEnabled(true);
        setWillNotDraw(false);
        maskPaint.setColor(Color.BLUE);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setStrokeWidth(1);
        // DST_IN keeps the destination only where the shape is drawn. DST_OUT removes the
        // destination wherever the drawn region lies.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        } else {
            maskPaint.setXfermode(clearXfermode);
        }
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1){
            setLayerType(LAYER_TYPE_SOFTWARE,null);
        } else {
            setLayerType(LAYER_TYPE_SOFTWARE,maskPaint);
        }

        if (attrs != null) {
            int drawableRef;
            // Only index 0 of the styleable is read, as a drawable resource id; -1 marks it
            // absent.
            final TypedArray drawableAttributes = context.obtainStyledAttributes(attrs, R.styleable.OooO0O0);
            if (drawableAttributes.hasValue(0)) {
                drawableRef = drawableAttributes.getResourceId(0, -1);
                if (-1 != drawableRef) {
                    setDrawable(drawableRef);
                }
            }
            drawableAttributes.recycle();
        }
    }

    public void setDrawable(int drawableRef) {
        setDrawable(AppCompatResources.getDrawable(getContext(), drawableRef));
    }

    /**
     * A null drawable returns the view to path-based clipping on the next rebuild.
     */
    public void setDrawable(Drawable drawable) {
        contentDrawable = drawable;
        invalidateClip();
    }


    /**
     * Example: at density 2, 8 dp gives 16 px; pxToDp reverses it.
     */
    public final float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    public final float pxToDp(float px) {
        return px / getContext().getResources().getDisplayMetrics().density;
    }

    public void invalidateClip() {
        dirty = true;
        postInvalidate();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ViewOutlineProvider getOutlineProvider() {
        return new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                // Supplies the current shape path as a convex outline, used when the view is
                // elevated. setConvexPath throws for a path it cannot accept; that is caught so
                // drawing goes on.
                if (shapeState != null && !isInEditMode()) {
                    final Path shapePath = shapeState.path;
                    if (shapePath != null) {
                        try {
                            outline.setConvexPath(shapePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
    }

    /**
     * All three background setters do nothing, so any background set on this view is ignored.
     */
    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only a layout that changed size or position forces a rebuild.
        if (changed) {
            invalidateClip();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (dirty) {
            // Mask and radii use the canvas size, while fullRectPath uses the view size. If the
            // canvas is empty, nothing is rebuilt, but dirty is still cleared below.
            final int ww = canvas.getWidth();
            final int hh = canvas.getHeight();
            fullRectPath.reset();
            fullRectPath.addRect(0, 0, getWidth() * 1F, getHeight() * 1F, Path.Direction.CW);

            if (shapeState != null && ww > 0 && hh > 0) {
                Path newPath;
                shapeState.path.reset();
                if (shapeState.creator != null) {
                    // the creator is always the round-rect one: build its path with radii capped by the size
                    final RoundRectBinder binder = (RoundRectBinder) shapeState.creator;
                    final RectF bounds = binder.roundRectView.OooOOoo;
                    final float width = ww;
                    final float height = hh;
                    // Each radius is capped at the shorter side. For example, on a 100 by 40
                    // canvas a radius of 60 becomes 40.
                    bounds.set(0, 0, width, height);
                    final RoundRectView roundRectView = binder.roundRectView;
                    newPath = RoundRectView.OooO0Oo(roundRectView.OooOOoo,
                            Math.min(roundRectView.OooOo0o, Math.min(width, height)),
                            Math.min(binder.roundRectView.OooOo, Math.min(width, height)),
                            Math.min(binder.roundRectView.OooOoO0, Math.min(width, height)),
                            Math.min(binder.roundRectView.OooOoO, Math.min(width, height)));
                } else {
                    newPath = null;
                }
                if (newPath != null) {
                    shapeState.path.set(newPath);
                }
                clipPath.reset();
                clipPath.set(shapeState.path);

                boolean useMask = isInEditMode() || contentDrawable != null;
                // The old bitmap is recycled before a new one replaces it, freeing its pixel
                // memory.
                if (useMask && maskBitmap != null) {
                    maskBitmap.recycle();
                }
                if (useMask) {
                    maskBitmap = Bitmap.createBitmap(ww, hh, Bitmap.Config.ARGB_8888);
                    final Canvas canvasMask = new Canvas(maskBitmap);
                    if (contentDrawable != null) {
                        contentDrawable.setBounds(0, 0, ww, hh);
                        contentDrawable.draw(canvasMask);
                    } else {
                        // With no drawable, as in edit mode, the mask is the shape filled with
                        // shapeState.paint.
                        canvasMask.drawPath(clipPath, shapeState.paint);
                    }
                }

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    // Leaves only the region outside the shape, such as the rounded corners, for
                    // DST_OUT to erase.
                    fullRectPath.op(clipPath, Path.Op.DIFFERENCE);
                }
                if (ViewCompat.getElevation(this) > 0) {
                    try {
                        setOutlineProvider(getOutlineProvider());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Schedules another draw. Because dirty is now false, that pass only reapplies the
            // cached paths and mask.
            postInvalidate();
            dirty = false;
        }

        if (isInEditMode() || contentDrawable != null) {
					// Under DST_IN the content survives only where the mask bitmap is opaque, so
					// the drawable's alpha decides what is visible.
					maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
					canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        } else {
            canvas.drawPath(Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 ? clipPath : fullRectPath, maskPaint);
        }
        // On O_MR1 and older, every draw switches to a hardware layer, replacing the software
        // layer set in the constructor.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * dispatchDraw casts the stored creator to RoundRectBinder when it rebuilds the path.
     */
    public void setClipPathCreator(ClipState.ClipPathCreator creator) {
        shapeState.creator = creator;
        invalidateClip();
    }
} // end ShapeFrameLayout

/*
 * Turns touch gestures into paths rendered into an offscreen bitmap, which onDraw copies to the
 * screen. A down event creates the bitmap if needed and starts a Path with a Paint chosen by the
 * current mode; move events extend and re-render that path; the up event finishes it and appends
 * it to strokes. redraw rebuilds the bitmap from strokes alone, so any edit to strokes shows only
 * after redraw is called.
 */
package com.telbeto.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

// The drawing board: finger strokes (pen or eraser) drawn into bufferBitmap; strokes and
// undoneStrokes back the board's undo and redo.
public class PaletteView extends View {
    public enum Mode {DRAW, ERASER}

    public static final class Stroke {
        public final Path path;
        public final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public ArrayList<Stroke> strokes;
    public ArrayList<Stroke> undoneStrokes;
    /**
     * Set when a stroke finishes and never cleared in this class; while it is false, eraser
     * touches are refused.
     */
    public boolean hasStrokes;
    public Bitmap bufferBitmap;
    private Canvas bufferCanvas;
    private Mode mode = Mode.DRAW;
    private Path path;
    private Paint paint;
    private float lastX, lastY;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * The eraser's CLEAR transfer mode turns buffer pixels transparent instead of painting a
     * colour. Widths scale with screen density, e.g. at density 2.0 the pen is 6 px wide and the
     * eraser 40 px.
     */
    private Paint newPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        float density = getResources().getDisplayMetrics().density;
        if (mode == Mode.ERASER) {
            p.setStrokeWidth(20 * density);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            p.setStrokeWidth(3 * density);
            p.setColor(Color.BLACK);
        }
        return p;
    }

    // Draws every kept stroke again into a cleared buffer.
    public void redraw() {
        if (bufferBitmap == null) return;
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        if (strokes != null) for (Stroke s : strokes) bufferCanvas.drawPath(s.path, s.paint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) canvas.drawBitmap(bufferBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false from the down event means this view gets no further events of
                // the gesture, so an eraser swipe on an empty board does nothing.
                if (mode == Mode.ERASER && !hasStrokes) return false;
                if (bufferBitmap == null) {
                    // Sized once, from the view size at the first touch; Math.max keeps both sides
                    // at least 1 px because createBitmap rejects a zero dimension.
                    bufferBitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
                    bufferCanvas = new Canvas(bufferBitmap);
                }
                path = new Path();
                path.moveTo(x, y);
                paint = newPaint();
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path == null) return false;
                // Smooths the line by using the previous touch as the control point and the
                // midpoint as the end, e.g. last (10,10) and now (20,30) curve toward (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                bufferCanvas.drawPath(path, paint);
                invalidate();
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (path == null) return false;
                path.lineTo(x, y);
                bufferCanvas.drawPath(path, paint);
                if (strokes == null) strokes = new ArrayList<>();
                // Keeps these very Path and Paint objects; clearing path afterwards makes the next
                // down event start a new stroke instead of extending this one.
                strokes.add(new Stroke(path, paint));
                hasStrokes = true;
                path = null;
                invalidate();
                return true;
        }
        return false;
    }
}

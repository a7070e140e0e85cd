// Stand-in for Material MaterialShapeDrawable: fills a path with the model's rounded corners (no shadow drawing).
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ShapeAppearanceModel model = new ShapeAppearanceModel();
    private ColorStateList fillColor;
    private int alpha = 255;

    // Shadows and elevation overlays are not drawn.
    public void setElevation(float elevation) {
    }

    public void setShadowColor(int color) {
    }

    public void setShadowCompatRotation(int rotation) {
    }

    public void setShadowCompatibilityMode(int mode) {
    }

    public void initializeElevationOverlay(Context context) {
    }

    public void setFillColor(ColorStateList color) {
        fillColor = color;
        invalidateSelf();
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return model;
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.model = model;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a fill colour nothing is drawn, and unlike Material there is no stroke to draw.
        if (fillColor == null) return;
        paint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        paint.setAlpha(paint.getAlpha() * getAlpha() / 255);
        // Each corner is a circular arc of its absolute size, whereas Material also honours corner
        // treatments such as cut corners.
        float tl = model.topLeft.size, tr = model.topRight.size, br = model.bottomRight.size, bl = model.bottomLeft.size;
        path.reset();
        path.addRoundRect(new RectF(getBounds()), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

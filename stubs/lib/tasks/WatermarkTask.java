// Stand-in for the watermark library's builder task: draws the text (tiled and rotated, or once) on a copy of the bitmap and shows it.
package tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;
import java.util.List;
import watermark.WatermarkText;

public final class WatermarkTask {
    private final Bitmap background;
    private final WatermarkText text;
    private final boolean tile;

    /**
     * The context and both lists are ignored, so only the one text is drawn, where the library
     * also stamps the listed images and texts.
     */
    public WatermarkTask(Context context, Bitmap background, List<?> images, WatermarkText text, List<?> texts, boolean tile) {
        this.background = background;
        this.text = text;
        this.tile = tile;
    }

    public void execute(ImageView target) {
        if (background == null) return; // no picture chosen yet: nothing to stamp
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.color);
        paint.setAlpha(text.alpha);
        paint.setTextSize(Math.max(1f, text.size * w / 200f));
        float gap = (float) (text.spacing.value * w / 200);
        String[] lines = text.text.split("\n", -1);
        float lineHeight = paint.getFontSpacing();
        float blockWidth = 0;
        for (String line : lines) blockWidth = Math.max(blockWidth, paint.measureText(line));
        Canvas canvas = new Canvas(out);
        if (tile) {
            float stepX = blockWidth + gap + 1, stepY = lineHeight * lines.length + gap;
            float reach = (float) Math.hypot(w, h);
            canvas.rotate(-30, w / 2f, h / 2f);
            for (float y = -reach; y < reach; y += stepY) {
                for (float x = -reach; x < reach; x += stepX) drawLines(canvas, lines, x, y, lineHeight, paint);
            }
        } else {
            drawLines(canvas, lines, gap, gap, lineHeight, paint);
        }
        target.setImageBitmap(out);
    }

    private static void drawLines(Canvas canvas, String[] lines, float x, float y, float lineHeight, Paint paint) {
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], x, y + lineHeight * (i + 1), paint);
    }
}

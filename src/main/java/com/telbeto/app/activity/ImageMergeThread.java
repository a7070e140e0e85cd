/*
 * Merges two images off the UI thread. It reads the bitmaps from the activity's two previews,
 * brings them to one size, then runs a fixed chain of PixelFilter steps and per-pixel writers,
 * reporting progress in steps of 0.1 up to 1.0. Each writer fills an int array that is copied into
 * a new ARGB_8888 bitmap, and each bitmap feeds the next step.
 */
package com.telbeto.app.activity;

import runnables.ResultRunnable;
import app.util.PixelFilter;
import app.util.BitmapAlphaPixelWriter;
import app.util.InvertPixelWriter;
import app.util.AddBlendPixelWriter;
import app.util.AlphaPixelWriter;
import app.util.ColorDodgePixelWriter;
import progress.ProgressReporter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Background thread that merges the two preview images; the result, or null, is posted back to the
 * UI thread through ResultRunnable.
 */
public final class ImageMergeThread extends Thread {

    /**
     * Used as the array offset and the x and y start in every setPixels call, so each copy begins
     * at the array's first element and the bitmap's top-left corner.
     */
    public static final int ZERO_VALUE = 0;

    public final SpoofClickOnActivity activity;

    public ImageMergeThread(SpoofClickOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Marks the activity busy before any work starts, and this class never resets the flag.
        activity.isHanding = true;
        // Both previews must hold a BitmapDrawable, which setImageBitmap provides.
        Bitmap bitmap = ((BitmapDrawable) activity.binding.tp1.getDrawable()).getBitmap();
        Bitmap bitmap1 = ((BitmapDrawable) activity.binding.tp2.getDrawable()).getBitmap();

        // Scale the larger image down to the size of the smaller one
        if (bitmap.getByteCount() > bitmap1.getByteCount()) {
            // Byte count stands in for pixel area; at ARGB_8888 both 100x200 and 200x100 give
            // 80,000 bytes, so such a pair is matched by the size check below.
            bitmap = PixelFilter.resize(bitmap, bitmap1.getWidth(), bitmap1.getHeight());
        } else if (bitmap.getWidth() != bitmap1.getWidth() || bitmap.getHeight() != bitmap1.getHeight()) {
            // Reached when bitmap is not larger in bytes. For example, a 400x300 bitmap against an
            // 800x600 bitmap1 keeps bitmap as it is and shrinks bitmap1 to 400x300.
            bitmap1 = PixelFilter.resize(bitmap1, bitmap.getWidth(), bitmap.getHeight());
        }

        // Each reportProgress call below passes a fixed fraction of the whole job to this
        // reporter.
        ProgressReporter reporter = new ProgressReporter(6, this);

        Bitmap resultBitmap;

        // If either bitmap fails the check, null is posted instead of a result.
        if (PixelFilter.isValid(bitmap) && PixelFilter.isValid(bitmap1)) {
            PixelFilter.reportProgress(reporter, 0.1f);
            // bitmap is preprocessed and adjusted with true, and bitmap1 later goes through the
            // same two steps with false.
            PixelFilter.preprocess(bitmap);
            PixelFilter.reportProgress(reporter, 0.2f);
            PixelFilter.adjust(bitmap, true);
            PixelFilter.reportProgress(reporter, 0.3f);

            // Array holds width*height pixels; setPixels uses the width as stride, so rows are
            // packed with no gaps.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            PixelFilter.forEachPixel(bitmap, new BitmapAlphaPixelWriter(bitmap.getWidth(), pixels));
            // The pixels go back into bitmap itself, which the later steps read, so bitmap must be
            // mutable or setPixels throws IllegalStateException.
            bitmap.setPixels(pixels, ZERO_VALUE, bitmap.getWidth(), ZERO_VALUE, ZERO_VALUE, bitmap.getWidth(), bitmap.getHeight());

            PixelFilter.reportProgress(reporter, 0.4f);
            PixelFilter.preprocess(bitmap1);
            PixelFilter.reportProgress(reporter, 0.5f);
            PixelFilter.adjust(bitmap1, false);
            PixelFilter.reportProgress(reporter, 0.6f);

            // AddBlendPixelWriter is given bitmap's width as the row stride while reading bitmap1
            // as well.
            pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            // The blend of bitmap with bitmap1 goes into a fresh bitmap, leaving both inputs as
            // their own steps left them.
            Bitmap resultBitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            PixelFilter.forEachPixel(bitmap, new AddBlendPixelWriter(bitmap1, pixels, bitmap.getWidth()));
            resultBitmap1.setPixels(pixels, ZERO_VALUE, bitmap.getWidth(), ZERO_VALUE, ZERO_VALUE, bitmap.getWidth(), bitmap.getHeight());

            PixelFilter.reportProgress(reporter, 0.7f);

            // Both the inversion and the alpha step read resultBitmap1; the inverted copy feeds
            // the final colour-dodge step together with resultBitmap3.
            pixels = new int[resultBitmap1.getWidth() * resultBitmap1.getHeight()];
            Bitmap resultBitmap2 = Bitmap.createBitmap(resultBitmap1.getWidth(), resultBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
            PixelFilter.forEachPixel(resultBitmap1, new InvertPixelWriter(resultBitmap1.getWidth(), pixels));
            resultBitmap2.setPixels(pixels, ZERO_VALUE, resultBitmap1.getWidth(), ZERO_VALUE, ZERO_VALUE, resultBitmap1.getWidth(), resultBitmap1.getHeight());

            PixelFilter.reportProgress(reporter, 0.8f);

            pixels = new int[resultBitmap1.getWidth() * resultBitmap1.getHeight()];
            Bitmap resultBitmap3 = Bitmap.createBitmap(resultBitmap1.getWidth(), resultBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
            // AlphaPixelWriter also reads bitmap1, which the resize at the top keeps at the same
            // size as bitmap and so as resultBitmap1.
            PixelFilter.forEachPixel(resultBitmap1, new AlphaPixelWriter(bitmap1, pixels, resultBitmap1.getWidth()));
            resultBitmap3.setPixels(pixels, ZERO_VALUE, resultBitmap1.getWidth(), ZERO_VALUE, ZERO_VALUE, resultBitmap1.getWidth(), resultBitmap1.getHeight());

            PixelFilter.reportProgress(reporter, 0.9f);

            pixels = new int[resultBitmap3.getWidth() * resultBitmap3.getHeight()];
            resultBitmap = Bitmap.createBitmap(resultBitmap3.getWidth(), resultBitmap3.getHeight(), Bitmap.Config.ARGB_8888);
            PixelFilter.forEachPixel(resultBitmap3, new ColorDodgePixelWriter(resultBitmap2, pixels, resultBitmap3.getWidth()));
            resultBitmap.setPixels(pixels, ZERO_VALUE, resultBitmap3.getWidth(), ZERO_VALUE, ZERO_VALUE, resultBitmap3.getWidth(), resultBitmap3.getHeight());

            PixelFilter.reportProgress(reporter, 1.0f);
        } else {
            resultBitmap = null;
        }
        // Posted on both paths of the validity check, so each completed run hands the UI exactly
        // one ResultRunnable.
        activity.runOnUiThread(new ResultRunnable(6, this, resultBitmap));
    }
}

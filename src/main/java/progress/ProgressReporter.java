/*
 * Forwards an ImageMergeThread's progress to the progress bar of that thread's activity.
 */
package progress;

import android.widget.ProgressBar;

import com.telbeto.app.R;
import com.telbeto.app.activity.ImageMergeThread;

// R8 merged-lambda progress callback: shows the merge progress (0..1) in the screen's progress bar.
public final class ProgressReporter {
    public final int kind;
    public final Object owner;

    public ProgressReporter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onProgress(float progress) {
        ImageMergeThread thread = (ImageMergeThread) owner;
        // runOnUiThread lets this be called off the main thread; 0.5 becomes 50, and fractions are
        // cut off, so 0.999 shows 99.
        thread.activity.runOnUiThread(() ->
                ((ProgressBar) thread.activity.findViewById(R.id.progress_bar)).setProgress((int) (progress * 100)));
    }
}

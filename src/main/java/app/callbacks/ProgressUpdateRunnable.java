/*
 * Writes a fractional progress value to the progress bar of the owning activity; as a Runnable it
 * can be posted to the UI thread from a worker.
 */
package app.callbacks;

import androidx.core.widget.ContentLoadingProgressBar;

import com.telbeto.app.R;
import com.telbeto.app.activity.SpoofClickOnActivity.ProgressCallback;

public final class ProgressUpdateRunnable implements Runnable {
    public final ProgressCallback activity;
    public final float progress;

    public ProgressUpdateRunnable(ProgressCallback progressCallback, float f) {
        this.activity = progressCallback;
        this.progress = f;
    }

    /**
     * Scales the fraction to a percentage and truncates, so 0.456F becomes 45.
     */
    @Override
    public final void run() {
        ((ContentLoadingProgressBar) this.activity.this$0.findViewById(R.id.progress_bar)).setProgress((int) (this.progress * 100.0F));
    }
}

package download;

import app.tasks.AnimatorUtil;

public final class ReleaseTask implements Runnable {
    public final DownloadTask owner;

    @Override
    public final void run() {
        // The local copy keeps the null check valid even if cancel clears pauseListener meanwhile.
        AnimatorUtil animator = owner.pauseListener;
        if (animator != null) {
            animator.getClass();
        }
    }

    public ReleaseTask(DownloadTask task) {
        owner = task;
    }
}

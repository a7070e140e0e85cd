/*
 * Calls SeseActivity.dispatchLoadSeseData with the owning activity when run; owner must be a
 * SeseActivity, or the cast throws.
 */
package tasks;

import com.telbeto.app.activity.SeseActivity;

// R8 merged-lambda Runnable: loads the sese list off the UI thread.
public final class SeseListRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public SeseListRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        SeseActivity.dispatchLoadSeseData((SeseActivity) owner);
    }
}

/*
 * Shows the fetched diary text in UiUtils' copy dialog, titled "文案详情", over the
 * LickDogDiaryActivity's context.
 */
package tasks;

import com.telbeto.app.activity.LickDogDiaryActivity;

import app.util.UiUtils;

// R8 merged-lambda Runnable: shows the fetched diary line, ready to copy.
public final class DiaryLineRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String text;

    public DiaryLineRunnable(int kind, Object owner, String text) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        // owner must be a LickDogDiaryActivity, or the cast throws ClassCastException.
        UiUtils.showCopyDialog(((LickDogDiaryActivity) owner).context, "文案详情", text);
    }
}

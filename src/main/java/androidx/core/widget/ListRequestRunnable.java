/*
 * A Runnable that either starts the game-list fetch on GameActivity or hides the progress bar of
 * NovelComicActivity, depending on kind.
 */
package androidx.core.widget;

import android.view.View;

import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.NovelComicActivity;

// R8 merged-lambda Runnable: the game list request (4), a failed novel list request (6).
public final class ListRequestRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ListRequestRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only kind 4 is tested, so any other kind treats owner as a NovelComicActivity.
        if (kind == 4) {
            GameActivity.dispatchFetchGameList((GameActivity) owner);
        } else {
            ((NovelComicActivity) owner).binding.progress.setVisibility(View.GONE);
        }
    }
}

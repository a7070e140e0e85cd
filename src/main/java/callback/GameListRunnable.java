/*
 * Runnable that, when run, passes the list it keeps to GameActivity.dispatchShowGameList for its
 * owner.
 */
package callback;

import com.telbeto.app.activity.GameActivity;

import java.util.ArrayList;

// R8 merged-lambda Runnable: shows the built-in game list.
public final class GameListRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final ArrayList list;

    public GameListRunnable(int kind, Object owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        // owner must be a GameActivity or the cast throws ClassCastException.
        GameActivity.dispatchShowGameList((GameActivity) owner, list);
    }
}

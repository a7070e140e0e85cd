/*
 * A Runnable that calls GameActivity's static handler for the built-in game data on the owner
 * activity; kind is stored but ignored.
 */
package androidx.core.widget;

import com.telbeto.app.activity.GameActivity;

// R8 merged-lambda Runnable: reads the built-in game list.
public final class LocalGameDataRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public LocalGameDataRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        GameActivity.dispatchParseLocalGameData((GameActivity) owner);
    }
}

package androidx.core.widget;

import com.telbeto.app.activity.GameActivity;

// R8 merged-lambda Runnable: reads the built-in game list.
public final class OooO0OO_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public OooO0OO_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        GameActivity.dispatchParseLocalGameData((GameActivity) owner);
    }
}

/*
 * Runnable that opens a copy dialog on the WenAnToolActivity's context, using the map's hitokoto
 * entry as the text.
 */
package callback;

import com.telbeto.app.activity.WenAnToolActivity;

import java.util.HashMap;

import app.util.UiUtils;

// R8 merged-lambda Runnable: shows the fetched hitokoto sentence, ready to copy.
public final class HitokotoUpdateRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final HashMap map;

    public HitokotoUpdateRunnable(int kind, Object owner, HashMap map) {
        this.kind = kind;
        this.owner = owner;
        this.map = map;
    }

    @Override
    public void run() {
        // String.valueOf turns a missing entry into the text "null" instead of failing.
        UiUtils.showCopyDialog(((WenAnToolActivity) owner).context, "文案详情", String.valueOf(map.get("hitokoto")));
    }
}

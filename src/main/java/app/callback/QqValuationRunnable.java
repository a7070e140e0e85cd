/*
 * A Runnable that shows a map of valuation fields as text in a copy dialog, one key and value pair
 * per line, joined with a full-width colon.
 */
package app.callback;

import com.telbeto.app.activity.QqEvaluationActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.UiUtils;

// R8 merged-lambda Runnable: shows the QQ valuation reply, one field a line.
public final class QqValuationRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final HashMap map;

    public QqValuationRunnable(int kind, Object owner, HashMap map) {
        this.kind = kind;
        this.owner = owner;
        this.map = map;
    }

    @Override
    public void run() {
        StringBuilder text = new StringBuilder();
        // HashMap iteration order is not defined, so the line order can differ from the order of
        // the reply.
        for (Object entry : map.entrySet()) {
            text.append(((Map.Entry) entry).getKey()).append("：").append(((Map.Entry) entry).getValue()).append('\n');
        }
        // trim drops the final newline. For example, a single entry 价格=100 becomes "价格：100", and
        // an empty map gives an empty dialog text.
        UiUtils.showCopyDialog(((QqEvaluationActivity) owner).context, "QQ估价", text.toString().trim());
    }
}

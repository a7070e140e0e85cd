/*
 * Builds an RjAdapter over the fetched diary list and installs it on the diary screen's
 * RecyclerView, with click and long-click handlers that share the same list.
 */
package runnables;

import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.adapter.RjAdapter;

import java.util.ArrayList;

import app.callbacks.DiaryItemClickListener;
import app.callbacks.ItemClickHandler;

// R8 merged-lambda Runnable: fills the diary list; a tap edits a diary, a long press deletes it.
public final class DiaryListRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final ArrayList list;

    public DiaryListRunnable(int kind, Object owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        DiaryActivity.DiaryAdapterHolder holder = (DiaryActivity.DiaryAdapterHolder) owner;
        // holder.this$0 is the DiaryActivity whose context and binding are used here.
        RjAdapter adapter = new RjAdapter(holder.this$0.context, list);
        adapter.setmOnItemClickListener(new ItemClickHandler(0, holder, list));
        adapter.setmOnItemLongClickListener(new DiaryItemClickListener(0, holder, list));
        // Setting the adapter touches views, so this Runnable must run on the main thread.
        holder.this$0.binding.rv.setAdapter(adapter);
    }
}

/*
 * Puts the fetched hero list into an SgameInquireAdapter on the ZhanLiQueryActivity's
 * RecyclerView; taps go to an ItemClickHandler that shares the same list.
 */
package runnables;

import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.app.adapter.SgameInquireAdapter;

import java.util.ArrayList;

import app.callbacks.ItemClickHandler;

// R8 merged-lambda Runnable: fills the hero list; a tap queries that hero's card.
public final class HeroListRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final ArrayList list;

    public HeroListRunnable(int kind, Object owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        ZhanLiQueryActivity.ZhanLiQueryHolder holder = (ZhanLiQueryActivity.ZhanLiQueryHolder) owner;
        // The delayed transition starts before the adapter changes, so the layout change that
        // follows is animated.
        androidx.constraintlayout.core.LayoutTransitions.beginDelayed(holder.this$0.binding.getRoot());
        SgameInquireAdapter adapter = new SgameInquireAdapter(holder.this$0.context, list);
        // ItemClickHandler gets kind 1 here; DiaryListRunnable uses kind 0 for its own handler.
        adapter.setmOnItemClickListener(new ItemClickHandler(1, holder, list));
        holder.this$0.binding.rv.setAdapter(adapter);
    }
}

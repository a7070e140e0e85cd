/*
 * Runnable that builds a GoodsAdapter over the plan list and attaches a VipGoodsListener that
 * shares the same list and adapter. It then installs the adapter on the screen's RecyclerView and
 * records the first plan as current.
 */
package callback;

import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.activity.VipGoodsListener;
import com.telbeto.app.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.Map;

// R8 merged-lambda Runnable: fills the VIP plan list and takes its first plan, shown as chosen, as the one paid.
public final class GoodsUpdateRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final ArrayList list;

    public GoodsUpdateRunnable(int kind, Object owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        VipActivity.GoodsListener holder = (VipActivity.GoodsListener) owner;
        GoodsAdapter adapter = new GoodsAdapter(holder.this$0.context, list);
        adapter.setListener(new VipGoodsListener(holder, list, adapter));
        holder.this$0.binding.rv.setAdapter(adapter);
        // On an empty list, get(0) throws IndexOutOfBoundsException after the adapter has already
        // been set.
        holder.this$0.currentGoods = (Map) list.get(0);
    }
}

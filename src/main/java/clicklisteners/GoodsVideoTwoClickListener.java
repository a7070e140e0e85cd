package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.GoodsAdapter;
import com.telbeto.app.adapter.VideoTwoAdapter;

public final class GoodsVideoTwoClickListener implements View.OnClickListener {
    public final int $classId;
    public final RecyclerView.Adapter $this_run;
    public final int $i;

    public GoodsVideoTwoClickListener(RecyclerView.Adapter adapter, int i, int classId) {
        this.$classId = classId;
        this.$this_run = adapter;
        this.$i = i;
    }

    // $classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        if (this.$classId != 0) {
            VideoTwoAdapter.dispatchItemClick((VideoTwoAdapter)this.$this_run, this.$i, view);
            return;
        }
        GoodsAdapter.dispatchItemClick((GoodsAdapter)this.$this_run, this.$i, view);
    }
}

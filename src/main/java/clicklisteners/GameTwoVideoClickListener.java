package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.GameTwoAdapter;
import com.telbeto.app.adapter.VideoAdapter;

public final class GameTwoVideoClickListener implements View.OnClickListener {
    public final int $classId;
    public final RecyclerView.Adapter $this_run;
    public final int $i;

    public GameTwoVideoClickListener(RecyclerView.Adapter adapter, int i, int classId) {
        this.$classId = classId;
        this.$this_run = adapter;
        this.$i = i;
    }

    // $classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        if (this.$classId != 0) {
            VideoAdapter.dispatchItemClick((VideoAdapter)this.$this_run, this.$i, view);
            return;
        }
        GameTwoAdapter.dispatchItemClick((GameTwoAdapter)this.$this_run, this.$i, view);
    }
}

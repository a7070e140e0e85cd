package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.GameAdapter;
import com.telbeto.app.adapter.ToolsOneAdapter;

public final class GameToolsOneClickListener implements View.OnClickListener {
    public final int $classId;
    public final RecyclerView.Adapter $this_run;
    public final int $i;

    public GameToolsOneClickListener(RecyclerView.Adapter adapter, int i, int classId) {
        this.$classId = classId;
        this.$this_run = adapter;
        this.$i = i;
    }

    // $classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        if (this.$classId != 0) {
            ToolsOneAdapter.dispatchItemClick((ToolsOneAdapter)this.$this_run, this.$i, view);
            return;
        }
        GameAdapter.dispatchItemClick((GameAdapter)this.$this_run, this.$i, view);
    }
}

package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.AvatarOneAdapter;
import com.telbeto.app.adapter.ToolsAdapter;

public final class AvatarOneToolsClickListener implements View.OnClickListener {
    public final int $classId;
    public final RecyclerView.Adapter $this_run;
    public final int $i;

    public AvatarOneToolsClickListener(RecyclerView.Adapter adapter, int i, int classId) {
        this.$classId = classId;
        this.$this_run = adapter;
        this.$i = i;
    }

    // $classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        if (this.$classId != 0) {
            ToolsAdapter.dispatchItemClick((ToolsAdapter)this.$this_run, this.$i, view);
            return;
        }
        AvatarOneAdapter.dispatchItemClick((AvatarOneAdapter)this.$this_run, this.$i, view);
    }
}

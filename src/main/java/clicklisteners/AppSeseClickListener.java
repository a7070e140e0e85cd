package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.AppListAdapter;
import com.telbeto.app.adapter.SeseAdapter;

public final class AppSeseClickListener implements View.OnClickListener {
    public final int $classId;
    public final RecyclerView.Adapter $this_run;
    public final int $i;

    public AppSeseClickListener(RecyclerView.Adapter adapter, int i, int classId) {
        this.$classId = classId;
        this.$this_run = adapter;
        this.$i = i;
    }

    // $classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        switch (this.$classId) {
            default: {
                SeseAdapter.dispatchItemClick((SeseAdapter)this.$this_run, this.$i, view);
                return;
            }
            case 0:
        }
        AppListAdapter.dispatchItemClick((AppListAdapter)this.$this_run, this.$i, view);
    }
}

package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.AboutAdapter;
import com.telbeto.app.adapter.RjAdapter;
import com.telbeto.app.adapter.XsdmAdapter;

public final class AboutRjXsdmClickListener implements View.OnClickListener {
    public final int $classId;
    public final RecyclerView.Adapter $this_run;
    public final int $i;

    public AboutRjXsdmClickListener(RecyclerView.Adapter adapter, int i, int classId) {
        this.$classId = classId;
        this.$this_run = adapter;
        this.$i = i;
    }

    // $classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        int classId = this.$classId;
        if (classId == 0) {
            AboutAdapter.dispatchItemClick((AboutAdapter)this.$this_run, this.$i, view);
            return;
        }
        if (classId != 1) {
            XsdmAdapter.dispatchItemClick((XsdmAdapter)this.$this_run, this.$i, view);
            return;
        }
        RjAdapter.dispatchItemClick((RjAdapter)this.$this_run, this.$i, view);
    }
}

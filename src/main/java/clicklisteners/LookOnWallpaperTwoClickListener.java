package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.LookOnAdapter;
import com.telbeto.app.adapter.WallpaperTwoAdapter;

public final class LookOnWallpaperTwoClickListener implements View.OnClickListener {
    public final int $classId;
    public final RecyclerView.Adapter $this_run;
    public final int $i;

    public LookOnWallpaperTwoClickListener(RecyclerView.Adapter adapter, int i, int classId) {
        this.$classId = classId;
        this.$this_run = adapter;
        this.$i = i;
    }

    // $classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        if (this.$classId != 0) {
            WallpaperTwoAdapter.dispatchItemClick((WallpaperTwoAdapter)this.$this_run, this.$i, view);
            return;
        }
        LookOnAdapter.dispatchItemClick((LookOnAdapter)this.$this_run, this.$i, view);
    }
}

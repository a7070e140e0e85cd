package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.ToolsActivity;
import com.telbeto.app.adapter.ToolsOneAdapter;

public final class ToolsOneItemClickListener implements ToolsOneAdapter.OnItemClickListener {
    public final ToolsActivity activity;
    public final int kind;

    public ToolsOneItemClickListener(ToolsActivity toolsActivity, int i) {
        this.kind = i;
        this.activity = toolsActivity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        switch (this.kind) {
            case 0:
                ToolsActivity.onRunDataItemClick(this.activity, view, i);
                return;
            default:
                ToolsActivity.onRunData2ItemClick(this.activity, view, i);
                return;
        }
    }
}

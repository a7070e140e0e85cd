/*
 * Launches the tool feature named by the tapped row's "名称" entry, using the activity's context and
 * its listmap. Both kinds take the same path, and the clicked view is not consulted.
 */
package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.ToolsActivity;
import app.feature.launch.FeatureLauncher;
import com.telbeto.app.adapter.ToolsOneAdapter;

public final class ToolsOneItemClickListener implements ToolsOneAdapter.OnItemClickListener {
    public final ToolsActivity activity;
    public final int kind;

    public ToolsOneItemClickListener(ToolsActivity toolsActivity, int kind) {
        this.kind = kind;
        this.activity = toolsActivity;
    }

    @Override
    public final void onClick(View view, int i) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a missing entry into the text "null", which is then passed
                // on as the feature name.
                FeatureLauncher.launchFeature(this.activity.context, String.valueOf(this.activity.listmap.get(i).get("名称")));
                return;
            default:
                FeatureLauncher.launchFeature(this.activity.context, String.valueOf(this.activity.listmap.get(i).get("名称")));
                return;
        }
    }
}

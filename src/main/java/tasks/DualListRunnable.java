/*
 * Fills the navigation screen's two lists from two fetched site lists. It first calls
 * LayoutTransitions.beginDelayed on the root and hides the progress view, then gives rv1 a
 * ToolsAdapter over first and rv2 one over second. Each adapter's click listener holds the same
 * list that the adapter shows, so a tapped position indexes the right entry.
 */
package tasks;

import android.view.View;

import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.adapter.ToolsAdapter;

import java.util.ArrayList;

import app.callbacks.DiaryItemClickListener;
import app.callbacks.ToolsItemClickListener;

// R8 merged-lambda Runnable: fills the navigation screen's two site lists.
public final class DualListRunnable implements Runnable {
    public final Object owner;
    public final ArrayList first;
    public final ArrayList second;
    public final int kind;

    public DualListRunnable(Object owner, ArrayList first, ArrayList second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // owner must be a NavigationHolder; its this$0 field gives the activity whose binding and
        // context are used below.
        NavigitionActivity.NavigationHolder holder = (NavigitionActivity.NavigationHolder) owner;
        NavigitionActivity activity = holder.this$0;
        androidx.constraintlayout.core.LayoutTransitions.beginDelayed(activity.binding.getRoot());
        activity.binding.progress.setVisibility(View.GONE);
        ToolsAdapter hot = new ToolsAdapter(activity.context, first);
        hot.setmOnItemClickListener(new ToolsItemClickListener(holder, first));
        activity.binding.rv1.setAdapter(hot);
        ToolsAdapter fun = new ToolsAdapter(activity.context, second);
        fun.setmOnItemClickListener(new DiaryItemClickListener(1, holder, second));
        activity.binding.rv2.setAdapter(fun);
    }
}

/*
 * Puts the fetched video site list into VideoActivity's rv2. After LayoutTransitions.beginDelayed
 * on the root, it builds a VideoAdapter over the list and gives it a ListItemClickDispatcher over
 * the same list, so clicks index the entries that are shown.
 */
package tasks;

import com.telbeto.app.activity.VideoActivity;
import com.telbeto.app.adapter.VideoAdapter;

import java.util.ArrayList;

import app.callbacks.ListItemClickDispatcher;

// R8 merged-lambda Runnable: fills the recommended video sites list.
public final class VideoListTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final ArrayList list;

    public VideoListTask(int kind, Object owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        // owner is the activity's item click listener; its outer field is the VideoActivity whose
        // binding and context are used.
        VideoActivity.VideoActivityItemClickListener holder = (VideoActivity.VideoActivityItemClickListener) owner;
        androidx.constraintlayout.core.LayoutTransitions.beginDelayed(holder.outer.binding.getRoot());
        VideoAdapter adapter = new VideoAdapter(holder.outer.context, list);
        adapter.setmOnItemClickListener(new ListItemClickDispatcher(2, holder, list));
        holder.outer.binding.rv2.setAdapter(adapter);
    }
}

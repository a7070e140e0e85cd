/*
 * Pairs an activity with an item list as a VideoTwoAdapter.OnItemClickListener, keeping both in
 * public final fields.
 */
package listeners;

import com.telbeto.app.adapter.VideoTwoAdapter;

import java.util.ArrayList;

// R8 merged-lambda item listener of the video site list; the adapter reads its fields.
public final class VideoItemClickListener implements VideoTwoAdapter.OnItemClickListener {
    public final Object activity;
    public final ArrayList items;

    public VideoItemClickListener(Object activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }
}

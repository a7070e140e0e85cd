/*
 * Sends a click on a RecyclerView item to GoodsAdapter when classId is 0 and to VideoTwoAdapter
 * for any other value. It passes the stored position and the clicked view, and all fields are
 * final and set once by the constructor.
 */
package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.GoodsAdapter;
import com.telbeto.app.adapter.VideoTwoAdapter;

public final class GoodsVideoTwoClickListener implements View.OnClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public GoodsVideoTwoClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    // classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        // Any nonzero classId, such as 1 or 7, takes the VideoTwoAdapter path, and the adapter
        // must then be a VideoTwoAdapter or the cast throws ClassCastException.
        if (this.classId != 0) {
            VideoTwoAdapter.dispatchItemClick((VideoTwoAdapter)this.adapter, this.position, view);
            return;
        }
        GoodsAdapter.dispatchItemClick((GoodsAdapter)this.adapter, this.position, view);
    }
}

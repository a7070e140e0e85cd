/*
 * Sends a click on a RecyclerView item to GameTwoAdapter when classId is 0 and to VideoAdapter for
 * any other value. It passes the stored position and the clicked view, and all fields are final
 * and set once by the constructor.
 */
package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.GameTwoAdapter;
import com.telbeto.app.adapter.VideoAdapter;

public final class GameTwoVideoClickListener implements View.OnClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public GameTwoVideoClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    // classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        // Any nonzero classId, such as 1 or -2, takes the VideoAdapter path, and the adapter must
        // then be a VideoAdapter or the cast throws ClassCastException.
        if (this.classId != 0) {
            VideoAdapter.dispatchItemClick((VideoAdapter)this.adapter, this.position, view);
            return;
        }
        GameTwoAdapter.dispatchItemClick((GameTwoAdapter)this.adapter, this.position, view);
    }
}

/*
 * Sends a click on a RecyclerView item to GameAdapter when classId is 0 and to ToolsOneAdapter for
 * any other value. It passes the stored position and the clicked view, and all fields are final
 * and set once by the constructor.
 */
package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.GameAdapter;
import com.telbeto.app.adapter.ToolsOneAdapter;

public final class GameToolsOneClickListener implements View.OnClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public GameToolsOneClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    // classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        // Any nonzero classId, such as 1 or 5, takes the ToolsOneAdapter path, and the adapter
        // must then be a ToolsOneAdapter or the cast throws ClassCastException.
        if (this.classId != 0) {
            ToolsOneAdapter.dispatchItemClick((ToolsOneAdapter)this.adapter, this.position, view);
            return;
        }
        GameAdapter.dispatchItemClick((GameAdapter)this.adapter, this.position, view);
    }
}

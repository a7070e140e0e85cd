/*
 * Sends a click on a RecyclerView item to AvatarOneAdapter when classId is 0 and to ToolsAdapter
 * for any other value. It passes the stored position and the clicked view, and all fields are
 * final and set once by the constructor.
 */
package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.AvatarOneAdapter;
import com.telbeto.app.adapter.ToolsAdapter;

public final class AvatarOneToolsClickListener implements View.OnClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AvatarOneToolsClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    // classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        // Any nonzero classId, such as 1 or -3, takes the ToolsAdapter path, and the adapter must
        // then be a ToolsAdapter or the cast throws ClassCastException.
        if (this.classId != 0) {
            ToolsAdapter.dispatchItemClick((ToolsAdapter)this.adapter, this.position, view);
            return;
        }
        AvatarOneAdapter.dispatchItemClick((AvatarOneAdapter)this.adapter, this.position, view);
    }
}

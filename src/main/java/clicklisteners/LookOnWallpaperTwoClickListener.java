/*
 * Sends a click on a RecyclerView item to LookOnAdapter when classId is 0 and to
 * WallpaperTwoAdapter for any other value. It passes the stored position and the clicked view, and
 * all fields are final and set once by the constructor.
 */
package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.LookOnAdapter;
import com.telbeto.app.adapter.WallpaperTwoAdapter;

public final class LookOnWallpaperTwoClickListener implements View.OnClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public LookOnWallpaperTwoClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    // classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        // Any nonzero classId, such as 1 or -1, takes the WallpaperTwoAdapter path, and the
        // adapter must then be a WallpaperTwoAdapter or the cast throws ClassCastException.
        if (this.classId != 0) {
            WallpaperTwoAdapter.dispatchItemClick((WallpaperTwoAdapter)this.adapter, this.position, view);
            return;
        }
        LookOnAdapter.dispatchItemClick((LookOnAdapter)this.adapter, this.position, view);
    }
}

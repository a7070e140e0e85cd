/*
 * Forwards a click on a RecyclerView item to AppListAdapter or SeseAdapter, chosen by the classId
 * fixed in the constructor. The stored position and the clicked view go along with it.
 */
package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.AppListAdapter;
import com.telbeto.app.adapter.SeseAdapter;

public final class AppSeseClickListener implements View.OnClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The adapter passed here must match the type classId selects, or the cast in onClick throws
     * ClassCastException.
     */
    public AppSeseClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    // classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        // The empty case 0 label leaves the switch and reaches the AppListAdapter call below.
        // Every other value returns from the default branch through SeseAdapter.
        switch (this.classId) {
            default: {
                SeseAdapter.dispatchItemClick((SeseAdapter)this.adapter, this.position, view);
                return;
            }
            case 0:
        }
        AppListAdapter.dispatchItemClick((AppListAdapter)this.adapter, this.position, view);
    }
}

/*
 * Routes a click on a RecyclerView item to the static dispatchItemClick helper of one of three
 * adapters. It passes the adapter, the item position and the clicked view. The constructor fixes
 * all three values, so one listener instance serves one item of one adapter, and onClick only
 * reads them.
 */
package clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.adapter.AboutAdapter;
import com.telbeto.app.adapter.RjAdapter;
import com.telbeto.app.adapter.XsdmAdapter;

public final class AboutRjXsdmClickListener implements View.OnClickListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The adapter argument must be of the type that classId selects, or the cast in onClick throws
     * ClassCastException.
     */
    public AboutRjXsdmClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    // classId picks which adapter handles the click
    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        if (classId == 0) {
            AboutAdapter.dispatchItemClick((AboutAdapter)this.adapter, this.position, view);
            return;
        }
        // 0 has already returned above, so only 1 reaches RjAdapter; every other value, such as 2
        // or -1, goes to XsdmAdapter.
        if (classId != 1) {
            XsdmAdapter.dispatchItemClick((XsdmAdapter)this.adapter, this.position, view);
            return;
        }
        RjAdapter.dispatchItemClick((RjAdapter)this.adapter, this.position, view);
    }
}

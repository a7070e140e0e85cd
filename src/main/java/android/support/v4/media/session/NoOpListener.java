/*
 * An item-click listener whose onItemClick does nothing at all; the kind value given to the
 * constructor is stored but is never read by the listener's own callback.
 */
package android.support.v4.media.session;

import android.view.View;

import com.telbeto.app.adapter.AppListAdapter;

// R8 merged-lambda class holding empty callbacks: a download's start listener (6) and the app
// list's item listener (5); neither does anything.
public final class NoOpListener implements AppListAdapter.OnItemClickListener {
    public final int kind;

    public NoOpListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View v, int position) {
    }
}

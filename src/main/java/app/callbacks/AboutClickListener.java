/*
 * Click listener that keeps an AboutActivity, a list and a row position, and on click passes all
 * three with the clicked view to AboutActivity.openQqProfile.
 */
package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.AboutActivity;

import java.util.ArrayList;

public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final ArrayList list;
    public final int position;

    public AboutClickListener(AboutActivity aboutActivity, ArrayList arrayList, int position) {
        this.activity = aboutActivity;
        this.list = arrayList;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity aboutActivity = this.activity;
        ArrayList arrayList = this.list;
        // The argument order differs from the fields. The position comes first, then the view, the
        // activity and the list.
        AboutActivity.openQqProfile(this.position, view, aboutActivity, arrayList);
    }
}

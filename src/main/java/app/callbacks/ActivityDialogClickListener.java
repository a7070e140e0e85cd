/*
 * Routes a view click to one of three handlers chosen by kind, passing the stored target and
 * binding along. Kinds 0 and 1 treat the binding as the dialog the click came from and hand it,
 * with the view, to a login or main activity handler.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public final Object binding;
    public final int kind;
    public final Object target;

    public ActivityDialogClickListener(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onDialogClick((LoginActivity) this.target, (AlertDialog) this.binding, view);
                return;
            case 1:
                MainActivity.onRequestStorageClick((MainActivity) this.target, (AlertDialog) this.binding, view);
                return;
            // Every kind other than 0 and 1 lands here, so the binding must then be a
            // FragmentHomeTwoBinding or the cast throws ClassCastException; the click is replayed
            // on its tools view.
            default:
                ((FragmentHomeTwoBinding) this.binding).tools.callOnClick();
                return;
        }
    }
}

/*
 * Handles a click in one of two ways chosen by kind: kind 0 passes the install dialog and clicked
 * view to the login activity's handler, and any other kind replays the click on the avatar view of
 * a home fragment binding.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class LoginOrHomeClickListener implements View.OnClickListener {
    public final Object binding;
    public final int kind;
    public final Object target;

    public LoginOrHomeClickListener(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity.onInstallDialogClick((LoginActivity) this.target, (AlertDialog) this.binding, view);
                return;
            // Only kind 0 uses target; here just the binding matters.
            default:
                ((FragmentHomeTwoBinding) this.binding).avatar.callOnClick();
                return;
        }
    }
}

/*
 * Serves several home and diary dialog buttons from one listener holding two untyped references
 * whose meaning depends on mode. Modes 0 and 1 forward to activity handlers together with their
 * dialog. Mode 2 dismisses a dialog and tries to open an external link, mode 3 triggers the game
 * view's click, and any other mode dismisses a dialog and opens the task screen from a
 * HomeTwoFragment.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.ChangeDiaryActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public HomeDialogClickListener(final int mode, final Object first, final Object second) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to mode 2; it stores the context as first and the dialog as second, which is the order
     * that branch casts them in.
     */
    public HomeDialogClickListener(final AlertDialog alertDialog, final Context context) {
        this.mode = 2;
        this.second = alertDialog;
        this.first = context;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            // The dialog is dismissed before the task activity starts. The intent is built from
            // the fragment's context field, and the fragment itself starts it.
            default: {
                ((AlertDialog) this.second).dismiss();
                ((HomeTwoFragment) this.first).startActivity(new Intent(((HomeTwoFragment) this.first).context, com.telbeto.app.activity.TaskActivity.class));
                break;
            }
            case 3: {
                ((FragmentHomeTwoBinding) this.second).game.callOnClick();
                break;
            }
            // The dialog is dismissed before startActivity. If no installed app handles the mqqapi
            // scheme, nothing opens.
            case 2: {
                // Opens the recovery page through the QQ app
                ((AlertDialog) this.second).dismiss();
                try {
                    ((Context) this.first).startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly9odWlmdS5xcS5jb20vcmVjb3ZlcnkvaW5kZXguaHRtbA==")));
                } catch (ActivityNotFoundException e) {
                }
                break;
            }
            case 1: {
                MainActivity.onGroupJoinClick((MainActivity) this.first,
                        (AlertDialog) this.second, view);
                break;
            }
            case 0: {
                ((ChangeDiaryActivity) this.first).onExitSaveClick((AlertDialog) this.second, view);
                break;
            }
        }
    }
}

/*
 * One click listener class with three behaviours chosen by kind. It can close a dialog and open
 * TaskActivity from an ApkActivity, close a dialog and fire a VIEW intent for a fixed mqqapi URI,
 * or re-click the xsdm view of a FragmentHomeTwoBinding. first and second are cast per branch, so
 * each kind must come with matching objects.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // For kind 0, first is the ApkActivity and second the dialog. The dialog is closed
            // before TaskActivity starts.
            case 0:
                ((AlertDialog) this.second).dismiss();
                ((ApkActivity) this.first).startActivity(new Intent(((ApkActivity) this.first).context, com.telbeto.app.activity.TaskActivity.class));
                return;
            // Kind 1 swallows ActivityNotFoundException, so when no app handles the URI the dialog
            // just closes.
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.second;
                Context context = (Context) this.first;
                alertDialog.dismiss();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly96Yi52aXAucXEuY29tL3YyL3BhZ2VzL2lkZW50aXR5Wm9uZVBhZ2U/b3B0aW9uTW9k\nPXN2aXBSZWNvbSZfd3Y9MTY3NzgyNDMlM0ZlbnRlcmFuY2VJZCUzRHJlZA==")));
                } catch (ActivityNotFoundException e) {
                }
                return;
            // Every other kind reads only second.
            default:
                ((FragmentHomeTwoBinding) this.second).xsdm.callOnClick();
                return;
        }
    }

    /**
     * Shortcut for kind 1. The parameters come as dialog then context, while the fields keep the
     * context in first and the dialog in second.
     */
    public DialogActionClickListener(AlertDialog alertDialog, Context context) {
        this.kind = 1;
        this.second = alertDialog;
        this.first = context;
    }
}

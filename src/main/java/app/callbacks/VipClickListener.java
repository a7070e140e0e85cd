/*
 * Handles two clicks on the VIP screen, picked by kind. Kind 0 passes the payment radio buttons
 * and clicked view to the activity; any other kind closes a dialog and opens a fixed URI through a
 * VIEW intent, with the binding serving as the launching context.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telbeto.app.activity.VipActivity;

public final class VipClickListener implements View.OnClickListener {
    public final Object binding;
    public final int kind;
    public final Object target;

    public VipClickListener(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // For this kind binding holds the radio button array, while for others it holds a
            // Context; target likewise switches between the activity and a dialog.
            case 0:
                ((VipActivity) this.target).onPayClicked((MaterialRadioButton[]) this.binding, view);
                return;
            default:
                ((AlertDialog) this.target).dismiss();
                // If no installed app handles the URI's scheme, the ActivityNotFoundException is
                // swallowed, so the click only closes the dialog.
                try {
                    ((Context) this.binding).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly96Yi52aXAucXEuY29tL3YyL3BhZ2VzL2lkZW50aXR5Wm9uZVBhZ2U/b3B0aW9uTW9k\nPWZyZWVsaW1pdFJlY29tJl93dj0xNjc3ODI0MyUzRmVudGVyYW5jZUlkJTNEcmVk")));
                } catch (ActivityNotFoundException e) {
                }
                return;
        }
    }
}

/*
 * One click listener class, where kind picks one of five actions and first and second carry the
 * objects that action needs. Each branch casts them to the types it expects. The branches open a
 * photo viewer from an APK loader, close a dialog and fire an external VIEW intent, forward to two
 * HomeFourFragment handlers, or re-click a view in a FragmentHomeTwoBinding.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.activity.PhotoViewActivity;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeFourBinding;
import com.telbeto.databinding.FragmentHomeTwoBinding;
import app.util.UiUtils;

public final class ContextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContextClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ApkActivity.ApkLoader loader = (ApkActivity.ApkLoader) this.first;
                String text = (String) this.second;
                // The viewer gets an extra "url" holding the text between '#' characters in the
                // string, so the URL must be wrapped in '#' marks.
                Intent intent = new Intent(loader.this$0.context, PhotoViewActivity.class);
                Context context = loader.this$0.context;
                intent.putExtra("url", UiUtils.extractBetween(text, "#", "#"));
                loader.this$0.startActivity(intent);
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.first;
                Context context2 = (Context) this.second;
                // The dialog closes before the launch, so it is gone even when nothing can handle
                // the URI.
                alertDialog.dismiss();
                // If no installed app handles this fixed mqqapi URI, the ActivityNotFoundException
                // is caught and the click ends quietly.
                try {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly9odWlmdS5xcS5jb20vcmVjb3ZlcnkvaW5kZXguaHRtbD9mcmFnPTE=")));
                } catch (ActivityNotFoundException e) {
                }
                return;
            case 2:
                ((HomeFourFragment) this.first).onGroupJoinDialogClick((AlertDialog) this.second, view);
                return;
            case 3:
                ((HomeFourFragment) this.first).onStylesClick((FragmentHomeFourBinding) this.second, view);
                return;
            // Any kind other than 0..3 ignores first and only needs second to be a
            // FragmentHomeTwoBinding.
            default:
                ((FragmentHomeTwoBinding) this.second).navigition.callOnClick();
                return;
        }
    }
}

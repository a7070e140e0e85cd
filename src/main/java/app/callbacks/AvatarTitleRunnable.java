/*
 * Fills the avatar screen from fetched HTML. It starts a layout transition, takes the user name
 * and page title out of the HTML by their surrounding tags, and installs the given
 * WallpaperTwoAdapter. It updates views, so it must run on the Android UI thread.
 */
package app.callbacks;

import android.content.Context;
import android.widget.TextView;

import com.telbeto.app.activity.AvatarTwoActivity;
import com.telbeto.app.adapter.WallpaperTwoAdapter;
import com.telbeto.databinding.ActivityAvatarTwoBinding;
import app.util.UiUtils;

public final class AvatarTitleRunnable implements Runnable {
    public final WallpaperTwoAdapter adapter;
    public final AvatarTwoActivity.AvatarTwoLoader holder;
    public final String html;

    public AvatarTitleRunnable(AvatarTwoActivity.AvatarTwoLoader avatarTwoLoader, String html, WallpaperTwoAdapter wallpaperTwoAdapter) {
        this.holder = avatarTwoLoader;
        this.html = html;
        this.adapter = wallpaperTwoAdapter;
    }

    @Override
    public final void run() {
        AvatarTwoActivity.AvatarTwoLoader loader = this.holder;
        String str = this.html;
        WallpaperTwoAdapter wallpaperTwoAdapter = this.adapter;
        // The delayed transition begins before the text and adapter change, so those changes
        // animate together instead of jumping.
        androidx.constraintlayout.core.LayoutTransitions.beginDelayed(((ActivityAvatarTwoBinding) loader.this$0.binding).getRoot());
        TextView textView = ((ActivityAvatarTwoBinding) loader.this$0.binding).title;
        Context context = loader.this$0.context;
        // The title gets what UiUtils.extractBetween finds between the username paragraph tag and
        // its closing tag.
        textView.setText(UiUtils.extractBetween(str, "<p class=\"u-username\">", "</p>"));
        TextView textView2 = ((ActivityAvatarTwoBinding) loader.this$0.binding).subTitle;
        Context context2 = loader.this$0.context;
        // The subtitle uses the same lookup between the page-title h1 tag and its closing tag.
        textView2.setText(UiUtils.extractBetween(str, "<h1 class=\"m-page-title\">", "</h1>"));
        ((ActivityAvatarTwoBinding) loader.this$0.binding).rv.setAdapter(wallpaperTwoAdapter);
    }
}

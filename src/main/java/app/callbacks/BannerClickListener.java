/*
 * Dispatches clicks for a banner item, a diary discard dialog and a brain-teaser screen through
 * one listener that keeps an owner and a payload whose types depend on mode. Mode 0 pulls a
 * substring out of an HTML payload and shows it in the screen's text view. Mode 1 forwards to the
 * diary activity with the dialog, and any other mode goes to the banner adapter with its view
 * holder.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.BrainTwistsHolder;
import com.telbeto.app.activity.ChangeDiaryActivity;
import com.telbeto.databinding.ActivityBrainWistsBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import app.util.UiUtils;

public final class BannerClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * A BrainTwistsHolder, ChangeDiaryActivity or BaseBannerAdapter, depending on mode.
     */
    public final Object owner;
    /**
     * A page String in mode 0, an AlertDialog in mode 1, and a BaseViewHolder otherwise.
     */
    public final Object payload;

    public BannerClickListener(final int mode, final Object owner, final Object payload) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                BaseBannerAdapter.OooO00o((BaseBannerAdapter) this.owner, (BaseViewHolder) this.payload, view);
                break;
            }
            case 1: {
                ((ChangeDiaryActivity) this.owner).onExitDiscardClick((AlertDialog) this.payload, view);
                break;
            }
            case 0: {
                final BrainTwistsHolder holder = (BrainTwistsHolder) this.owner;
                final String html = (String) this.payload;
                // The transition on the root begins before textview2 gets its new text, so that
                // text change is inside the transition.
                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(((ActivityBrainWistsBinding) holder.activity.binding)
                        .getRoot());
                final TextView textview2 = ((ActivityBrainWistsBinding) holder.activity.binding).textview2;
                final Context context = holder.activity.context;
                // Shows the text inside the hidden div of the page
                textview2.setText(UiUtils.extractBetween(html, "\"display:none\">", "</div>"));
                break;
            }
        }
    }
}

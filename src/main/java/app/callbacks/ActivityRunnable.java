package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.BuyerWelfareShowActivity;
import com.telbeto.app.activity.NuoJiYaActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.SeseHolder;
import com.telbeto.app.activity.VideoAnalysisActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.ActivitySeseBinding;
import com.telbeto.databinding.FragmentHomeTwoBinding;

/**
 * Runnable form of the same dispatch. The mode picks the static call, and the target must have the
 * type that case casts it to.
 */
public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActivityRunnable(final int mode, final Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Every mode outside 0 to 7 shows the VIP toast and needs a HomeTwoFragment target.
            default: {
                HomeTwoFragment.showVipRequiredToast((HomeTwoFragment) this.target);
                break;
            }
            case 7: {
                // Here the target is the fragment's binding, not the fragment.
                HomeTwoFragment.animateTile3((FragmentHomeTwoBinding) this.target);
                break;
            }
            case 6: {
                ZhanLiQueryActivity.startHeroLoad((ZhanLiQueryActivity) this.target);
                break;
            }
            case 5: {
                WenAnToolActivity.startTool((WenAnToolActivity) this.target);
                break;
            }
            case 4: {
                VideoAnalysisActivity.startAnalysis((VideoAnalysisActivity) this.target);
                break;
            }
            case 3: {
                // Hides the page's progress bar. Views may only be touched from the thread that
                // created them, so post this to the main thread.
                final SeseHolder holder = (SeseHolder) this.target;
                androidx.constraintlayout.core.OooO00o_2.OooO0Oo(((ActivitySeseBinding) holder.activity.binding)
                        .getRoot());
                ((ActivitySeseBinding) holder.activity.binding).progress.setVisibility(View.GONE);
                break;
            }
            case 2: {
                PicturePlusWatermarkActivity.saveWatermarkedImage((PicturePlusWatermarkActivity) this.target);
                break;
            }
            case 1: {
                NuoJiYaActivity.saveCardImage((NuoJiYaActivity) this.target);
                break;
            }
            case 0: {
                BuyerWelfareShowActivity.fetchRandomImageWithDialog((BuyerWelfareShowActivity) this.target);
                break;
            }
        }
    }
}

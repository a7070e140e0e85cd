/*
 * Bundles several deferred UI tasks into one Runnable. The mode given at construction picks the
 * branch, and the target is cast to the type that branch needs only when run() executes. Modes 0
 * to 7 have branches, and every other value takes the default, which shows a toast using a
 * HomeTwoFragment's context.
 */
package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.BuyerWelfareShowActivity;
import com.telbeto.app.activity.NuoJiYaActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.SeseActivity.SeseHolder;
import com.telbeto.app.activity.VideoAnalysisActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.ActivitySeseBinding;
import com.telbeto.databinding.FragmentHomeTwoBinding;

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
            default: {
                // Any mode above 7 or below 0 lands here, so the target must be a HomeTwoFragment
                // for those values.
                toast.ToastHelper.makeText(((HomeTwoFragment) this.target).context, "请先开通会员~").show();
                break;
            }
            case 7: { // The target is the fragment's binding: the "games" tile entry animation.
                FragmentHomeTwoBinding b = (FragmentHomeTwoBinding) this.target;
                // Both animations run for 1000 ms: txt3 moves on translationY from an offset of
                // 120 back to 0, while bt3 moves on translationX from 0 to -240.
                app.tasks.AnimatorUtil.animate(b.txt3, "translationY", new float[]{120, 0}, 1000L);
                app.tasks.AnimatorUtil.animate(b.bt3, "translationX", new float[]{0, -240}, 1000L);
                b.txt3.setText("正在进入");
                break;
            }
            case 6: {
                ((ZhanLiQueryActivity) this.target).loadHeroes();
                break;
            }
            case 5: {
                ((WenAnToolActivity) this.target).loadHitokoto();
                break;
            }
            case 4: {
                VideoAnalysisActivity.callSearchVideoUrl((VideoAnalysisActivity) this.target);
                break;
            }
            case 3: {
                final SeseHolder holder = (SeseHolder) this.target;
                // The delayed transition is started on the root before progress is set to GONE, so
                // that visibility change falls inside it; reversing the two lines would hide the
                // view before the transition begins.
                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(((ActivitySeseBinding) holder.activity.binding)
                        .getRoot());
                ((ActivitySeseBinding) holder.activity.binding).progress.setVisibility(View.GONE);
                break;
            }
            case 2: {
                ((PicturePlusWatermarkActivity) this.target).doSaveImage();
                break;
            }
            case 1: {
                ((NuoJiYaActivity) this.target).saveCardImage();
                break;
            }
            case 0: {
                ((BuyerWelfareShowActivity) this.target).fetchRandomImageWithDialog();
                break;
            }
        }
    }
}

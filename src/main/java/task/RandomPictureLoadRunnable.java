/*
 * Loads the bitmap at the reply map's "imgurl" entry with Glide, in the owning loader's screen
 * context, into a BuyerWelfareImageTarget that wraps that screen's imageview.
 */
package task;

import com.bumptech.glide.Glide;
import com.telbeto.app.activity.BuyerWelfareImageTarget;
import com.telbeto.app.activity.BuyerWelfareLoader;

import java.util.HashMap;

// R8 merged-lambda Runnable: loads the random picture named in the reply into the screen.
public final class RandomPictureLoadRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final HashMap data;

    public RandomPictureLoadRunnable(int kind, Object owner, HashMap data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // owner must be a BuyerWelfareLoader, or the cast throws ClassCastException.
        BuyerWelfareLoader loader = (BuyerWelfareLoader) owner;
        Glide.with(loader.owner.context).asBitmap().load(data.get("imgurl"))
                .into(new BuyerWelfareImageTarget(loader, loader.owner.binding.imageview));
    }
}

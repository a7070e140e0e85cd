/*
 * A Runnable that carries a request result in payload and applies it to the screen that kind
 * selects. Case 4 loads a picture URL through Glide. Case 6 parses the start-up sign-in reply,
 * stores the user data and token, and then opens either MainActivity or LoginActivity. Any other
 * kind shows the payload text in a copy dialog.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.telbeto.app.activity.BuyerWelfareBitmapTarget;
import com.telbeto.app.activity.BuyerWelfareLoader;
import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.ObjectMapTypeToken;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.SplashCallback;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.application.Application;

import java.util.HashMap;

import app.util.UiUtils;
import com.google.gson.Gson;

// R8 merged-lambda Runnable with a payload: UI updates with a request's result.
public final class RequestResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RequestResultRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: { // new random picture: load it into the screen's image
                // Here owner is a BuyerWelfareLoader and payload is a HashMap whose "imgurl" entry
                // holds what Glide loads.
                BuyerWelfareLoader loader = (BuyerWelfareLoader) owner;
                Glide.with(loader.owner.context).asBitmap().load(((HashMap) payload).get("imgurl"))
                        .into(new BuyerWelfareBitmapTarget(loader, loader.owner.binding.imageview));
                return;
            }
            case 6: { // start-up sign-in answered: keep the user's data and go on, or sign in by hand
                SplashActivity activity = ((SplashCallback) owner).owner.activity;
                // payload is the raw JSON reply text, read into a String-to-Object map through
                // ObjectMapTypeToken.
                HashMap<String, Object> map = new Gson().fromJson((String) payload, new ObjectMapTypeToken().getType());
                // Gson reads JSON numbers as Double, so code 200 arrives as 200.0. String.valueOf
                // gives "200.0", which new Double turns into 200.0, and intValue gives 200, so ok
                // is true. A missing code gives the string "null", which new Double rejects with
                // NumberFormatException.
                boolean ok = new Double(String.valueOf(map.get("code"))).intValue() == 200;
                if (ok) {
                    // data is written back to JSON and parsed again, which turns the nested object
                    // into a map. It is kept in the static UserInfo for other screens to read.
                    SplashActivity.UserInfo = new Gson().fromJson(new Gson().toJson(map.get("data")), new ObjectMapTypeToken().getType());
                    // apply writes the token asynchronously; the value in memory is visible at
                    // once, but the disk write can finish later.
                    Application.sharedPreferences.edit().putString("token", String.valueOf(SplashActivity.UserInfo.get("token"))).apply();
                }
                // Both outcomes close the splash screen; only the screen it opens depends on ok.
                activity.startActivity(new Intent(activity, ok ? MainActivity.class : LoginActivity.class));
                activity.finish();
                return;
            }
            // Every kind other than 4 and 6 lands here, which expects owner to be a
            // WenAnToolActivity and payload to be a String.
            default: // copywriting text received
                UiUtils.showCopyDialog(((WenAnToolActivity) owner).context, "文案详情", (String) payload);
        }
    }
}

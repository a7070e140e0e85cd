package androidx.constraintlayout.helper.widget;

import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.application.Application;

import toast.ToastHelper;

// R8 merged-lambda Runnable: UI follow-ups of the start and list requests.
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public OooO00o_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: // navigation list request failed
                ((NavigitionActivity) owner).binding.progress.setVisibility(View.GONE);
                return;
            case 4: { // config read: signed-in users go on to the main screen, others to sign-in
                SplashActivity activity = (SplashActivity) owner;
                boolean signedIn = !Application.sharedPreferences.getString("username", "").isEmpty();
                activity.startActivity(new Intent(activity, signedIn ? MainActivity.class : LoginActivity.class));
                activity.finish();
                return;
            }
            default: // hero list request failed
                ToastHelper.error(((com.telbeto.app.activity.ZhanLiQueryActivity) owner).context, "请求失败").show();
        }
    }
}

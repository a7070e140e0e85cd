/*
 * A Runnable holding follow-up UI steps for several requests, selected by kind. The failure cases
 * hide a progress bar or show an error toast. Case 4 either sends the user to sign-in or posts a
 * new sign-in request, using the username and password kept in the app's shared preferences.
 */
package androidx.constraintlayout.helper.widget;

import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.SplashCallback;
import com.telbeto.app.application.Application;

import java.util.HashMap;

import http.PostRequest;
import com.google.gson.Gson;
import okhttp3.MediaType;
import toast.ToastHelper;

// R8 merged-lambda Runnable: UI follow-ups of the start and list requests.
public final class RequestFollowUpRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public RequestFollowUpRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: // navigation list request failed
                ((NavigitionActivity) owner).binding.progress.setVisibility(View.GONE);
                return;
            // The request is only enqueued here, so the splash activity stays open until
            // SplashCallback handles the answer.
            case 4: { // config read: kept accounts sign in again (SplashCallback goes on), others go to sign-in
                SplashActivity activity = (SplashActivity) owner;
                // A missing key gives the empty default, so a user who never stored a username is
                // treated the same as a blank one.
                String username = Application.sharedPreferences.getString("username", "");
                if (username.isEmpty()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    return;
                }
                // Gson turns the map into a JSON object. For example, username "amy" and password
                // "x1" give {"username":"amy","password":"x1"}; the key order follows the HashMap.
                HashMap<String, String> map = new HashMap<>();
                map.put("username", username);
                // A missing stored password is sent as an empty string and is not skipped.
                map.put("password", Application.sharedPreferences.getString("password", ""));
                PostRequest request = new PostRequest();
                request.url = "https://admin.example:9090/user/login";
                request.content = new Gson().toJson(map);
                request.mediaType = MediaType.parse("application/json; charset=utf-8");
                // StartListener is bound to this activity, so the request's callback can finish or
                // redirect this same splash screen.
                request.build().enqueue(new SplashCallback(new SplashActivity.StartListener(activity)));
                return;
            }
            // Every kind other than 3 and 4 reaches this branch, so owner must then be a
            // ZhanLiQueryActivity.
            default: // hero list request failed
                ToastHelper.error(((com.telbeto.app.activity.ZhanLiQueryActivity) owner).context, "请求失败").show();
        }
    }
}

/*
 * A Runnable that sends the user from the splash screen to LoginActivity and then closes the
 * splash screen; kind is stored but never consulted.
 */
package androidx.appcompat.widget;

import android.content.Intent;

import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.SplashCallback;

// R8 merged-lambda Runnable: the start-up sign-in request failed, so the user signs in by hand.
public final class SignInFailedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public SignInFailedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner must be a SplashCallback, and the activity is reached through its owner field; any
        // other owner type fails here with ClassCastException.
        SplashActivity activity = ((SplashCallback) owner).owner.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finish removes the splash screen from the back stack, so pressing Back on the sign-in
        // screen does not return to it.
        activity.finish();
    }
}

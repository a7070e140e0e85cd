/*
 * Static one-line wrappers forwarding to Android APIs for notification-action generated replies
 * and the per-host cleartext traffic policy.
 */
package androidx.core.app;

import android.app.Notification;
import android.security.NetworkSecurityPolicy;

public final class Oooo0_2 {
	
	public static void OooO0OO(Notification.Action.Builder builder, boolean value) {
		builder.setAllowGeneratedReplies(value);
	}

	public static boolean OooO0o(NetworkSecurityPolicy policy, String hostname) {
		// Returns the platform policy's answer for this hostname unchanged, with no caching or
		// defaulting.
		return policy.isCleartextTrafficPermitted(hostname);
	}
}

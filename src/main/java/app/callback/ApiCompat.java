/*
 * Static methods that each pass their arguments unchanged to one platform API call and return its
 * result where it has one.
 */
package app.callback;

import android.app.Notification;
import android.media.AudioAttributes;
import android.telephony.SubscriptionManager;

/** Static wrappers around newer platform API calls. */
public final class ApiCompat {
    public static int getSlotIndex(int index) {
        // Returns whatever slot index the platform reports for the given value.
        return SubscriptionManager.getSlotIndex(index);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }
}

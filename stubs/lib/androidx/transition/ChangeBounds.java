// Stand-in for AndroidX ChangeBounds: the platform android.transition.ChangeBounds.
package androidx.transition;

/**
 * A platform ChangeBounds; AndroidX's ChangeBounds extends androidx.transition.Transition instead.
 */
public class ChangeBounds extends android.transition.ChangeBounds {
}

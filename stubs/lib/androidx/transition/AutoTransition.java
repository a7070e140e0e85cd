// Stand-in for AndroidX AutoTransition: the platform android.transition.AutoTransition (fade out, move, fade in).
package androidx.transition;

/**
 * A platform AutoTransition; AndroidX's AutoTransition extends androidx.transition.Transition
 * instead.
 */
public class AutoTransition extends android.transition.AutoTransition {
}

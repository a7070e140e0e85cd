/*
 * Runs HomeOneFragment.loadProfile for the owning fragment when executed.
 */
package tasks;

import com.telbeto.app.fragment.HomeOneFragment;

// R8 merged-lambda Runnable: loads the home tab's profile off the UI thread.
public final class ProfileLoadRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ProfileLoadRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if owner is not a HomeOneFragment.
        HomeOneFragment.loadProfile((HomeOneFragment) owner);
    }
}

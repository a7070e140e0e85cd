/*
 * Calls back into HomeTwoFragment when run: mode 0 calls onShow, and any other mode calls
 * lazyLoad.
 */
package app.listeners;

import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class HomeTwoUpdateRunnable implements Runnable {

    /**
     * Only 0 is special; every other value, negative ones included, takes the lazyLoad path.
     */
    public final int mode;

    public final HomeTwoFragment fragment;
    public final FragmentHomeTwoBinding binding;

    public HomeTwoUpdateRunnable(HomeTwoFragment fragment, FragmentHomeTwoBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.onShow();
                return;
            default:
                this.fragment.lazyLoad();
                return;
        }
    }
}

// Stand-in for AndroidX FragmentTransaction: its operations run when it is committed, then each fragment they touch
// is brought to the host's state (so an added fragment's view is created and put into its container at once).
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final ArrayList<Runnable> mOps = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    private FragmentTransaction op(Fragment f, Runnable op) {
        mOps.add(op);
        mFragments.add(f);
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(fragment, () -> {
            fragment.mContainerId = containerViewId;
            fragment.mTag = tag;
            fragment.mRemoved = false;
            fragment.mActivity = mManager.mHost;
            mManager.mAdded.add(fragment);
        });
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(fragment, () -> {
            fragment.mRemoved = true;
            mManager.mAdded.remove(fragment);
        });
    }

    // AndroidX takes a Lifecycle.State here; this stand-in only tells resumed from started (pager pages off screen).
    public FragmentTransaction setMaxLifecycle(Fragment fragment, boolean resumed) {
        return op(fragment, () -> fragment.mMaxResumed = resumed);
    }

    public int commit() {
        // Unlike AndroidX, commit never throws after the host's state is saved, and it runs at
        // once rather than being scheduled.
        return commitAllowingStateLoss();
    }

    public int commitAllowingStateLoss() {
        // Committing again runs the operations again; AndroidX throws IllegalStateException on a
        // second commit.
        for (Runnable op : mOps) {
            op.run();
        }
        for (Fragment f : mFragments) {
            mManager.moveToState(f);
        }
        return -1;
    }
}

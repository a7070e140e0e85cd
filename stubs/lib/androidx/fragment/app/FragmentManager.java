// Stand-in for AndroidX FragmentManager: holds an activity's fragments and keeps each at its host's lifecycle state.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mHost;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    private int mState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        mHost = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // Searches added fragments oldest first; AndroidX searches newest first, then removed but
        // still active ones.
        for (Fragment f : mAdded) {
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    void dispatchState(int state) {
        mState = state;
        for (Fragment f : getFragments()) {
            moveToState(f);
        }
    }

    void moveToState(Fragment f) {
        f.moveToState(f.mRemoved ? Fragment.INITIALIZING
                : Math.min(mState, f.mMaxResumed ? Fragment.RESUMED : Fragment.STARTED));
    }
}

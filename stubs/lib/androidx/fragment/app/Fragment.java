// Stand-in for AndroidX Fragment: a piece of an activity's screen, moved through its lifecycle by the FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements View.OnCreateContextMenuListener {
    static final int INITIALIZING = 0;
    static final int VIEW_CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    int mState = INITIALIZING;
    FragmentActivity mActivity;
    int mContainerId;
    String mTag;
    boolean mRemoved;
    // False while a pager keeps this page started but not resumed.
    boolean mMaxResumed = true;
    private View mView;
    private boolean mUserVisibleHint = true;
    private Bundle mArguments;

    // Runs the lifecycle callbacks one state at a time; the state changes before each callback, as in AndroidX.
    void moveToState(int target) {
        while (mState < target) {
            // Only onCreateView, onStart, onResume and their reverses are called; AndroidX also
            // calls onAttach, onCreate, onViewCreated, onDestroy and onDetach.
            switch (mState++) {
                case INITIALIZING:
                    ViewGroup container = mContainerId != 0 ? mActivity.findViewById(mContainerId) : null;
                    // Always passes null saved state, even after recreation, where AndroidX passes
                    // the fragment's saved state.
                    mView = onCreateView(LayoutInflater.from(mActivity), container, null);
                    if (mView != null && container != null) {
                        container.addView(mView);
                    }
                    break;
                case VIEW_CREATED:
                    onStart();
                    break;
                default:
                    onResume();
            }
        }
        while (mState > target) {
            switch (mState--) {
                case RESUMED:
                    onPause();
                    break;
                case STARTED:
                    onStop();
                    break;
                default:
                    onDestroyView();
                    if (mView != null && mView.getParent() != null) {
                        ((ViewGroup) mView.getParent()).removeView(mView);
                    }
                    mView = null;
                    // The activity is dropped along with the view; AndroidX keeps it until
                    // onDetach, after onDestroy.
                    mActivity = null;
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public final boolean isAdded() {
        return mActivity != null && !mRemoved;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final String getTag() {
        return mTag;
    }

    public View getView() {
        return mView;
    }

    public final FragmentActivity requireActivity() {
        if (mActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mActivity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }
}

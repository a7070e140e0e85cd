/*
 * Finds or creates one bar-manager fragment per FragmentManager and tag, for both platform and
 * support managers. An added fragment is committed by a transaction queued on the main looper, so
 * findFragmentByTag cannot see it until that runs. The pending maps fill this gap. A message
 * posted right after the commit reaches handleMessage after the queued transaction and removes the
 * pending entry, each message code clearing its own map.
 */
package com.gyf.immersionbar;

import app.codec.MatrixCodeUtils;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class RequestManagerRetriever implements Handler.Callback {

    public final String mTag = ImmersionBar.class.getName() + MatrixCodeUtils.unscrambleString("");
    /**
     * Tags of existing bar fragments are matched against this value in both cleanup loops.
     */
    public final String mNotOnly = MatrixCodeUtils.unscrambleString("");

    /**
     * Bound to the main looper so pending entries are removed on the same thread that runs the
     * queued fragment transactions.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), this);
    public final HashMap<FragmentManager, RequestBarManagerFragment> mPendingFragments = new HashMap();
    public final HashMap<androidx.fragment.app.FragmentManager, SupportRequestBarManagerFragment> mPendingSupportFragments = new HashMap();
    /**
     * The two tag-keyed maps are cleared by message codes 3 and 4, and neither getter here adds to
     * them.
     */
    public final HashMap<String, SupportRequestBarManagerFragment> mSupportFragmentsByTag = new HashMap();
    public final HashMap<String, RequestBarManagerFragment> mFragmentsByTag = new HashMap();

    /**
     * Holder class whose INSTANCE is built once, when Create is first loaded, giving one shared
     * retriever created on first use.
     */
    public static final class Create {
        public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    }

    public final RequestBarManagerFragment getFragment(FragmentManager fm, String tag) {

        RequestBarManagerFragment current;
        current = (RequestBarManagerFragment) fm.findFragmentByTag(tag);
        if (current == null) {
            current = mPendingFragments.get(fm);
            if (current == null) {
                // The platform FragmentManager has getFragments only from API 26, so older
                // versions skip the cleanup and just add.
                if (Build.VERSION.SDK_INT >= 26) {
                    final java.util.List<Fragment> fragments = fm.getFragments();
                    // Remove leftover bar fragments without a tag or with a matching tag before adding a new one
                    for (Fragment fragment : fragments) {
                        if (!(fragment instanceof RequestBarManagerFragment)) continue;
                        final RequestBarManagerFragment requestFragment = (RequestBarManagerFragment) fragment;
                        final String tempTag = requestFragment.getTag();
                        if (tempTag != null && !tempTag.contains(mNotOnly)) continue;
                        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                }
                current = new RequestBarManagerFragment();
                // Recorded before the add, so a second call made before the commit runs returns
                // this same fragment instead of adding a duplicate.
                mPendingFragments.put(fm, current);
                fm.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // Code 1 tells handleMessage to drop this manager from the platform pending map
                // once the commit has run.
                mHandler.obtainMessage(1, fm).sendToTarget();
            }
        }
        return current;
    }

    public final SupportRequestBarManagerFragment getSupportFragment(androidx.fragment.app.FragmentManager fm, String tag) {

        SupportRequestBarManagerFragment current;
        current = (SupportRequestBarManagerFragment) fm.findFragmentByTag(tag);
        if (current == null) {
            current = mPendingSupportFragments.get(fm);
            if (current == null) {
                // The androidx manager offers getFragments on every API level, so no version check
                // is needed on this path.
                final java.util.List<androidx.fragment.app.Fragment> fragments = fm.getFragments();
                // Remove leftover bar fragments without a tag or with a matching tag before adding a new one
                for (androidx.fragment.app.Fragment fragment : fragments) {
                    if (!(fragment instanceof SupportRequestBarManagerFragment)) continue;
                    final SupportRequestBarManagerFragment requestFragment = (SupportRequestBarManagerFragment) fragment;
                    final String tempTag = requestFragment.getTag();
                    if (tempTag != null && !tempTag.contains(mNotOnly)) continue;
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                current = new SupportRequestBarManagerFragment();
                mPendingSupportFragments.put(fm, current);
                fm.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // Code 2 clears the support pending map the same way code 1 does for the platform
                // map.
                mHandler.obtainMessage(2, fm).sendToTarget();
            }
        }
        return current;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object key;
        switch (message.what) {
            case 1:
                key = (FragmentManager) message.obj;
                mPendingFragments.remove(key);
                break;
            case 2:
                key = (androidx.fragment.app.FragmentManager) message.obj;
                mPendingSupportFragments.remove(key);
                break;
            case 3:
                key = (String) message.obj;
                mSupportFragmentsByTag.remove(key);
                break;
            case 4:
                key = (String) message.obj;
                mFragmentsByTag.remove(key);
                break;
            default:
                // Unknown codes return false so the Handler reports the message as not handled.
                return false;
        }

        return true;
    }
}

package com.gyf.immersionbar;

import app.codec.MatrixCodeUtils;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class o0OoOo0_2 implements Handler.Callback {

    public final String OooOO0O = ImmersionBar.class.getName() + MatrixCodeUtils.unscrambleString("");
    public final String OooOO0o = MatrixCodeUtils.unscrambleString("");

    public final Handler OooOOO0 = new Handler(Looper.getMainLooper(), this);
    public final HashMap<FragmentManager, o000oOoO_2> OooOOO = new HashMap();
    public final HashMap<androidx.fragment.app.FragmentManager, SupportRequestBarManagerFragment> OooOOOO = new HashMap();
    public final HashMap<String, SupportRequestBarManagerFragment> OooOOOo = new HashMap();
    public final HashMap<String, o000oOoO_2> OooOOo0 = new HashMap();

    public static final class OooO00o_2 {
        public static final o0OoOo0_2 OooO00o = new o0OoOo0_2();
    }

    public final o000oOoO_2 OooO00o(FragmentManager fm, String tag) {

        o000oOoO_2 current;
        current = (o000oOoO_2) fm.findFragmentByTag(tag);
        if (current == null) {
            current = OooOOO.get(fm);
            if (current == null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    final java.util.List<Fragment> fragments = fm.getFragments();
                    // Remove leftover bar fragments without a tag or with a matching tag before adding a new one
                    for (Fragment fragment : fragments) {
                        if (!(fragment instanceof o000oOoO_2)) continue;
                        final o000oOoO_2 requestFragment = (o000oOoO_2) fragment;
                        final String tempTag = requestFragment.getTag();
                        if (tempTag != null && !tempTag.contains(OooOO0o)) continue;
                        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                }
                current = new o000oOoO_2();
                OooOOO.put(fm, current);
                fm.beginTransaction().add(current, tag).commitAllowingStateLoss();
                OooOOO0.obtainMessage(1, fm).sendToTarget();
            }
        }
        return current;
    }

    public final SupportRequestBarManagerFragment OooO0O0(androidx.fragment.app.FragmentManager fm, String tag) {

        SupportRequestBarManagerFragment current;
        current = (SupportRequestBarManagerFragment) fm.findFragmentByTag(tag);
        if (current == null) {
            current = OooOOOO.get(fm);
            if (current == null) {
                final java.util.List<androidx.fragment.app.Fragment> fragments = fm.getFragments();
                // Remove leftover bar fragments without a tag or with a matching tag before adding a new one
                for (androidx.fragment.app.Fragment fragment : fragments) {
                    if (!(fragment instanceof SupportRequestBarManagerFragment)) continue;
                    final SupportRequestBarManagerFragment requestFragment = (SupportRequestBarManagerFragment) fragment;
                    final String tempTag = requestFragment.getTag();
                    if (tempTag != null && !tempTag.contains(OooOO0o)) continue;
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                current = new SupportRequestBarManagerFragment();
                OooOOOO.put(fm, current);
                fm.beginTransaction().add(current, tag).commitAllowingStateLoss();
                OooOOO0.obtainMessage(2, fm).sendToTarget();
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
                OooOOO.remove(key);
                break;
            case 2:
                key = (androidx.fragment.app.FragmentManager) message.obj;
                OooOOOO.remove(key);
                break;
            case 3:
                key = (String) message.obj;
                OooOOOo.remove(key);
                break;
            case 4:
                key = (String) message.obj;
                OooOOo0.remove(key);
                break;
            default:
                return false;
        }

        return true;
    }
}

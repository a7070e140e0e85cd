// Stand-in for XXPermissions' request builder: asks through Activity.requestPermissions (via a headless fragment that gets the result).
package app.permission;

import android.app.Activity;
import android.app.Fragment;
import java.util.ArrayList;

public final class PermissionRequest {
    private final Activity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Every permission goes through the runtime dialog; XXPermissions sends special permissions
     * such as all-files access to their settings pages instead.
     */
    public void request(PermissionResultCallback callback) {
        if (PermissionStatus.areAllPermissionsGranted(activity, permissions)) {
            callback.onComplete(true);
            return;
        }
        activity.getFragmentManager().beginTransaction().add(new RequestFragment(permissions, callback), null).commitAllowingStateLoss();
    }

    /** Headless fragment: requests on attach, reports in onRequestPermissionsResult, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private final ArrayList<String> permissions;
        private final PermissionResultCallback callback;

        RequestFragment(ArrayList<String> permissions, PermissionResultCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            requestPermissions(permissions.toArray(new String[0]), 1024);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            ArrayList<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (!PermissionStatus.isPermissionGranted(getActivity(), p)) {
                    denied.add(p);
                    never |= !getActivity().shouldShowRequestPermissionRationale(p);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                callback.onComplete(true);
            } else {
                callback.onPermissionsResult(denied, never);
            }
        }
    }
}

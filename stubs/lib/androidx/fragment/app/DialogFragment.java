// Stand-in for AndroidX DialogFragment: a fragment that shows its Dialog (holding its view, if any) while started.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment {
    private Dialog mDialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (isAdded()) {
            // Commits allowing state loss, as AndroidX's dismissAllowingStateLoss does; AndroidX's
            // dismiss uses a plain commit.
            mActivity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog == null) {
            mDialog = onCreateDialog(null);
            View view = getView();
            if (view != null) {
                mDialog.setContentView(view);
            }
            mDialog.setOnDismissListener(d -> dismiss());
        }
        mDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            Dialog dialog = mDialog;
            mDialog = null;
            dialog.dismiss();
        }
    }
}

package app.callbacks;

import com.telbeto.app.activity.ModifyDataActivity.DataState;

public final class ModifyDataRunnable implements Runnable {
    @Override
    public final void run() {
        // Reads the static field so the nested class gets initialised.
        int i = DataState.value;
    }
}

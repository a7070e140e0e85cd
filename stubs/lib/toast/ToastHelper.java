// Stand-in for the Toasty-style toast library (toast.ToastHelper): each kind returns a real android.widget.Toast.
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Every kind gives the same plain short toast here; Toasty colours each kind and adds its
     * icon.
     */
    public static Toast info(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast success(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast warning(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast error(Context context, CharSequence text) {
        return makeText(context, text);
    }
}

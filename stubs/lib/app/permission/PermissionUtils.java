// Stand-in for XXPermissions' PermissionUtils: main handler, manifest parser, array to list.
package app.permission;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class PermissionUtils {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static ArrayList<String> toArrayList(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static XmlResourceParser getManifestParser(Context context) {
        try {
            return context.getAssets().openXmlResourceParser("AndroidManifest.xml");
        } catch (IOException e) {
            return null;
        }
    }
}

// The device's media scanner: answers each scan, as a device does once the file is indexed (Robolectric's
// own records the paths but never calls back).
package device;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaScannerConnection.class)
public class MediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] types,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback != null) new Thread(() -> {
            for (String p : paths) callback.onScanCompleted(p, Uri.fromFile(new File(p)));
        }).start();
    }
}

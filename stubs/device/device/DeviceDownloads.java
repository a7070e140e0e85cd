// The device's download manager: does the system's part of each enqueued request, as a phone's does. It fetches
// the address into the request's destination, marks the download successful (or failed) with its local address,
// and broadcasts ACTION_DOWNLOAD_COMPLETE with its id to the app.
package device;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

@Implements(DownloadManager.class)
public class DeviceDownloads extends ShadowDownloadManager {
    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest download = Shadow.extract(request);
        download.setStatus(DownloadManager.STATUS_RUNNING);
        new Thread(() -> {
            int status = DownloadManager.STATUS_FAILED;
            try {
                Net.Answer answer = Net.get(download.getUri().toString());
                // A request with no destination fails here: getDestination() is null, so getPath
                // throws and the catch marks it failed. Android's manager would save it to its own
                // cache instead.
                File to = new File(download.getDestination().getPath());
                if (answer.code() < 400) {
                    to.getParentFile().mkdirs();
                    Files.write(to.toPath(), answer.body());
                    download.setTotalSize(answer.body().length);
                    download.setBytesSoFar(answer.body().length);
                    status = DownloadManager.STATUS_SUCCESSFUL;
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("download " + id + " failed: " + e);
            }
            int done = status;
            new Handler(Looper.getMainLooper()).post(() -> {
                download.setStatus(done);
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            });
        }).start();
        return id;
    }
}

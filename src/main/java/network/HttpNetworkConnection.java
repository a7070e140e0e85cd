/*
 * Opens an HttpURLConnection for a DownloadTask's url and reports its status code.
 */
package network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import download.DownloadTask;

// An HttpURLConnection to a download task's url (download code no app screen runs).
public class HttpNetworkConnection implements NetworkConnection {
    public HttpURLConnection connection;

    public void open(DownloadTask task) throws IOException {
        connection = (HttpURLConnection) new URL(task.url).openConnection();
        // Redirects are not followed, so a 3xx status is returned as it is.
        connection.setInstanceFollowRedirects(false);
    }

    /**
     * open must run first; until then connection is null.
     */
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }
}

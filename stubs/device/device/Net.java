// The device's network: fetches an address from the stand-in server as a phone's system services do (the
// WebView, the download manager, the media player), through the platform's HTTP stack and trust store.
package device;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class Net {
    private Net() {
    }

    /** One answer: status, content type and disposition, and the body. */
    record Answer(int code, String type, String disposition, byte[] body) {
        boolean page() {
            // What a WebView shows itself; anything else is a file for the download listener.
            return (disposition == null || !disposition.startsWith("attachment"))
                    && (type == null || type.matches("(text|image|audio|video)/.*|.*(json|xml).*"));
        }
    }

    static Answer get(String address) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            return new Answer(code, c.getContentType(), c.getHeaderField("Content-Disposition"), body);
        } finally {
            c.disconnect();
        }
    }
}

/*
 * verify ignores both the hostname and the session and returns true on every call.
 */
package app.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// Host name verifier for the app's OkHttp client: accepts every host.
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}

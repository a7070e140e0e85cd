/*
 * A HostnameVerifier that passes every check to the default verifier captured when the object was
 * built.
 */
package app.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Defers to the platform default verifier, which rejects mismatched hostnames. It is taken when
 * this object is built, before Application installs this one as the default.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    /**
     * This value is read once per instance, so a default installed later, including this object
     * itself, never changes which verifier it uses.
     */
    private final HostnameVerifier platformDefault = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return platformDefault.verify(hostname, session);
    }
}

/*
 * An X509TrustManager whose server check delegates to the platform's default trust manager. That
 * manager is looked up afresh on every call from a TrustManagerFactory initialised with the system
 * trust store. Lookup failures are raised as CertificateException. The client check and the issuer
 * list do not use that lookup.
 */
package app.security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Server chains are checked by the platform's default trust manager.
 */
public final class PlatformTrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A new factory is built on every call, and any failure surfaces as CertificateException,
        // so the handshake fails.
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // A new empty array is returned on every call, so no accepted issuers are advertised.
        return new X509Certificate[0];
    }

    // The platform's default trust manager, backed by the system trust store
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // getDefaultAlgorithm names the platform's default trust algorithm, and getInstance
            // throws NoSuchAlgorithmException if that algorithm is not available.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // NoSuchAlgorithmException and KeyStoreException are both GeneralSecurityException, so
            // either one becomes a CertificateException with the original failure attached as its
            // cause.
            throw new CertificateException(e);
        }
        // Reached only if the factory returns no X509TrustManager.
        throw new CertificateException("No default X509TrustManager");
    }
}

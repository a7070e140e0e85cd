// Stand-in for OkHttp's OkHttpClient with its Builder's fields public; builds a real okhttp3.OkHttpClient.
package httpclient;

import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

public final class HttpClient {
    private static volatile HttpClient shared;
    private final OkHttpClient client;

    public HttpClient(Builder b) {
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(b.readTimeout, TimeUnit.MILLISECONDS);
        if (b.sslSocketFactory != null) ok.sslSocketFactory(b.sslSocketFactory, b.trustManager);
        if (b.hostnameVerifier != null) ok.hostnameVerifier(b.hostnameVerifier);
        client = ok.build();
        shared = this;
    }

    public OkHttpClient client() {
        return client;
    }

    /** The client the Application built last (trusting its TLS setup), or a plain one before that. */
    public static OkHttpClient shared() {
        HttpClient c = shared;
        return c != null ? c.client : new HttpClient(new Builder()).client;
    }

    public static final class Builder {
        public HostnameVerifier hostnameVerifier;
        public Object routeDatabase;
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        SSLSocketFactory sslSocketFactory;
        X509TrustManager trustManager;

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            this.sslSocketFactory = factory;
            this.trustManager = trustManager;
            return this;
        }
    }
}

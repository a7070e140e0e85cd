// Stand-in for PRDownloader's ComponentHolder: shared timeouts (0 = unset) and the connection factory.
package com.downloader.internal;

import network.HttpNetworkConnection;

public final class ComponentHolder {
    public static final ComponentHolder instance = new ComponentHolder();
    public static ConnectionFactory connectionFactory = HttpNetworkConnection::new;
    public int connectTimeout;
    public int readTimeout;

    public interface ConnectionFactory {
        HttpNetworkConnection createConnection();
    }
}

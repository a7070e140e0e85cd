// Stand-in for PRDownloader's ComponentHolder: shared timeouts (0 = unset) and the connection factory.
package config;

import network.HttpNetworkConnection;

public final class ConfigDefaults {
    public static final ConfigDefaults instance = new ConfigDefaults();
    public static ConnectionFactory connectionFactory = HttpNetworkConnection::new;
    public int connectTimeout;
    public int readTimeout;

    public interface ConnectionFactory {
        HttpNetworkConnection createConnection();
    }
}

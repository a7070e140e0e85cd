// Stand-in for Glide's OkHttp integration (OkHttpUrlLoader): fetches image URLs through the app's OkHttp client.
package com.bumptech.glide.integration.okhttp3;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpUrlLoader {

    public static final class Factory {
        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        /**
         * Unlike Glide's Factory, which only builds loaders, fetch runs a blocking GET itself and
         * throws IOException on any unsuccessful response.
         */
        public byte[] fetch(String url) throws IOException {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return response.body().bytes();
            }
        }
    }
}

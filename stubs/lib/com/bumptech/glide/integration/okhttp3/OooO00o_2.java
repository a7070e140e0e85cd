// Stand-in for Glide's OkHttp integration (OkHttpUrlLoader): fetches image URLs through the app's OkHttp client.
package com.bumptech.glide.integration.okhttp3;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OooO00o_2 {

    /** Stand-in for OkHttpUrlLoader.Factory. */
    public static final class OooO00o_3 {
        private final OkHttpClient client;

        public OooO00o_3(OkHttpClient client) {
            this.client = client;
        }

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

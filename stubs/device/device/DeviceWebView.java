// The device's WebView: loads each address the app or the user opens from the stand-in server and tells the
// app's clients, as a phone's WebView does (page started, progress, title, page finished; a file goes to the
// download listener; an address that can't be had, to onReceivedError), without drawing pages or running scripts.
package device;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.jsoup.Jsoup;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    @RealObject private WebView view;
    private String title;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        load(url, headers, true);
    }

    @Implementation
    @Override
    protected void reload() {
        super.reload();
        if (getUrl() != null) load(getUrl(), null, false);
    }

    @Implementation
    @Override
    protected void goBack() {
        if (!canGoBack()) return;
        super.goBack();
        load(getUrl(), null, false);
    }

    @Implementation
    @Override
    protected String getTitle() {
        return title;
    }

    /** A user's tap on a link to url: the app's client may take it; else the WebView opens it. */
    void follow(String url) {
        WebViewClient client = getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(view, new Link(Uri.parse(url)))) view.loadUrl(url);
    }

    private void load(String url, Map<String, String> headers, boolean newEntry) {
        String agent = view.getSettings().getUserAgentString();
        new Thread(() -> {
            Net.Answer answer;
            Exception failure = null;
            try {
                answer = Net.get(url, agent);
            } catch (IOException | RuntimeException e) {
                answer = null;
                failure = e;
            }
            Net.Answer got = answer;
            String error = failure == null ? null : failure.toString();
            new Handler(Looper.getMainLooper()).post(() -> show(url, headers, newEntry, got, error));
        }).start();
    }

    private void show(String url, Map<String, String> headers, boolean newEntry, Net.Answer answer, String error) {
        if (answer != null && !answer.page()) {
            if (getDownloadListener() != null) {
                getDownloadListener().onDownloadStart(url, view.getSettings().getUserAgentString(),
                        answer.disposition(), answer.type(), answer.body().length);
            }
            return;
        }
        if (newEntry) {
            super.loadUrl(url, headers);
            pushEntryToHistory(url);
        }
        WebViewClient client = getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
        WebChromeClient chrome = getWebChromeClient() != null ? getWebChromeClient() : new WebChromeClient();
        client.onPageStarted(view, url, null);
        chrome.onProgressChanged(view, 10);
        if (error != null) client.onReceivedError(view, WebViewClient.ERROR_CONNECT, error, url);
        title = answer == null || answer.type() == null || !answer.type().contains("html") ? url
                : Jsoup.parse(new String(answer.body(), StandardCharsets.UTF_8)).title();
        chrome.onReceivedTitle(view, title);
        chrome.onProgressChanged(view, 100);
        client.onPageFinished(view, url);
    }

    /** The request of a tapped link: a main-frame GET with a gesture. */
    private record Link(Uri getUrl) implements WebResourceRequest {
        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return true;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Map.of();
        }
    }
}

// The device's WebView: loads each address the app or the user opens from the stand-in server and tells the
// app's clients, as a phone's WebView does (title and progress; a file goes to the download listener), and keeps
// the page's links for the printout, without drawing pages or running scripts.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    @RealObject private WebView view;
    private String title;
    private final List<String> links = new ArrayList<>();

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

    /** The shown page's links, each as its text and address. */
    List<String> links() {
        return links;
    }

    /** A user's tap on a link to url: the app's client may take it; else the WebView opens it. */
    void follow(String url) {
        WebViewClient client = getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(view, new Link(Uri.parse(url)))) view.loadUrl(url);
    }

    private void load(String url, Map<String, String> headers, boolean newEntry) {
        new Thread(() -> {
            Net.Answer answer;
            try {
                answer = Net.get(url);
            } catch (IOException | RuntimeException e) {
                answer = null; // an address that can't be had shows an empty page
            }
            Net.Answer got = answer;
            new Handler(Looper.getMainLooper()).post(() -> show(url, headers, newEntry, got));
        }).start();
    }

    private void show(String url, Map<String, String> headers, boolean newEntry, Net.Answer answer) {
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
        // Only the chrome client hears of the load: unlike a phone's WebView, the WebViewClient
        // gets no onPageStarted, onPageFinished or onReceivedError, and a failed fetch still shows
        // as a page titled with its address.
        WebChromeClient chrome = getWebChromeClient() != null ? getWebChromeClient() : new WebChromeClient();
        title = url;
        links.clear();
        if (answer != null && answer.type() != null && answer.type().contains("html")) {
            Document page = Jsoup.parse(new String(answer.body(), StandardCharsets.UTF_8), url);
            title = page.title();
            for (Element a : page.select("a[href]")) links.add("\"" + a.text() + "\" " + a.absUrl("href"));
        }
        chrome.onReceivedTitle(view, title);
        // Progress is reported once, at 100, where a phone's WebView reports rising values while
        // it loads.
        chrome.onProgressChanged(view, 100);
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

// Stand-in for Jsoup.parse.
package parser;

import nodes.Document;
import org.jsoup.Jsoup;

public final class HtmlParser {
    public static Document parse(String html) {
        return new Document(Jsoup.parse(html));
    }
}

// Stand-in for Jsoup's org.jsoup.select.QueryParser.parse.
package select;

import org.jsoup.select.QueryParser;

public final class QueryUtil {
    public static Selector parse(String query) {
        return new Selector(QueryParser.parse(query));
    }
}

// Stand-in for Jsoup's org.jsoup.helper.Validate.
package check;

import org.jsoup.helper.Validate;

public final class DebugLog {
    public static void notEmpty(String s) {
        Validate.notEmpty(s);
    }

    public static void notNull(Object o) {
        Validate.notNull(o);
    }
}

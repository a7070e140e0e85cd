// Stand-in for Jsoup's org.jsoup.internal.Normalizer.lowerCase.
package internal;

import org.jsoup.internal.Normalizer;

public final class TextNormalizer {
    public static String lowerCase(String s) {
        return Normalizer.lowerCase(s);
    }
}

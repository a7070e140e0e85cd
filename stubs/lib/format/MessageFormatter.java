// Stand-in for a string concat helper: prefix + value + suffix.
package format;

public final class MessageFormatter {
    public static String concat(String prefix, StringBuilder sb, String value, String suffix) {
        return sb.append(prefix).append(value).append(suffix).toString();
    }
}

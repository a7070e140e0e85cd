// Stand-in for Kotlin's ExceptionsKt.addSuppressed.
package errors;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable t, Throwable suppressed) {
        if (t != suppressed) t.addSuppressed(suppressed);
    }
}

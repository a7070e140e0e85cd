// Stand-in for Kotlin's Intrinsics and ExoPlayer's Assertions.
package util;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static <T> T checkNotNull(T o) {
        if (o == null) throw new NullPointerException();
        return o;
    }

    public static void checkNotNull(Object o, String name) {
        if (o == null) throw new NullPointerException(name);
    }

    public static void checkArgument(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    /**
     * Throws IllegalStateException here, where Kotlin throws UninitializedPropertyAccessException
     * with this message.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}

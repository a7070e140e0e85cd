// Stand-in for OkHttp's okhttp3.internal.Util.checkDuration.
package httputil;

import java.util.concurrent.TimeUnit;

public final class Defaults {
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}

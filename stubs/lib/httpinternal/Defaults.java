// Stand-in for OkHttp's okhttp3.internal.Util.EMPTY_REQUEST.
package httpinternal;

import http.Request;

public final class Defaults {
    public static final Request defaultOptions = new Request(okhttp3.internal.Util.EMPTY_REQUEST);
}

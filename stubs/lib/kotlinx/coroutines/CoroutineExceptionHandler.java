// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (compile-only; dead BarcodeEncoder part).
package kotlinx.coroutines;

import coroutines.CoroutineContext;

public interface CoroutineExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception);

    final class OooO00o_2 {
        public static final OooO00o_2 OooO00o = new OooO00o_2();
    }
}

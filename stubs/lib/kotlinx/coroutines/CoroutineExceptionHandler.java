// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (compile-only; dead BarcodeEncoder part).
package kotlinx.coroutines;

import coroutines.CoroutineContext;

public interface CoroutineExceptionHandler {
    /** The handler's context key (Kotlin's companion object Key). */
    Key Key = new Key();

    void handleException(CoroutineContext context, Throwable exception);

    /**
     * An empty class here; kotlinx.coroutines makes Key a CoroutineContext.Key and the handler a
     * context element.
     */
    final class Key {
    }
}

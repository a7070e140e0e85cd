// Stand-in for Kotlin's ContinuationImpl (compile-only; dead).
package suspension;

import coroutines.Continuation;

public abstract class ContinuationImpl implements Continuation<Object> {
    /**
     * Returns itself here, where Kotlin's goes through the context's ContinuationInterceptor.
     */
    public Continuation<Object> intercepted() {
        return this;
    }
}

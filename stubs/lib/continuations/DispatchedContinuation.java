// Stand-in for Kotlin's createCoroutineUnintercepted wrapper for a non-empty context (compile-only; dead).
package continuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.SuspendFunction;

public class DispatchedContinuation implements Continuation<Object> {
    private final CoroutineContext context;

    /**
     * Keeps only the context; block and receiver are ignored.
     */
    public DispatchedContinuation(Continuation completion, CoroutineContext context, Continuation c2, CoroutineContext context2, SuspendFunction block, Object receiver) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}

// Stand-in for Kotlin's createCoroutineUnintercepted wrapper for an empty context (compile-only; dead).
package continuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.SuspendFunction;

public class ImmediateContinuation implements Continuation<Object> {
    private final Continuation completion;

    /**
     * Keeps only completion; the block and receiver are ignored.
     */
    public ImmediateContinuation(Continuation completion, Continuation c2, SuspendFunction block, Object receiver) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }
}

// Stand-in for Kotlin's BaseContinuationImpl.create (compile-only; dead).
package suspension;

import coroutines.Continuation;

public interface ContinuationFactory {
    Continuation create(Object value, Continuation completion);
}

// Stand-in for Kotlin's EmptyCoroutineContext (compile-only; dead).
package coroutines;

public final class ContextKey {
    public static final CoroutineContext EMPTY = new CoroutineContext() {
        @Override
        public <E> E get(Object key) {
            return null;
        }
    };
}

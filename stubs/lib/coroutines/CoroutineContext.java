// Stand-in for Kotlin's CoroutineContext (compile-only; dead BarcodeEncoder part).
package coroutines;

public interface CoroutineContext {
    <E> E get(Object key);
}

// Stand-in for Kotlin's Continuation (compile-only; dead BarcodeEncoder part).
package coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();
}

// Stand-in for kotlinx.coroutines' handleCoroutineExceptionImpl: hands the error to the thread's handler.
package handlers;

import coroutines.CoroutineContext;

public final class CoroutineExceptions {
    public static void handle(CoroutineContext context, Throwable t) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
    }
}

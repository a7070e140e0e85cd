// Stand-in for Kotlin's Function2 as a suspend lambda (compile-only; dead).
package functions;

public interface SuspendFunction {
}

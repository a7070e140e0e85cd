/*
 * Walks up from cls until a superclass is generic, takes its first type argument as the binding
 * class, and calls that class's static three-argument inflate reflectively, never attaching to
 * parent.
 */
package reflect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// Inflates the view binding named by a class's generic superclass (BaseActivity<T>, BaseFragment<T>)
// through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
public final class ThrowableUtils {
    public static Object inflateBinding(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
        // The nearest parameterized superclass wins; if no class up the chain has one, the result
        // is an IllegalArgumentException naming cls.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                try {
                    Class<?> b = (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
                    return b.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (ReflectiveOperationException e) {
                    // Reflection failures, including an exception thrown inside inflate, are
                    // wrapped as RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException(cls.getName());
    }
}

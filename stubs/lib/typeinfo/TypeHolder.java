// Stand-in for Gson's TypeToken<T>: subclasses fix T; `type` (alias `OooO0O0`) is that type.
package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeHolder<T> {
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    public final Type OooO0O0 = type;
}

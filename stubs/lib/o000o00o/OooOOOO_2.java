// Stand-in for Gson's TypeToken under its obfuscated name: the same as typeinfo.TypeHolder.
package o000o00o;

public abstract class OooOOOO_2<T> extends typeinfo.TypeHolder<T> {
}

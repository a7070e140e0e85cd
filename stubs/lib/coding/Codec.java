// Stand-in for Gson's ObjectConstructor as implemented by MatrixCodeUtils (dead part).
package coding;

public interface Codec {
    Object createEmptyMap();
}

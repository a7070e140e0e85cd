// Stand-in for Gson's ObjectConstructor as implemented by BarcodeEncoder (dead part).
package codecs;

public interface Codec {
    Object createMap();
}

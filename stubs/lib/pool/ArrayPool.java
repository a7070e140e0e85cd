// Stand-in for Glide's ArrayPool (type only; dead ImageHeaderParserUtils).
package pool;

/**
 * Declares nothing here, unlike Glide's ArrayPool with its get and put.
 */
public interface ArrayPool {
}

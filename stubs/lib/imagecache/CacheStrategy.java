// Stand-in for Glide's DiskCacheStrategy.
package imagecache;

public enum CacheStrategy {
    DEFAULT, PRIMARY, ALL
}

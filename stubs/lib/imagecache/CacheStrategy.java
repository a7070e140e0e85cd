// Stand-in for Glide's DiskCacheStrategy (the first commit also calls it CachePolicy, DiskStrategy, OooOoO0.o000000O_2).
package imagecache;

public enum CacheStrategy {
    DEFAULT, PRIMARY, ALL
}

// Stand-in for Glide's GlideUrl: only the model class that a network loader is registered for.
package com.bumptech.glide.load.model;

/**
 * Empty here, while Glide's GlideUrl holds a URL and its headers.
 */
public class GlideUrl {
}

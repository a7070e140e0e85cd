// Stand-in for ExoPlayer's DashManifest (type only; dead DASH fragment).
package manifest;

/**
 * Empty here; ExoPlayer's DashManifest holds the manifest's periods and timing.
 */
public class DashManifest {
}

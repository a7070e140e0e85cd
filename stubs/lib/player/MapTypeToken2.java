// Stand-in for ExoPlayer's DeviceInfo/volume listener (dead VolumeController).
package player;

/**
 * Both methods are abstract here; ExoPlayer's listener gives them empty default bodies.
 */
public interface MapTypeToken2 {
    void onDeviceInfoChanged(MapTypeToken deviceInfo);

    void onDeviceVolumeChanged(int volume, boolean muted);
}

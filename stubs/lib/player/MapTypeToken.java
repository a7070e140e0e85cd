// Stand-in for ExoPlayer's DeviceInfo (min/max volume; dead VolumeController).
package player;

/**
 * No playback type here, unlike ExoPlayer's DeviceInfo.
 */
public final class MapTypeToken {
    public final int minVolume;
    public final int maxVolume;

    public MapTypeToken(int minVolume, int maxVolume) {
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapTypeToken d && d.minVolume == minVolume && d.maxVolume == maxVolume;
    }

    @Override
    public int hashCode() {
        return 31 * minVolume + maxVolume;
    }
}

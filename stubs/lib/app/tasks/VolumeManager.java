// Stand-in for ExoPlayer's ExoPlayerImpl side of StreamVolumeManager (dead VolumeController).
package app.tasks;

import java.util.concurrent.CopyOnWriteArraySet;
import player.MapTypeToken;
import player.MapTypeToken2;

public class VolumeManager {
    public VolumeController volumeController;
    public MapTypeToken deviceInfo;
    public final CopyOnWriteArraySet<MapTypeToken2> listeners = new CopyOnWriteArraySet<>();

    /**
     * Calls getStreamMinVolume directly, while ExoPlayer uses 0 below API 28, where that call does
     * not exist.
     */
    public static MapTypeToken createDeviceInfo(VolumeController controller) {
        return new MapTypeToken(controller.audioManager.getStreamMinVolume(controller.streamType),
                controller.audioManager.getStreamMaxVolume(controller.streamType));
    }

    public static final class VolumeManagerCallback implements VolumeController.VolumeListener {
        public VolumeManager volumeManager;
    }
}

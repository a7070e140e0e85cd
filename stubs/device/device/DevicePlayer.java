// The device's media player: fetches a network source from the stand-in server when it is prepared, as a
// phone's does. A source the server gives prepares (and plays when started); one it can't give (404, unknown
// host) fails, and the app's error listener runs. Other sources (files, resources) prepare as they are.
package device;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Only the status decides: the body is downloaded but never decoded, so any answer below 400
 * prepares even when it is not media, where a phone's player fails to decode it.
 */
@Implements(MediaPlayer.class)
public class DevicePlayer extends ShadowMediaPlayer {
    /** The address or path the player was given. */
    String source() {
        return getDataSource() == null ? null : ReflectionHelpers.getField(getDataSource(), "dataSource");
    }

    @Implementation
    @Override
    protected void prepareAsync() {
        super.prepareAsync();
        DataSource asked = getDataSource();
        String source = source();
        new Thread(() -> {
            boolean ok = true;
            if (source.startsWith("http:") || source.startsWith("https:")) {
                try {
                    ok = Net.get(source).code() < 400;
                } catch (IOException e) {
                    ok = false;
                }
            }
            boolean prepared = ok;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getState() != State.PREPARING || getDataSource() != asked) return; // reset or released meanwhile
                if (prepared) {
                    setState(State.PREPARED);
                    invokePreparedListener();
                } else {
                    invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            });
        }).start();
    }
}

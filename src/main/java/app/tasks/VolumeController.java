/*
 * Tracks the volume and mute state of one audio stream and reports changes to the volume manager's
 * listeners. The constructor reads the starting values and registers a broadcast receiver. Each
 * broadcast posts a SimpleTaskRunnable to the event handler, which calls notifyVolumeChanged there
 * to re-read the state and notify only on a difference. Changing the stream type also recomputes
 * the device info and reports it if it changed, and release unregisters the receiver.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.Nullable;

import strings.StringDecoder;

import util.Logger;
import util.DatabaseUtils;
import util.Checks;

import player.MapTypeToken;
import player.MapTypeToken2;

public final class VolumeController {
    public static final String TAG = StringDecoder.decode("");
    public final Context context;
    public final Handler eventHandler;
    public final VolumeListener listener;
    public final AudioManager audioManager;
    @Nullable
    public VolumeReceiver receiver;
    public int streamType;
    public int volume;
    public boolean muted;

    static {
        StringDecoder.decode("");
    }

    public VolumeController(
            Context context,
            Handler eventHandler,
            VolumeManager.VolumeManagerCallback listener) {
        this.context = context.getApplicationContext();
        this.eventHandler = eventHandler;
        this.listener = listener;
        AudioManager manager =
                (AudioManager) this.context.getSystemService(StringDecoder.decode(""));
        Checks.checkNotNull(manager);
        audioManager = manager;
        streamType = AudioManager.STREAM_MUSIC;
        volume = getStreamVolumeSafe(audioManager, streamType);
        // Below API 23 no mute query is used, so a volume of 0 counts as muted.
        muted = DatabaseUtils.SDK_INT >= 23 ? audioManager.isStreamMute(streamType)
                : getStreamVolumeSafe(audioManager, streamType) == 0;

        VolumeReceiver receiver = new VolumeReceiver();
        IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
        try {
            this.context.registerReceiver(receiver, filter);
            this.receiver = receiver;
        } catch (RuntimeException e) {
            Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }

    public final void release() {
        if (receiver != null) {
            // Clearing the field makes a repeated release a no-op.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public final void setStreamType(int streamType) {
        // An unchanged stream type returns early, sending no notifications.
        if (this.streamType == streamType) {
            return;
        }
        this.streamType = streamType;
        notifyVolumeChanged();
        // The listener must be a VolumeManagerCallback, or this cast throws ClassCastException.
        VolumeManager.VolumeManagerCallback c = (VolumeManager.VolumeManagerCallback) listener;
        MapTypeToken l = VolumeManager.createDeviceInfo(c.volumeManager.volumeController);
        // Listeners hear of the device info only when it differs from the stored value.
        if (!l.equals(c.volumeManager.deviceInfo)) {
            c.volumeManager.deviceInfo = l;
            for (MapTypeToken2 listener : c.volumeManager.listeners) {
                listener.onDeviceInfoChanged(l);
            }
        }
    }

    public final void notifyVolumeChanged() {
        int volume = getStreamVolumeSafe(audioManager, streamType);
        boolean muted = DatabaseUtils.SDK_INT >= 23 ? audioManager.isStreamMute(streamType)
                : getStreamVolumeSafe(audioManager, streamType) == 0;
        // The cached volume and mute flag are updated before listeners are called, so a repeated
        // call with no change notifies nobody.
        if (this.volume != volume || this.muted != muted) {
            this.volume = volume;
            this.muted = muted;
            for (MapTypeToken2 listener : ((VolumeManager.VolumeManagerCallback) listener).volumeManager.listeners) {
                listener.onDeviceVolumeChanged(volume, muted);
            }
        }
    }

    public static int getStreamVolumeSafe(AudioManager audioManager, int streamType) {
        try {
            return audioManager.getStreamVolume(streamType);
        } catch (RuntimeException e) {
            Logger.warn(
                    TAG, new StringBuilder(60)
                            .append(StringDecoder.decode(""))
                            .append(streamType)
                            .toString(),
                    e);
            // If reading the volume throws, the error is logged and the stream's maximum volume is
            // returned instead.
            return audioManager.getStreamMaxVolume(streamType);
        }
    }

    public final class VolumeReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The refresh is deferred to eventHandler's thread rather than run inside onReceive.
            eventHandler.post(new SimpleTaskRunnable(0, VolumeController.this));
        }
    }

    public interface VolumeListener {

    }
}

// Stand-in for DKVideoPlayer's ExoMediaPlayerFactory: a marker; the VideoView stand-in always plays through MediaPlayer.
package xyz.doikki.videoplayer.exo;

public final class ExoMediaPlayerFactory {
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}

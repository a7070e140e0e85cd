// Stand-in for ExoPlayer's SampleDataQueue discard hook (dead DASH fragment).
package sample;

public interface SampleTimeListener {
    void discardTo(long position);
}

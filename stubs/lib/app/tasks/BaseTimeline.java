// Stand-in for ExoPlayer's AbstractConcatenatedTimeline (dead ConcatTimeline).
package app.tasks;

import ordering.PlaybackOrder;

public abstract class BaseTimeline {
    public final PlaybackOrder shuffleOrder;

    /**
     * Takes no isAtomic flag, unlike ExoPlayer's constructor.
     */
    public BaseTimeline(PlaybackOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
    }

    public abstract int getWindowCount();

    public abstract int getPeriodCount();
}

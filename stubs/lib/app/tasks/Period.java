// Stand-in for ExoPlayer's Timeline as a child of ConcatTimeline (dead).
package app.tasks;

public interface Period {
    int getWindowCount();

    int getPeriodCount();
}

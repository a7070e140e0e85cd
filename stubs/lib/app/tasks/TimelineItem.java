// Stand-in for ExoPlayer's MediaSourceInfoHolder (dead ConcatTimeline).
package app.tasks;

public interface TimelineItem {
    Period getPeriod();

    Object getUid();
}

/*
 * Joins child timelines end to end into one. A single pass over the children records each one's
 * period, its uid and the running period and window totals before it, and maps each uid back to
 * its position. The final totals back the two getters.
 */
package app.tasks;

import java.util.HashMap;
import java.util.List;

import ordering.PlaybackOrder;

public final class ConcatTimeline extends BaseTimeline{
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    public final Period[] periods;
    public final Object[] uids;
    public final HashMap<Object, Integer> childIndexByUid;
    public final int periodCount;
    public final int windowCount;

    public ConcatTimeline(List<? extends TimelineItem> timelines, PlaybackOrder shuffleOrder) {
        super(shuffleOrder);
        int childCount = timelines.size();
        this.firstWindowIndices = new int[childCount];
        this.firstPeriodIndices = new int[childCount];
        this.periods = new Period[childCount];
        this.uids = new Object[childCount];
        this.childIndexByUid = new HashMap<>();
        int index = 0;
        int windowCount = 0;
        int periodCount = 0;
        for (TimelineItem timeline : timelines) {
            periods[index] = timeline.getPeriod();
            // Offsets are taken before this child's counts are added: window counts 2 and 3 give
            // firstWindowIndices [0, 2] and a total of 5, and an empty list leaves both totals at
            // 0.
            firstPeriodIndices[index] = periodCount;
            firstWindowIndices[index] = windowCount;
            periodCount += periods[index].getPeriodCount();
            windowCount += periods[index].getWindowCount();
            uids[index] = timeline.getUid();
            // A repeated uid overwrites its earlier entry, so the map keeps the last index.
            childIndexByUid.put(uids[index], index);
            index++;
        }
        this.periodCount = periodCount;
        this.windowCount = windowCount;
    }

    @Override
    public final int getWindowCount() {
        return windowCount;
    }

    @Override
    public final int getPeriodCount() {
        return periodCount;
    }
}

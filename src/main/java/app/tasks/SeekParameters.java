/*
 * Holds how far before and after a requested seek position a seek may land, and picks the landing
 * point from two candidate sync positions. Both tolerances are fixed at construction. ZERO means
 * exact seeking, where the requested position is returned unchanged.
 */
package app.tasks;

import androidx.annotation.Nullable;

import util.DatabaseUtils;
import util.Checks;

public final class SeekParameters {
    public static final SeekParameters ZERO;

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    static {
        SeekParameters zero = new SeekParameters(0L, 0L);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    /**
     * Both tolerances are required to be non-negative.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        Checks.checkArgument(toleranceBeforeUs >= 0);
        Checks.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    /**
     * Builds the window [position - before, position + after], saturating on overflow. It returns
     * whichever sync position falls inside, preferring the closer one and, on a tie, the first.
     * With neither inside, the window's lower edge is returned.
     */
    public final long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
        if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
            return positionUs;
        }
        long minPositionUs = Long.MIN_VALUE;
        int sdkInt = DatabaseUtils.SDK_INT;
        long subtracted = positionUs - toleranceBeforeUs;
        // Falls back to Long.MIN_VALUE when the subtraction overflows.
        if (((toleranceBeforeUs ^ positionUs) & (positionUs ^ subtracted)) >= 0L) {
            minPositionUs = subtracted;
        }
        long maxPositionUs = positionUs + toleranceAfterUs;
        // Clamps to Long.MAX_VALUE when the addition overflows.
        if (((toleranceAfterUs ^ maxPositionUs) & (positionUs ^ maxPositionUs)) < 0L) {
            maxPositionUs = Long.MAX_VALUE;
        }
        boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstSyncPositionValid && secondSyncPositionValid) {
            // Position 1000 with tolerances 500 and 200 and syncs 600 and 1100: the window
            // 500..1200 holds both, the distances are 400 and 100, so 1100 wins.
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)
                    ? firstSyncUs
                    : secondSyncUs;
        } else if (firstSyncPositionValid) {
            return firstSyncUs;
        } else if (secondSyncPositionValid) {
            return secondSyncUs;
        } else {
            return minPositionUs;
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SeekParameters.class != other.getClass()) {
            return false;
        }
        SeekParameters o = (SeekParameters) other;
        return toleranceBeforeUs == o.toleranceBeforeUs && toleranceAfterUs == o.toleranceAfterUs;
    }

    @Override
    public final int hashCode() {
        // The long to int casts keep only the low 32 bits of each tolerance.
        return (((int) toleranceBeforeUs) * 31) + (int) toleranceAfterUs;
    }
}

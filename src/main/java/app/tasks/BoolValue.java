/*
 * Immutable boolean wrapper with a shared FALSE instance and value-based equals and hashCode.
 */
package app.tasks;

import androidx.annotation.Nullable;

public final class BoolValue {
    public static final BoolValue FALSE = new BoolValue(false);
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other == null || BoolValue.class != other.getClass()) return false;
        BoolValue o = (BoolValue) other;
        return value == o.value;
    }

    @Override
    public final int hashCode() {
        // Only two hash codes exist: true maps to 0 and false to 1, consistent with equals.
        return (value ? 0 : 1);
    }
}

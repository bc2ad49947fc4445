/*
 * Holds a Clock and a map of values keyed by TaskKey, implementing the SchedulerConfigBase
 * accessors with value-based equals, hashCode and toString. Nulls are rejected at construction.
 * The map is stored as given, so later changes made by the caller show up here.
 */
package scheduling;

import java.util.Map;

import tasks.TaskKey;
import time.Clock;

final class SchedulerConfig extends SchedulerConfigBase {
    private final Clock clock;
    private final Map<TaskKey, Value> values;

    SchedulerConfig(Clock clock, Map<TaskKey, Value> values) {
        // These checks make the non-null assumptions in equals and hashCode hold.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    @Override
    Clock getClock() {
        return this.clock;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else {
            // Any SchedulerConfigBase is accepted and compared through its getters, so another
            // subclass with an equal clock and equal values counts as equal.
            if (o instanceof SchedulerConfigBase) {
                SchedulerConfigBase other = (SchedulerConfigBase)o;
                if (!this.clock.equals(other.getClock()) || !this.values.equals(other.getValues())) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        }
    }

    @Override
    Map<TaskKey, Value> getValues() {
        return this.values;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((clock hash ^ 1000003) * 1000003) ^
        // values hash, with int overflow wrapping.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}

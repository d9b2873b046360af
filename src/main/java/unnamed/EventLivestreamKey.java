/*
 * Identifies an event livestream as an AudioItem. Two keys are equal and hash alike exactly when
 * their value strings match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventLivestreamKey implements AudioItem {
    public final String value;

    public EventLivestreamKey(String value) {
        this.value = value;
    }

    /**
     * Static, so a bare value can be formatted without an instance: "abc" gives
     * "EventLivestream(value=abc)".
     */
    public static String formatValue(String s) {
        return "EventLivestream(value=" + s + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EventLivestreamKey) {
            return Intrinsics.areEqual(this.value, ((EventLivestreamKey) obj).value);
        }
        return false;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }
}

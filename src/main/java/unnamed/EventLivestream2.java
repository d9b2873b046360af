package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventLivestream2 implements AudioItem {
    public final String value;

    public EventLivestream2(String value) {
        this.value = value;
    }

    public static String formatValue(String s) {
        return "EventLivestream(value=" + s + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EventLivestream2) {
            return Intrinsics.areEqual(this.value, ((EventLivestream2) obj).value);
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

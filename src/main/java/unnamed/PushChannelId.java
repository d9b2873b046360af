/*
 * Wraps one channel id string as a value: equality and hash depend only on that string, and
 * toString goes through formatDescription.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PushChannelId {
    public final String value;

    public PushChannelId(String value) {
        this.value = value;
    }

    public static String formatDescription(String value) {
        return StringFormatter.format("PushChannelId(value=", value, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PushChannelId) || !Intrinsics.areEqual(this.value, ((PushChannelId) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences value, so a null value makes this throw NullPointerException, while equals
        // still compares nulls.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return formatDescription(this.value);
    }
}

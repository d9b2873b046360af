/*
 * Value holder for a list of setting entries, built from varargs, with equality, hashing and
 * toString based on that list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Settings2 {
    public final List settings;

    public Settings2(SettingEntry... entries) {
        // Non-empty input is not supported and fails immediately
        if (!(entries.length == 0)) {
            SettingEntry first = entries[0];
            throw null;
        }
        // Only a zero-length argument reaches this line, so the list is built from an empty array.
        this.settings = ArrayUtils.toList(entries);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings2)) {
            return false;
        }
        Settings2 settings = (Settings2) other;
        // Two instances are equal when their lists are equal.
        return Intrinsics.areEqual(this.settings, settings.settings);
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + this.settings + ')';
    }
}

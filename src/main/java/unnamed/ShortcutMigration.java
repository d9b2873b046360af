package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.pm.ShortcutInfoCompat;

/**
 * A migration for a shortcut to a [successorPath].
 *
 * @property shortcut The shortcut that is going to be migrated.
 * @property successorPath The path that replaces this shortcut.
 */
public final class ShortcutMigration {
    public final boolean isActionUriOutdated;
    public final ShortcutInfoCompat shortcut;
    public final String successorPath;

    /**
     * Nothing is null-checked here, but hashCode dereferences shortcut and successorPath, and
     * equals dereferences successorPath. Both must be non-null.
     */
    public ShortcutMigration(ShortcutInfoCompat shortcut, String successorPath, boolean isActionUriOutdated) {

        this.shortcut = shortcut;
        this.successorPath = successorPath;
        this.isActionUriOutdated = isActionUriOutdated;
    }

    /**
     * Returns [true] if this object is the same as the [other] object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutMigration)) {
            return false;
        }
        ShortcutMigration that = (ShortcutMigration) other;
        // The same three fields are compared here and combined in hashCode, so equal migrations
        // hash equally.
        return Intrinsics.areEqual(shortcut, that.shortcut) && successorPath.equals(that.successorPath) && isActionUriOutdated == that.isActionUriOutdated;
    }

    /**
     * Returns the hashcode for this object.
     */
    @Override
    public int hashCode() {
        // Fields are mixed in the order shortcut, successorPath, flag, with multiplier 31.
        int result = StringFormatter.hashCombineString(shortcut.hashCode() * 31, 31, successorPath);
        return Boolean.hashCode(isActionUriOutdated) + result;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        return new StringBuilder("ShortcutMigration(shortcut=").append(shortcut).append(", successorPath=").append(successorPath)
                .append(", isActionUriOutdated=").append(isActionUriOutdated).append(")").toString();
    }
}

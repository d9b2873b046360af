/*
 * Value object for a DownloadProgress state holding a float progress and a
 * DownloadMigrationManager direction, with equality, hashing and text built from both fields.
 */
package unnamed;

import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager;

public final class InProgress extends DownloadProgress {
    public final float progress;

    public final DownloadMigrationManager.Direction direction;

    public InProgress(float progress, DownloadMigrationManager.Direction direction) {
        super();
        this.progress = progress;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InProgress)) {
            return false;
        }
        InProgress inProgress = (InProgress) other;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.progress, inProgress.progress) != 0) {
            return false;
        }
        return this.direction == inProgress.direction;
    }

    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(this.progress);
        int result = hashCode * 31;
        // direction must be non-null, or this line throws NullPointerException.
        result += direction.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InProgress(progress=" + progress + ", direction=" + direction + ")";
    }
}

/*
 * Value holder pairing a root directory with its list of path segments; it is compared, hashed and
 * printed by both parts.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    public final List segments;

    public FilePathComponents(File root, List segments) {
        this.root = root;
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilePathComponents) {
                FilePathComponents other = (FilePathComponents) o;
                if (root.equals(other.root) && segments.equals(other.segments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is root.hashCode() * 31 + segments.hashCode(), which matches equals needing
        // both parts equal. Neither field may be null.
        int result = root.hashCode() * 31;
        return segments.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + root + ", segments=" + segments + ")";
    }
}

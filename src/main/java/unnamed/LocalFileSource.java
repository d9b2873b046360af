/*
 * URL source for a local path: getValue returns the path unchanged, and equality and hash depend
 * only on the path.
 */
package unnamed;

public final class LocalFileSource implements UrlSource {
    public final String path;

    public LocalFileSource(String path) {
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The path must be non-null here and in hashCode, because its own equals and hashCode
            // are called.
            return (obj instanceof LocalFileSource) && this.path.equals(((LocalFileSource) obj).path);
        }
        return true;
    }

    @Override
    public final String getValue() {
        return this.path;
    }

    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        return "LocalFile(path=" + this.path + ")";
    }
}

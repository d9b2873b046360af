/*
 * A filename paired with its raw bytes, compared by filename and by byte-by-byte content equality
 * rather than by array identity. hashCode mixes both parts with the multiplier 1000003, and
 * toString prints the bytes as a list of numbers.
 */
package unnamed;

import java.util.Arrays;

public final class NamedFileContents extends FileEntry {
    public final String filename;
    public final byte[] contents;

    public NamedFileContents(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof NamedFileContents) {
            FileEntry entry = (FileEntry)other;
            NamedFileContents file = (NamedFileContents)entry;
            if (!this.filename.equals(file.filename)) {
                return false;
            } else {
                // Both branches yield the same array, because entry is already known to be a
                // NamedFileContents.
                byte[] otherContents = entry instanceof NamedFileContents ? ((NamedFileContents)entry).contents : file.contents;
                return Arrays.equals(this.contents, otherContents);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For filename hash h and content hash c, the result is ((h ^ 1000003) * 1000003) ^ c,
        // with int overflow wrapping. Equal objects hash alike because both parts follow equals.
        return (this.filename.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        String filename = this.filename;
        String contents = Arrays.toString(this.contents);
        StringBuilder builder = new StringBuilder();
        builder.append("File{filename=");
        builder.append(filename);
        builder.append(", contents=");
        builder.append(contents);
        builder.append("}");
        return builder.toString();
    }
}

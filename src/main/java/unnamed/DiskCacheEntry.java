/*
 * Describes one key of a DiskCache: a length for each of the cache's value slots, plus a clean
 * file and a temporary dirty file per slot, all under the cache directory. snapshot must be called
 * while holding the cache's monitor. It opens every clean file and hands the sources and a copy of
 * the lengths to a CacheSnapshot. If any clean file is missing, it closes what it opened, removes
 * the entry from the cache and returns null.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public boolean zombie;
    public Builder currentEditor;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        ArrayList cleanFiles = new ArrayList();
        ArrayList dirtyFiles = new ArrayList();
        // A file name is the key, a dot and the slot index, with ".tmp" added for the dirty file.
        // Key "abc" with two values gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp. The builder is
        // cut back to "abc." after each slot.
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int truncateTo = fileBuilder.length();
        byte valueCount = cache.valueCount;
        for (int i = 0; i < valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles.add(new File(this.cache.directory, fileBuilder.toString()));
            fileBuilder.append(".tmp");
            dirtyFiles.add(new File(this.cache.directory, fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
        this.cleanFiles = (File[]) cleanFiles.toArray(new File[0]);
        this.dirtyFiles = (File[]) dirtyFiles.toArray(new File[0]);
    }

    public final CacheSnapshot snapshot() throws CloneNotSupportedException {
        DiskCache cache = this.cache;
        // Callers must hold the cache's monitor; otherwise an assertion failure is raised through
        // FailureHelpers, and null is returned if that call comes back.
        if (Thread.holdsLock(cache)) {
            byte sourceCount = cache.valueCount;
            byte valueCount = cache.valueCount;
            ReadableSource[] ins = new ReadableSource[sourceCount];
            // A copy, so later length updates on this entry do not change a snapshot already
            // handed out.
            long[] lengths = (long[]) this.lengths.clone();
            int closeIndex = 0;
            int openIndex = 0;
            try {
                // keeps the catch clause below legal for the compiler
                if (false) {
                    throw (FileNotFoundException) null;
                }
                for (; openIndex < valueCount; openIndex++) {
                    FileStore fileSystem = cache.fileSystem;
                    File file = this.cleanFiles[openIndex];
                    String separator = PathNames.separator;
                    ins[openIndex] = fileSystem.openSource(PathUtils.toPath(file));
                }
                return new CacheSnapshot(cache, this.key, ins, lengths);
            } catch (FileNotFoundException e) {
                // Sources were opened in slot order, so the first null marks where opening
                // stopped. A failing close is ignored, so every opened source still gets a close
                // attempt.
                for (; closeIndex < valueCount; closeIndex++) {
                    Closeable source = ins[closeIndex];
                    if (source == null) {
                        break;
                    }
                    try {
                        source.close();
                    } catch (Exception e2) {
                    }
                }
                try {
                    // keeps the catch clause below legal for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // After a missing clean file the entry is removed; an IOException from removal
                    // is ignored and the caller still gets null.
                    cache.removeEntry(this);
                } catch (IOException e3) {
                }
                return null;
            }
        } else {
            FailureHelpers.throwAssertionError();
            return null;
        }
    }
}

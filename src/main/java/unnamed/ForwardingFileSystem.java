/*
 * A file system that passes each call to a wrapped delegate. It adds null checks on path arguments
 * and changes results in two ways. Listings are copied into a new list and sorted before they are
 * returned. Metadata that has a symlink target is rebuilt as a new object with the same values.
 * All overrides here are final.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ForwardingFileSystem extends FileSystem {
    /**
     * The wrapped file system. Each override calls it with the arguments it received.
     */
    public final FileSystem delegate;

    public ForwardingFileSystem(FileSystem delegate) {
        // Fails with NullPointerException at construction rather than at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override // unnamed.FileSystem
    public final Sink sink(FilePath file) {
        file.getClass();
        return this.delegate.sink(file);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override // unnamed.FileSystem
    public final void atomicMove(FilePath from, FilePath to) {
        from.getClass();
        to.getClass();
        this.delegate.atomicMove(from, to);
    }

    @Override
    public final String toString() {
        Class cls = getClass();
        // Renders as the runtime class's simple name with the delegate in parentheses, for example
        // Name(delegate text).
        return ReflectionFactoryHolder.factory.getOrCreateKotlinClass(cls).getSimpleName() + "(" + this.delegate + ")";
    }

    @Override // unnamed.FileSystem
    public final void delete(FilePath dir) {
        dir.getClass();
        this.delegate.delete(dir);
    }

    @Override // unnamed.FileSystem
    public final List list(FilePath dir) {
        Iterable<FilePath> children = this.delegate.list(dir);
        ArrayList arrayList = new ArrayList();
        // Each child is null-checked as it is copied into the new list.
        for (FilePath path : children) {
            path.getClass();
            arrayList.add(path);
        }
        // Sorting the copy gives callers one order whatever order the delegate returned. The
        // delegate's iterable itself is not changed.
        CollectionsJVM.sortInPlace(arrayList);
        return arrayList;
    }

    @Override // unnamed.FileSystem
    public final List listOrNull(FilePath dir) {
        dir.getClass();
        Iterable<FilePath> children = this.delegate.listOrNull(dir);
        // A null listing from the delegate is passed through as null, not as an empty list.
        if (children == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (FilePath path : children) {
            path.getClass();
            arrayList.add(path);
        }
        CollectionsJVM.sortInPlace(arrayList);
        return arrayList;
    }

    @Override // unnamed.FileSystem
    public final FileMetadata metadataOrNull(FilePath path) {
        path.getClass();
        FileMetadata metadataOrNull = this.delegate.metadataOrNull(path);
        // Missing metadata stays null.
        if (metadataOrNull == null) {
            return null;
        }
        FilePath symlinkTarget = (FilePath) metadataOrNull.symlinkTarget;
        // Without a symlink target, the delegate's object is returned as is.
        if (symlinkTarget == null) {
            return metadataOrNull;
        }
        boolean isRegularFile = metadataOrNull.isRegularFile;
        boolean isDirectory = metadataOrNull.isDirectory;
        Long size = (Long) metadataOrNull.size;
        Long createdAtMillis = (Long) metadataOrNull.createdAtMillis;
        Long lastModifiedAtMillis = (Long) metadataOrNull.lastModifiedAtMillis;
        Long lastAccessedAtMillis = (Long) metadataOrNull.lastAccessedAtMillis;
        Map extras = (Map) metadataOrNull.extras;
        // Throws NullPointerException if extras is null.
        extras.getClass();
        // The new object carries the same values as the delegate's, including the symlink target.
        return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis, extras);
    }

    @Override // unnamed.FileSystem
    public final FileHandle openReadOnly(FilePath file) {
        file.getClass();
        return this.delegate.openReadOnly(file);
    }

    @Override // unnamed.FileSystem
    public final Source source(FilePath file) {
        file.getClass();
        return this.delegate.source(file);
    }

    @Override // unnamed.FileSystem
    public final void createDirectory(FilePath dir, boolean mustExist) {
        dir.getClass();
        this.delegate.createDirectory(dir, mustExist);
    }
}

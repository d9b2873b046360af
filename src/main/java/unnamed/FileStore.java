/*
 * Fixes a file and codec into FileStoreBase and adds LifecycleAware.
 */
package unnamed;

import java.io.File;

public final class FileStore extends FileStoreBase implements LifecycleAware {
    public FileStore(File file, FileCodec codec) {
        super(file, codec);
    }
}

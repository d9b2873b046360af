/*
 * Lazily supplies store objects chosen by kind. Kind 0 resolves the file for a new store and
 * registers its canonical path in a shared static set under a lock, refusing a second registration
 * of the same path. Any other kind returns the c field of the value held in the holder's j.
 * Checked exceptions escape unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class DataStoreFactory implements Function0 {

    public final byte kind;
    public final androidx.datastore.core.f storeHolder;

    public DataStoreFactory(androidx.datastore.core.f storeHolder, byte kind) {
        this.kind = kind;
        this.storeHolder = storeHolder;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            androidx.datastore.core.f holder = this.storeHolder;
            switch (kind) {
                case 0: {
                    FileStorageConfig factoryRef = (FileStorageConfig) holder.a_2;
                    // The canonical form resolves symlinks and relative segments, so two spellings
                    // of one path give the same entry; it can throw IOException.
                    File absFile = ((File) factoryRef.fileProducer.invoke()).getCanonicalFile();
                    // The check and the add happen under one lock, so two concurrent creators
                    // cannot both pass the check.
                    synchronized (FileStorageConfig.activeFilesLock) {
                        String absolutePathStr = absFile.getAbsolutePath();
                        Set activeFiles = FileStorageConfig.activeFiles;
                        if (activeFiles.contains(absolutePathStr)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("There are multiple DataStores active for the same file: ");
                            sb.append(absolutePathStr);
                            sb.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                            String errorMsg = sb.toString();
                            throw new IllegalStateException(errorMsg.toString());
                        }

                        absolutePathStr.getClass();
                        activeFiles.add(absolutePathStr);
                    }
                    androidx.datastore.core.g fileStorage = new androidx.datastore.core.g(absFile, factoryRef.serializer, (ProcessCoordinator) factoryRef.coordinatorFactory.invoke(absFile), new FileScopedAction(absFile, (byte) 15));
                    return fileStorage;
                }
                default: {
                    androidx.datastore.core.g newValue = (androidx.datastore.core.g) holder.j.getValue();
                    return newValue.c;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

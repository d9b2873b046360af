/*
 * Serializes work on a named resource at two levels: threads of this process share one
 * ReentrantLock per name through the static map, and lock can also take an exclusive file lock on
 * a file under the given directory. Callers pair lock with unlock on the same thread; the file
 * lock is taken after the thread lock and released before it.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SqliteFileLock {
    /**
     * Keyed by name and guarded by synchronizing on the map itself, so all instances built with
     * the same name share one ReentrantLock.
     */
    public static final HashMap THREAD_LOCKS = new HashMap();
    public FileChannel fileChannel;
    public final boolean processLock;
    public final File lockFile;
    public final Lock threadLock;

    public SqliteFileLock(final String name, final File parent, final boolean processLock) {
        this.processLock = processLock;
        File file;
        if (parent != null) {
            file = new File(parent, name.concat(""));
        }
        else {
            file = null;
        }
        this.lockFile = file;
        final HashMap locks = SqliteFileLock.THREAD_LOCKS;
        synchronized (locks) {
            ReentrantLock value = (ReentrantLock)locks.get(name);
            if (value == null) {
                value = new ReentrantLock();
                locks.put(name, value);
            }
            this.threadLock = (Lock)value;
        }
    }

    public final void lock(final boolean acquireFileLock) {
        this.threadLock.lock();
        if (acquireFileLock) {
            final File lockFile = this.lockFile;
            try {
                if (lockFile == null) {
                    throw new IOException("No lock directory was provided.");
                }
                final File parentFile = lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                final FileChannel channel = new FileOutputStream(lockFile).getChannel();
                channel.lock();
                this.fileChannel = channel;
            }
            catch (IOException ex) {
                this.fileChannel = null;
                Log.w("SupportSQLiteLock", "Unable to grab file lock.", ex);
            }
        }
    }

    public final void unlock() {
        try {
            final FileChannel fileChannel = this.fileChannel;
            if (fileChannel != null) {
                // Closing the channel also releases the file lock taken on it.
                fileChannel.close();
            }
        }
        catch (IOException ex) {}
        this.threadLock.unlock();
    }
}

/*
 * Shared no-op DataSource that can never be opened. open throws IOException, read throws
 * UnsupportedOperationException, getUri returns null, and listener and close calls do nothing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class PlaceholderDataSource implements DataSource {
    public static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();

    @Override
    public void addTransferListener(TransferListener listener) {
    }

    @Override
    public void close() {
    }

    @Override
    public long open(RequestInfo requestInfo) {
        // The checked IOException goes through sneakyThrow, so open can throw it without declaring
        // it.
        try {
            throw new IOException("PlaceholderDataSource cannot be opened");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri getUri() {
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

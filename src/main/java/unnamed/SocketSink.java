/*
 * Writes buffered bytes to a socket's output stream, placing each blocking call between enter and
 * exit of one SocketTimeout so that a call past its deadline surfaces as a wrapped timeout
 * exception. write drains segments from the head of the buffer and returns exhausted ones to the
 * pool. close works with other users of the same handle through atomic flag bits: it shuts down
 * only the output on its first run and closes the whole socket when bit 2 was already set. Checked
 * exceptions leave every method unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final SocketHandle socketHandle;
    public final SocketTimeout timeout;
    public final OutputStream outputStream;

    public SocketSink(SocketHandle socketHandle) throws IOException {
        this.socketHandle = socketHandle;
        Socket socket = (Socket) socketHandle.socket;
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            SocketHandle socketHandle = this.socketHandle;
            SocketTimeout socketTimeout = this.timeout;
            socketTimeout.enter();
            boolean completed = false;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) socketHandle.state;
                    Socket socket = (Socket) socketHandle.socket;
                    atomicInteger.getClass();
                    int state;
                    // Sets bit 1 by compare-and-set and retries when another thread changes the
                    // flags in between; if bit 1 is already set, close has run before, and state 0
                    // makes this call do nothing.
                    while (true) {
                        int current = atomicInteger.get();
                        if ((current & 1) != 0) {
                            state = 0;
                            break;
                        }
                        state = current | 1;
                        if (atomicInteger.compareAndSet(current, state)) {
                            break;
                        }
                    }
                    if (state != 0) {
                        // State 3 means bit 2 was already set, so the whole socket is closed;
                        // state 1 only half-closes it by shutting down the output.
                        if (state != 3) {
                            if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                // Flushing first sends any buffered bytes to the peer before the
                                // output side is shut down.
                                outputStream.flush();
                                try {
                                    socket.shutdownOutput();
                                } catch (UnsupportedOperationException unused) {
                                    outputStream.close();
                                }
                                completed = true;
                            }
                        } else {
                            socket.close();
                            completed = true;
                        }
                    }
                } catch (IOException e) {
                    // An IOException raised after the deadline is wrapped as a timeout; otherwise
                    // it is rethrown unchanged.
                    throw socketTimeout.exit() ? socketTimeout.wrapTimeout(e) : e;
                }
            } catch (Throwable e) {
                // exit also runs on failure, balancing the enter above.
                socketTimeout.exit();
                throw e;
            }
            // A close that had nothing to do does not report a timeout.
            if (!completed) {
                socketTimeout.exit();
                return;
            }
            // A close that did work but finished past the deadline still reports a timeout.
            if (socketTimeout.exit()) {
                throw socketTimeout.wrapTimeout(null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout socketTimeout = this.timeout;
            socketTimeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw socketTimeout.exit() ? socketTimeout.wrapTimeout(e) : e;
                }
            } catch (Throwable e) {
                socketTimeout.exit();
                throw e;
            }
            if (socketTimeout.exit()) {
                throw socketTimeout.wrapTimeout(null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        try {
            buffer2.getClass();
            // Rejects a byte count outside 0 to the buffer size before anything is written.
            FloatArrayUtils.checkOffsetAndCount(buffer2.size, 0L, j);
            while (j > 0) {
                SocketTimeout socketTimeout = this.timeout;
                // Checked before each chunk, so a passed deadline stops a long write between
                // segments.
                socketTimeout.throwIfReached();
                Segment segment = buffer2.head;
                segment.getClass();
                // Each pass writes at most the unread bytes of the head segment. Example: with j
                // at 10000 and 8192 unread bytes in the head, 8192 are written, and the next pass
                // writes 1808 from the following segment.
                int min = (int) Math.min(j, segment.limit - segment.pos);
                socketTimeout.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, min);
                    } catch (IOException e) {
                        throw socketTimeout.exit() ? socketTimeout.wrapTimeout(e) : e;
                    }
                } catch (Throwable e) {
                    socketTimeout.exit();
                    throw e;
                }
                if (socketTimeout.exit()) {
                    throw socketTimeout.wrapTimeout(null);
                }
                // Positions and size advance only after a successful write, so a failed write
                // leaves the unsent bytes in the buffer.
                int i = segment.pos += min;
                long j2 = min;
                j -= j2;
                buffer2.size -= j2;
                // An exhausted head segment is unlinked and returned to the pool, and the next
                // pass starts from the new head.
                if (i == segment.limit) {
                    buffer2.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) this.socketHandle.socket + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

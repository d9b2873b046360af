/*
 * Reads text lines from a file stream through its own byte buffer, with position and limit marking
 * the unread bytes between calls. readLine scans for a newline. If none is found, it copies the
 * rest into a LineByteStream and refills until one appears. Reads and close lock on the input
 * stream, and a null buffer marks the reader as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final FileInputStream input;
    public byte[] buffer;
    public int position;
    public int limit;
    public final Charset charset;

    public LineReader(FileInputStream inputStream, Charset charset) {
        // Only the charset equal to LineCharsets.SUPPORTED is accepted; null or any other charset
        // fails before the stream is stored.
        if (charset == null) {
            throw null;
        } else if (!charset.equals(LineCharsets.SUPPORTED)) {
            Errors.fail("Unsupported encoding");
            throw null;
        } else {
            this.input = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized(this.input) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                // When position >= limit nothing is left unread, so the buffer is refilled from
                // index 0. A stream already at its end throws EOFException.
                if (this.position >= this.limit) {
                    int bytesRead = this.input.read(this.buffer, 0, this.buffer.length);
                    if (bytesRead == -1) {
                        throw new EOFException();
                    }

                    this.position = 0;
                    this.limit = bytesRead;
                }

                for(int i = this.position; i != this.limit; ++i) {
                    if (this.buffer[i] == 10) {
                        // A CR just before the LF is left out of the line. For example, bytes a,
                        // b, CR, LF at 0 to 3 with position 0 give i = 3, lineEnd = 2, the result
                        // "ab", and position 4.
                        int lineEnd = this.position != i && this.buffer[i - 1] == 13 ? i - 1 : i;
                        String res = new String(this.buffer, this.position, lineEnd - this.position, this.charset.name());
                        this.position = i + 1;
                        return res;
                    }
                }

                // The line continues past the buffered bytes, so collect it across refills
                LineByteStream out = new LineByteStream(this, this.limit - this.position + 80);

                while(true) {
                    out.write(this.buffer, this.position, this.limit - this.position);
                    // Setting limit to -1 first means that if read throws, the next call sees
                    // position >= limit and refills instead of rescanning old bytes.
                    this.limit = -1;
                    int readed = this.input.read(this.buffer, 0, this.buffer.length);
                    // Reaching the end of the stream mid-line throws, and the bytes collected so
                    // far are not returned.
                    if (readed == -1) {
                        throw new EOFException();
                    }

                    this.position = 0;
                    this.limit = readed;

                    for(int i = 0; i != this.limit; ++i) {
                        if (this.buffer[i] == 10) {
                            if (i != this.position) {
                                out.write(this.buffer, this.position, i - this.position);
                            }

                            this.position = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized(this.input) {
            // A second close finds buffer null and does nothing.
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }

        }
    }
}

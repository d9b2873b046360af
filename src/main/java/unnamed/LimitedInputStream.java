/*
 * Caps the bytes read through the wrapped stream at 1048577 with a remaining counter that each
 * read and skip lowers; at zero, both read methods report end of stream. mark stores the current
 * counter, and reset restores it together with the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Limits the number of bytes read from an underlying stream.
 */
public final class LimitedInputStream extends FilterInputStream {

	/**
	 * -1 means mark has not been called, and reset then throws.
	 */
	public long markedLimit = -1;
	public long remaining;

	public LimitedInputStream(InputStream inputStream) {
		super(inputStream);
		this.remaining = 1048577L;
	}


	@Override
	public final int available() throws IOException {
		// The cast keeps the value, because the minimum is never above the int from available().
		return (int) Math.min(this.in.available(), this.remaining);
	}


	@Override
	public final synchronized void mark(int readLimit) {
		this.in.mark(readLimit);
		this.markedLimit = this.remaining;
	}


	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		long remaining = this.remaining;
		if (remaining == 0) {
			return -1;
		}
		// The minimum fits an int because length is one; e.g. length 8192 with 100 left asks the
		// wrapped stream for only 100 bytes.
		int toRead = (int) Math.min(length, remaining);
		int count = this.in.read(buffer, offset, toRead);
		// End of stream leaves the counter unchanged.
		if (count != -1) {
			this.remaining -= count;
		}
		return count;
	}


	@Override
	public final synchronized void reset() throws IOException {
		// Checked first, so a stream without mark support fails even after mark() was called.
		if (!this.in.markSupported()) {
			throw new IOException("Mark not supported");
		} else if (this.markedLimit != -1) {
			this.in.reset();
			this.remaining = this.markedLimit;
		} else {
			throw new IOException("Mark not set");
		}
	}


	@Override
	public final long skip(long n) throws IOException {
		// e.g. skip(500) with 200 left asks for at most 200, and only the bytes actually skipped
		// are subtracted.
		long toSkip = Math.min(n, this.remaining);
		long skipped = this.in.skip(toSkip);
		this.remaining -= skipped;
		return skipped;
	}


	@Override
	public final int read() throws IOException {
		long remaining = this.remaining;
		if (remaining == 0) {
			return -1;
		}
		int value = this.in.read();
		if (value != -1) {
			this.remaining -= 1;
		}
		return value;
	}
}

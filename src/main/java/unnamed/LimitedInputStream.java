package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Limits the number of bytes read from an underlying stream.
 */
public final class LimitedInputStream extends FilterInputStream {

	public long markedLimit = -1;
	public long remaining;

	public LimitedInputStream(InputStream inputStream) {
		super(inputStream);
		this.remaining = 1048577L;
	}


	@Override
	public final int available() throws IOException {
		return (int) Math.min(this.in.available(), this.remaining);
	}


	@Override
	public final synchronized void mark(int i) {
		this.in.mark(i);
		this.markedLimit = this.remaining;
	}


	@Override
	public final int read(byte[] bArr, int i, int i2) throws IOException {
		long j = this.remaining;
		if (j == 0) {
			return -1;
		}
		int iMin = (int) Math.min(i2, j);
		int i3 = this.in.read(bArr, i, iMin);
		if (i3 != -1) {
			this.remaining -= i3;
		}
		return i3;
	}


	@Override
	public final synchronized void reset() throws IOException {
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
	public final long skip(long j) throws IOException {
		long jMin = Math.min(j, this.remaining);
		long jSkip = this.in.skip(jMin);
		this.remaining -= jSkip;
		return jSkip;
	}


	@Override
	public final int read() throws IOException {
		long j = this.remaining;
		if (j == 0) {
			return -1;
		}
		int i = this.in.read();
		if (i != -1) {
			this.remaining -= 1;
		}
		return i;
	}
}

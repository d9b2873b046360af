/*
 * Wraps another sample stream and shifts its timeline by offsetUs. Status calls pass straight
 * through, buffers that are read get the offset added, and skip targets have it subtracted.
 */
package unnamed;

public final class OffsetSampleStream implements MediaSampleStream {
    public final MediaSampleStream delegate;
    public final long offsetUs;

    public OffsetSampleStream(final MediaSampleStream delegate, final long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public int getTrackType() {
        return this.delegate.getTrackType();
    }

    @Override
    public int readData(LogChannel holder, BaseBuffer buffer, int read) {
        read = this.delegate.readData(holder, buffer, read);
        // Only a result of -4 has its timestamp shifted; any other result leaves the buffer time
        // as the delegate set it.
        if (read == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return read;
    }

    @Override
    public int skipData(final long n) {
        // Converts an outer time to the delegate's timeline; with offsetUs 1000000, a skip to
        // 5000000 asks the delegate for 4000000.
        return this.delegate.skipData(n - this.offsetUs);
    }
}

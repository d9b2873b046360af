/*
 * A track writer that forwards sample metadata and sample data either to the wrapped writer or to
 * a silent writer, choosing per call from an atomic flag. Formats always go to the wrapped writer,
 * and sample offsets are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchableTrackOutput implements TrackWriter {

    public final BaseTrackWriter output;
    public final BaseTrackWriter defaultOutput;
    public final SilentTrackOutput fallbackOutput;
    /**
     * Read on every forwarded call, so flipping it redirects the next call without locking.
     */
    public final AtomicBoolean useFallback;


    public SwitchableTrackOutput(BaseTrackWriter trackOutput) {
        this.output = trackOutput;
        this.defaultOutput = trackOutput;
        this.fallbackOutput = new SilentTrackOutput();
        this.useFallback = new AtomicBoolean(false);
    }


    @Override
    public final void setSampleOffsetUs(long sampleOffsetUs) {

    }

    @Override
    public final void sampleMetadata(long time, int i, int i2, int i3, SampleCryptoData cryptoData) {
        currentOutput().sampleMetadata(time, i, i2, i3, cryptoData);
    }

    @Override
    public final void appendSampleData(ByteArrayReader data, int offset, int length) {
        currentOutput().appendSampleData(data, offset, length);
    }

    @Override
    public final void appendSampleBytes(int length, ByteArrayReader data) {
        currentOutput().appendSampleBytes(length, data);
    }

    @Override
    public final int readSampleDataAlt(InputReader input, int length, boolean isInList) {
        return currentOutput().readSampleDataAlt(input, length, isInList);
    }

    @Override
    public final void setFormat(androidx.media3.common.Format format) {
        // Formats bypass currentOutput, so the wrapped writer keeps receiving them even while
        // samples go to the silent writer.
        output.setFormat(format);
    }

    @Override
    public final int readSampleData(InputReader input, int length, boolean isInList) {
        return currentOutput().readSampleData(input, length, isInList);
    }

    /**
     * Returns fallbackOutput while the flag is true and defaultOutput otherwise.
     */
    public final TrackWriter currentOutput() {
        TrackWriter defaultOutput;
        if (this.useFallback.get()) {
            defaultOutput = this.fallbackOutput;
        } else {
            defaultOutput = this.defaultOutput;
        }
        return defaultOutput;
    }
}

/*
 * Track sink that forwards samples and formats to output, and from a set switch time onward sends
 * them to its own silent queue instead. output starts as null and must be assigned before any
 * call.
 */
package unnamed;

public final class SwitchingTrackOutput implements TrackSink {
	public androidx.media3.common.Format format;
	public TrackSink output;
	public long switchTimeUs;
	public final int trackType;
	public final androidx.media3.common.Format fallbackFormat;
	public final SilentTrackOutput sampleQueue;

	public SwitchingTrackOutput(int index, int trackType, androidx.media3.common.Format fallbackFormat) {
		this.trackType = trackType;
		this.fallbackFormat = fallbackFormat;
		sampleQueue = new SilentTrackOutput();
	}

	@Override
	public final void outputSampleMetadata(long timeUs, int flags, int offset, int size, SampleCryptoData encryption) {
		long switchTimeUs = this.switchTimeUs;
		// While switchTimeUs is -9223372036854775807, no switch happens. Otherwise the first
		// sample at or after it moves output to sampleQueue, and this class never sets it back.
		if (switchTimeUs != -9223372036854775807L && timeUs >= switchTimeUs) {
			output = sampleQueue;
		}
		TrackSink output = this.output;
		String tag = TimeSearchKt.tag;
		output.outputSampleMetadata(timeUs, flags, offset, size, encryption);
	}

	@Override
	public final void appendSampleData(ParsableBytes data, int length, int offset) {
		TrackSink output = this.output;
		String tag = TimeSearchKt.tag;
		output.sampleData(length, data);
	}

	@Override
	public final int readSampleData(ReadableSource input, int length, boolean allowEndOfInput) {
		TrackSink output = this.output;
		String tag = TimeSearchKt.tag;
		return output.readSample(input, length, allowEndOfInput);
	}

	@Override
	public final void setFormat(androidx.media3.common.Format format) {
		androidx.media3.common.Format fallback = fallbackFormat;
		// When fallbackFormat is set, the incoming format is first passed through d with it; the
		// result is both stored and forwarded.
		if (fallback != null) {
			format = format.d(fallback);
		}
		this.format = format;
		TrackSink output = this.output;
		String tag = TimeSearchKt.tag;
		output.setFormat(format);
	}
}

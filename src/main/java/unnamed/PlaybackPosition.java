/*
 * Mutable holder of position inputs. computePositionUs multiplies timeUs by the samplesPerFrame of
 * the FrameHeader held in track, subtracts sampleOffset plus frameOffset when both are set, and
 * converts the count minus one using the header's sample rate.
 */
package unnamed;

public final class PlaybackPosition {

	public Object track;

	public int sampleOffset;

	public long timeUs;

	public int frameOffset;

	/**
	 * Returns -9223372036854775807 when no position can be computed.
	 */
	public long computePositionUs() {
		long timeUs = this.timeUs;
		// Both -1 and 0 skip the computation; track must then be a FrameHeader, or the cast
		// throws.
		if (timeUs != -1L && timeUs != 0L) {
			FrameHeader header = (FrameHeader) this.track;
			long frameOffsetUs = timeUs * header.samplesPerFrame;
			int sampleOffset = this.sampleOffset;
			if (sampleOffset != -1) {
				int frameOffset = this.frameOffset;
				if (frameOffset != -1) {
					frameOffsetUs -= (long) (sampleOffset + frameOffset);
				}
			}
			// e.g. timeUs 10, 1152 samples per frame, offsets 576 and 0: 11520 - 576 = 10944, and
			// 10943 is converted.
			if (frameOffsetUs > 0L) {
				return TimeSearchKt.toDurationUs(header.sampleRate, frameOffsetUs - 1L);
			}
		}
		return -9223372036854775807L;
	}
}

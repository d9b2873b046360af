/*
 * Base for media chunks that passes chunk type 1 to ChunkBase and keeps an extra end value.
 */
package unnamed;

public abstract class TimedMediaChunk extends ChunkBase {
  public final long endTimeUs;

  public TimedMediaChunk(
      ChunkReader playlistTracker,
      RequestInfo playerContext,
      androidx.media3.common.Format trackSelectionContext,
      int i,
      Object trackSelectionMetadata,
      long chunkStartTimeUs,
      long chunkEndTimeUs,
      long j3,
      String videoFormat) {

    super(
        playlistTracker,
        playerContext,
        1,
        trackSelectionContext,
        i,
        trackSelectionMetadata,
        chunkStartTimeUs,
        chunkEndTimeUs,
        videoFormat);
    // The format is checked for null only after the super call has already received it.
    trackSelectionContext.getClass();
    this.endTimeUs = j3;
  }

  public long getNextChunkIndex() {
    long j = this.endTimeUs;
    // -1 stays -1; any other value gives the next one, so 41 gives 42.
    return j == -1 ? -1L : j + 1;
  }

  public boolean isLastChunk() {
    throw null;
  }
}

/*
 * Serves as the ExtractorOutput of its own extractor. Each track the extractor reports is bound to
 * a SwitchingTrackOutput that writes to the current provider's output, or to its fallback when
 * there is no provider. init must run first: the first call initializes the extractor, and later
 * calls seek it and rebind every existing track. endTracks then freezes the sample formats, after
 * which no new track ids are accepted, and the seek map is kept for chunk-index lookup.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.Format;

import java.util.Objects;

public final class TrackOutputExtractor implements ExtractorOutput {
    public static final Factory FACTORY = new Factory(0);
    public boolean extractorInitialized;
    public TrackOutputProvider trackOutputProvider;
    public long endTimeUs;
    public SeekMap2 seekMap;
    /**
     * Null until endTracks runs, and once set, createTrackOutput rejects new track ids.
     */
    public Format[] sampleFormats;
    public final Extractor extractor;
    public final int primaryTrackType;
    public final Format primaryTrackManifestFormat;
    /**
     * Maps track id to its SwitchingTrackOutput and persists across init calls.
     */
    public final SparseArray bindings;

    public TrackOutputExtractor(Extractor extractor, int primaryTrackType, Format primaryTrackManifestFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackManifestFormat = primaryTrackManifestFormat;
        this.bindings = new SparseArray<>();
    }

    public final ChunkIndex getChunkIndex() {
        SeekMap2 seekMap = this.seekMap;
        // The chunk index is the seek map itself, or the one unwrapped from a ChunkIndexWrapper.
        // Any other map, or no map yet, gives null.
        return seekMap instanceof ChunkIndex ? (ChunkIndex) seekMap : seekMap instanceof ChunkIndexWrapper ? ((ChunkIndexWrapper) seekMap).chunkIndex : null;
    }

    public final void init(TrackOutputProvider provider, long startTimeUs, long endTimeUs) {
        this.trackOutputProvider = provider;
        this.endTimeUs = endTimeUs;
        boolean initialized = this.extractorInitialized;
        Extractor extractor = this.extractor;
        if (!initialized) {
            extractor.init(this);
            // This constant is Long.MIN_VALUE + 1, the unset-time marker. On first use, the
            // extractor seeks only when a start time was given.
            if (startTimeUs != -9223372036854775807L) {
                extractor.seek(0L, startTimeUs);
            }
            this.extractorInitialized = true;
            return;
        }
        // On reuse the extractor always seeks, and an unset start is treated as 0, so reading
        // restarts at the beginning.
        if (startTimeUs == -9223372036854775807L) {
            startTimeUs = 0;
        }
        extractor.seek(0L, startTimeUs);
        for (int i = 0; i < this.bindings.size(); i++) {
            SwitchingTrackOutput output = (SwitchingTrackOutput) this.bindings.valueAt(i);
            // A null provider routes the track to its fallback. Otherwise a fresh output is taken
            // and the known format is replayed, so the new output receives the format before any
            // samples.
            if (provider == null) {
                output.output = output.fallbackOutput;
            } else {
                output.endTimeUs = endTimeUs;
                TrackOutput current = output.output = provider.track(output.trackType);
                Format format = output.sampleFormat;
                if (format != null) {
                    current.format(format);
                }
            }
        }
    }

    @Override
    public final void endTracks() {
        Format[] formats = new Format[this.bindings.size()];
        for (int i = 0; i < this.bindings.size(); i++) {
            Format format = ((SwitchingTrackOutput) this.bindings.valueAt(i)).sampleFormat;
            // Every track must have a sample format by this point, or requireNonNull throws.
            Objects.requireNonNull(format);
            formats[i] = format;
        }
        this.sampleFormats = formats;
    }

    @Override
    public final TrackOutput createTrackOutput(int id, int type) {
        SwitchingTrackOutput output = (SwitchingTrackOutput) this.bindings.get(id);
        if (output == null) {
            // New track ids are refused once endTracks has set the formats.
            Preconditions.checkState(this.sampleFormats == null);
            // The manifest format is attached only to tracks of the primary type.
            output = new SwitchingTrackOutput(id, type, type == this.primaryTrackType ? this.primaryTrackManifestFormat : null);
            TrackOutputProvider provider = this.trackOutputProvider;
            long endTimeUs = this.endTimeUs;
            if (provider == null) {
                output.output = output.fallbackOutput;
            } else {
                output.endTimeUs = endTimeUs;
                TrackOutput current = output.output = provider.track(type);
                Format format = output.sampleFormat;
                if (format != null) {
                    current.format(format);
                }
            }
            // Cached by id, so a repeat call with the same id returns the existing output and
            // ignores the type passed.
            this.bindings.put(id, output);
        }
        return output;
    }

    @Override
    public final void setSeekMap(SeekMap2 seekMap) {
        this.seekMap = seekMap;
    }
}

/*
 * Reads metadata samples from the renderer's stream, decodes them, and delivers each decoded batch
 * to the player once playback reaches its presentation time. render fills at most one
 * pendingMetadata at a time and flattens nested entries through decodeMetadata. It then passes the
 * batch to outputMetadata, either directly or through handler, whose messages arrive in
 * handleMessage. Times are kept relative to streamOffsetUs, which onStreamChanged sets and
 * onDisabled clears, so a stream must be set before render converts any time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public final MediaTypeTagHolder decoderFactory;
    public final PlayerImpl player;
    public final Handler handler;
    public final DecoderInputBuffer buffer;
    public boolean inputEnded;
    public boolean outputEnded;
    public Metadata pendingMetadata;
    public ViewModelStoreKeys decoder;
    public long subsampleOffsetUs;
    public long streamOffsetUs;

    public MetadataRenderer(PlayerImpl player, Looper looper) {
        super(5);
        this.player = player;
        // With a null looper there is no handler, and render calls outputMetadata on its own
        // thread.
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = MediaTypeTagHolder.DEFAULT_FACTORY;
        this.buffer = new DecoderInputBuffer(1);
        // This value is the unset marker: toRendererTime rejects it, and onDisabled restores it.
        this.streamOffsetUs = -9223372036854775807L;
    }

    /**
     * Only formats the factory recognises are supported. Among those, a nonzero cryptoType yields
     * support value 2 instead of 4; all other formats report 0.
     */
    @Override
    public final int supportsFormat(Format format) {
        if (decoderFactory.isMetadataMime(format)) {
            int support = format.cryptoType == 0 ? 4 : 2;
            return BaseRenderer.create(support, 0, 0, 0);
        } else {
            return BaseRenderer.create(0, 0, 0, 0);
        }
    }

    /**
     * Flattens metadata into entries. An entry that carries a recognised metadata format is
     * decoded from its raw bytes with a fresh decoder, and the result is flattened recursively; if
     * that decoder returns null, the entry contributes nothing. Every other entry is appended as
     * is.
     */
    public final void decodeMetadata(Metadata metadata, ArrayList entries) {
        for (int i = 0; i < metadata.entries.length; ++i) {
            MetadataEntry[] metadataEntries = metadata.entries;
            Format format = metadataEntries[i].getFormat();
            if (format != null && decoderFactory.isMetadataMime(format)) {
                ViewModelStoreKeys wrappedDecoder = decoderFactory.createDecoder(format);
                byte[] data = metadataEntries[i].getData();
                data.getClass();
                // The single input buffer is shared with render, so it is cleared and sized to the
                // payload before the bytes are copied in and flipped for reading.
                buffer.clear();
                buffer.ensureSpaceForWrite(data.length);
                ByteBuffer bufferData = buffer.data;
                String tag = TimeSearchKt.TAG;
                bufferData.put(data);
                buffer.flip();
                Metadata wrapped = wrappedDecoder.decode(buffer);
                if (wrapped != null) {
                    decodeMetadata(wrapped, entries);
                }
            } else {
                entries.add(metadataEntries[i]);
            }
        }
    }

    /**
     * Subtracts streamOffsetUs, and both values must be set; for example, time 5,000,000 with
     * offset 1,000,000 gives 4,000,000.
     */
    public final long toRendererTime(long timeUs) {
        AppUtils.checkStateFlag(timeUs != -9223372036854775807L);
        AppUtils.checkStateFlag(streamOffsetUs != -9223372036854775807L);
        return timeUs - streamOffsetUs;
    }

    /**
     * Merges each entry into the playlist metadata and recomputes the media metadata, queuing
     * event 14 only if that changed. Event 28, carrying the metadata, is queued every time, and
     * then all queued events are flushed.
     */
    public final void outputMetadata(Metadata metadata) {
        PlayerImpl playerImpl = player;
        PlayerPosition position = playerImpl.position;
        MediaMetadata playlistMetadata = position.playlistMetadata;
        ListenerSet listeners = position.listeners;
        MediaMetadataBuilder builder = playlistMetadata.toBuilder();

        for (int i = 0; i < metadata.entries.length; ++i) {
            MetadataEntry[] entries = metadata.entries;
            entries[i].populateMediaMetadata(builder);
        }

        position.playlistMetadata = new MediaMetadata(builder);
        MediaMetadata mediaMetadata = position.buildMediaMetadata();
        if (!mediaMetadata.equals(position.mediaMetadata)) {
            position.mediaMetadata = mediaMetadata;
            listeners.queueEvent(14, new SuccessListener(playerImpl, (byte) 26));
        }

        listeners.queueEvent(28, new SuccessListener(metadata, (byte) 27));
        listeners.flushEvents();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // What 1 is the message render posts with the due batch; anything else is reported as
        // unexpected and left unhandled.
        if (message.what == 1) {
            outputMetadata((Metadata) message.obj);
            return true;
        } else {
            Checks.reportUnexpected();
            return false;
        }
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return outputEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        // With the decoder and offset dropped, onStreamChanged has to run again before render can
        // decode or convert times.
        pendingMetadata = null;
        decoder = null;
        streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamReset) {
        // A position reset discards the waiting batch and clears both end flags, so reading
        // resumes from the source.
        pendingMetadata = null;
        inputEnded = false;
        outputEnded = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long newStreamOffsetUs, MediaPeriodId mediaPeriodId) {
        // Only the first format picks the decoder. A batch still pending is moved from the old
        // offset to the new one; for example, old offset 1,000,000, time 500,000 and new offset
        // 3,000,000 give -1,500,000.
        Format format = formats[0];
        decoder = decoderFactory.createDecoder(format);
        Metadata pending = pendingMetadata;
        if (pending != null) {
            long presentationTimeUs = pending.presentationTimeUs;
            long adjustedTimeUs = streamOffsetUs + presentationTimeUs - newStreamOffsetUs;
            if (presentationTimeUs != adjustedTimeUs) {
                pending = new Metadata(adjustedTimeUs, pending.entries);
            }

            pendingMetadata = pending;
        }

        streamOffsetUs = newStreamOffsetUs;
    }

    /**
     * Loops while batches become due. Each pass may read one sample into pendingMetadata, and if
     * its time is at or before the current renderer time, outputs it and goes round again; the
     * loop stops once nothing is due.
     */
    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean keepRendering = true;

        while (keepRendering) {
            readMetadata:
            {
                if (!inputEnded && pendingMetadata == null) {
                    buffer.clear();
                    LocalNetworkPermission form = formatHolder;
                    form.clear();
                    // This first read, with flags 5, only decides whether the consuming read with
                    // flags 0 below happens; a result of -3 without flag 4 skips reading for this
                    // pass.
                    int peekResult = readSource(form, buffer, 5);
                    if (peekResult != -3 || buffer.isFlagSet(4)) {
                        if (peekResult == -4 && !buffer.isFlagSet(4)) {
                            // wait until the buffer is less than a second ahead of playback
                            if (positionUs < buffer.timeUs - 1000000L) {
                                // For example, at position 5,000,000 with sample time 7,000,000,
                                // 5,000,000 < 6,000,000, so the read is put off; at sample time
                                // 5,800,000 it goes ahead.
                                break readMetadata;
                            }
                        } else if (peekResult == -4 || peekResult == -3) {
                            long lastPosition = lastPositionUs;
                            long rendererPositionUs = positionUs - offsetUs;
                            // With flag 4 set, reading waits until lastPositionUs is known and
                            // playback is within one second of it.
                            if (lastPosition == -9223372036854775807L || rendererPositionUs < lastPosition - 1000000L) {
                                break readMetadata;
                            }
                        }
                        int readResult = readSource(form, buffer, 0);
                        if (readResult == -4) {
                            if (buffer.isFlagSet(4)) {
                                // Flag 4 on a read buffer marks the end of input. Samples earlier
                                // than readingPositionUs are skipped without decoding.
                                inputEnded = true;
                            } else if (buffer.timeUs >= readingPositionUs) {
                                buffer.subsampleOffsetUs = subsampleOffsetUs;
                                buffer.flip();
                                ViewModelStoreKeys currentDecoder = decoder;
                                String tag = TimeSearchKt.TAG;
                                Metadata decoded = currentDecoder.decode(buffer);
                                if (decoded != null) {
                                    ArrayList entries = new ArrayList(decoded.entries.length);
                                    decodeMetadata(decoded, entries);
                                    // Only a non-empty flattened batch becomes pending, stamped
                                    // with the sample's renderer time.
                                    if (!entries.isEmpty()) {
                                        pendingMetadata = new Metadata(toRendererTime(buffer.timeUs), (MetadataEntry[]) entries.toArray(new MetadataEntry[0]));
                                    }
                                }
                            }
                        } else if (readResult == -5) {
                            // The -5 branch takes the format holder's format and keeps its
                            // subsampleOffsetUs for later buffers.
                            Format format = (Format) form.format;
                            format.getClass();
                            subsampleOffsetUs = format.subsampleOffsetUs;
                        }
                    }
                }
            }

            Metadata pending = pendingMetadata;
            if (pending != null && pending.presentationTimeUs <= toRendererTime(positionUs)) {
                pending = pendingMetadata;
                Handler outputHandler = handler;
                if (outputHandler != null) {
                    outputHandler.obtainMessage(1, pending).sendToTarget();
                } else {
                    outputMetadata(pending);
                }

                // Clearing after delivery lets the next pass read again, keeping at most one batch
                // waiting.
                pendingMetadata = null;
                keepRendering = true;
            } else {
                keepRendering = false;
            }

            // Output ends only after input has ended and the last batch was delivered.
            if (inputEnded && pendingMetadata == null) {
                outputEnded = true;
            }
        }

    }
}

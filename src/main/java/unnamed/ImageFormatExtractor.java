/*
 * Checks for and reads one image container, chosen by the format byte: format 0 sniffs a header of
 * the ftyp/avif form, and every other value sniffs a RIFF/WEBP header. Seeking, reading and output
 * setup all go straight to a SampleDelegate whatever the format, so in practice only sniff
 * differs. A 4-byte scratch buffer holds each peeked word.
 */
package unnamed;

public final class ImageFormatExtractor implements MediaExtractor {
    /**
     * Fixed at construction; it picks the header check that sniff runs.
     */
    public final byte format;
    public final ScratchBuffer scratch;
    public final SampleDelegate delegate;

    public ImageFormatExtractor(byte b) {
        this.format = b;
        switch (b) {
            case 1:
                this.scratch = new ScratchBuffer(4);
                this.delegate = new SampleDelegate(-1, -1, "");
                break;
            default:
                this.scratch = new ScratchBuffer(4);
                this.delegate = new SampleDelegate(-1, -1, "image/avif");
                break;
        }
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final void seek(long j, long j2) {
        // Both branches forward the same call, so seeking behaves the same for every format.
        switch (this.format) {
            case 0:
                this.delegate.seek(j, j2);
                break;
            default:
                this.delegate.seek(j, j2);
                break;
        }
    }

    @Override
    public final int read(InputSource input, SeekPosition position) {
        switch (this.format) {
            case 0:
                return this.delegate.read(input, position);
            default:
                return this.delegate.read(input, position);
        }
    }

    @Override
    public final void release() {
        switch (this.format) {
        }
    }

    @Override
    public final void init(OutputSink output) {
        switch (this.format) {
            case 0:
                this.delegate.init(output);
                break;
            default:
                this.delegate.init(output);
                break;
        }
    }

    @Override
    public final boolean sniff(InputSource input) {
        switch (this.format) {
            case 0:
                // Skip the box size, then expect "ftyp" followed by the "avif" brand
                ((DefaultInputSource) input).advancePeek(4, false);
                // The scratch is reset before every peek so that readUint32 reads the four bytes
                // just copied, not a leftover position.
                this.scratch.reset(4);
                ((DefaultInputSource) input).peekFully(this.scratch.data, 0, 4, false);
                // Bytes 0–3 are skipped, bytes 4–7 are checked here and bytes 8–11 are checked
                // next. A mismatch returns early, so nothing further is peeked.
                if (this.scratch.readUint32() != 1718909296) {
                    return false;
                }
                this.scratch.reset(4);
                ((DefaultInputSource) input).peekFully(this.scratch.data, 0, 4, false);
                return this.scratch.readUint32() == 1635150182;
            default:
                // Expect "RIFF", skip the chunk size, then expect "WEBP"
                this.scratch.reset(4);
                DefaultInputSource source = (DefaultInputSource) input;
                source.peekFully(this.scratch.data, 0, 4, false);
                // Here bytes 0–3 are checked, bytes 4–7 are skipped as the chunk size, and bytes
                // 8–11 are compared with the second word.
                if (this.scratch.readUint32() != 1380533830) {
                    return false;
                }
                source.advancePeek(4, false);
                this.scratch.reset(4);
                source.peekFully(this.scratch.data, 0, 4, false);
                return this.scratch.readUint32() == 1464156752;
        }
    }
}

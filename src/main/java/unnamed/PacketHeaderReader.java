/*
 * Holds a payload reader, a time adjuster and a 64-byte scratch bit buffer, plus three flags that
 * start false.
 */
package unnamed;

public final class PacketHeaderReader {
    public boolean headerFlag;
    public boolean extensionFlag;
    public boolean seenFlag;
    public final PayloadReader payloadReader;
    public final TimeAdjuster timeAdjuster;
    public final BitBuffer scratch;

    public PacketHeaderReader(PayloadReader payloadReader, TimeAdjuster timeAdjuster) {
        this.payloadReader = payloadReader;
        this.timeAdjuster = timeAdjuster;
        scratch = new BitBuffer(64, new byte[64]);
    }
}

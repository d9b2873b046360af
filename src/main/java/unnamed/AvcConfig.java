/*
 * Parses an AVC decoder configuration record from a ByteCursor into an immutable AvcConfig. parse
 * reads the NAL length size and copies each SPS, then each PPS, into its own start-code-prefixed
 * buffer. It then decodes only the first SPS through MediaUtilsKt.parseAvcSps to fill in the
 * picture size, color and aspect values. Without any SPS those values keep their defaults and
 * codecs stays null. An ArrayIndexOutOfBoundsException raised while reading is reported as a
 * malformed-container ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

public final class AvcConfig {
    
    /**
     * Holds the SPS buffers first and the PPS buffers after them, each made of the four start-code
     * bytes followed by the raw NAL unit.
     */
    public final ArrayList initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int squarePixelWidth;
    public final int squarePixelHeight;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int bitDepthLuma;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    
    public AvcConfig(ArrayList initializationData, int nalUnitLengthFieldLength,
                      int width, int height, int squarePixelWidth, int squarePixelHeight,
                      int colorSpace, int colorRange, int colorTransfer, int bitDepthLuma,
                      float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.squarePixelWidth = squarePixelWidth;
        this.squarePixelHeight = squarePixelHeight;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.bitDepthLuma = bitDepthLuma;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ByteCursor data) throws ParserException {
        try {
            // Skip 4 bytes (configurationVersion, AVCProfileIndication, profile_compatibility, AVCLevelIndication)
            data.skipBytes(4);

            // lengthSizeMinusOne is stored in lowest 2 bits of next byte
            int lengthSizeMinusOne = data.readUnsignedByte();
            // Only the low two bits count: a byte of 0xFF gives 3 + 1 = 4, and a byte of 0xFC
            // gives 0 + 1 = 1.
            int nalUnitLengthFieldLength = (lengthSizeMinusOne & 0x03) + 1;

            // A three-byte length field, for example from a byte of 0xFE, is refused with an
            // IllegalStateException, which the ArrayIndexOutOfBoundsException handler below does
            // not convert.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }

            ArrayList initData = new ArrayList();
            byte[] start_code = NalConstants.START_CODE;

            // Read SPS NAL units
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;

            // The SPS count is the low five bits of its byte, so a byte of 0xE1 yields one SPS.
            for (int i = 0; i < numSequenceParameterSets; i++) {
                int spsLength = data.readUnsignedShort();
                // The start position is captured before skipBytes, so the copy below takes the
                // spsLength bytes from that position. The length is a 16-bit value, so a unit is
                // at most 65535 bytes.
                int spsStart = data.position;
                data.skipBytes(spsLength);

                // Copy NAL unit with start code prefix
                byte[] buffer = new byte[spsLength + 4];
                // Exactly four start-code bytes are copied, so NalConstants.START_CODE must hold
                // at least four.
                System.arraycopy(start_code, 0, buffer, 0, 4);
                System.arraycopy(data.data, spsStart, buffer, 4, spsLength);
                initData.add(buffer);
            }

            // Read PPS NAL units
            int numPictureParameterSets = data.readUnsignedByte();
            // Unlike the SPS count, the PPS count uses the whole byte, allowing up to 255 units.
            for (int i = 0; i < numPictureParameterSets; i++) {
                int ppsLength = data.readUnsignedShort();
                int ppsStart = data.position;
                data.skipBytes(ppsLength);

                byte[] buffer = new byte[ppsLength + 4];
                System.arraycopy(start_code, 0, buffer, 0, 4);
                System.arraycopy(data.data, ppsStart, buffer, 4, ppsLength);
                initData.add(buffer);
            }

            // Initialize defaults
            int width = -1;
            int height = -1;
            int squarePixelWidth = -1;
            int squarePixelHeight = -1;
            int colorSpace = -1;
            int colorRange = -1;
            int colorTransfer = -1;
            int bitDepthLuma = 0x10; // Default value
            float pixelWidthHeightRatio = 1.0f;
            String codecs = null;

            // Parse SPS if present
            if (numSequenceParameterSets > 0) {
                byte[] firstSps = (byte[]) initData.get(0);
                int hardcodedStart = 4;
                int length = firstSps.length;
                // The first SPS is parsed from offset 4, just past its start-code prefix, to the
                // end of its buffer. Any further SPS units are kept only as initialization data.
                SpsInfo spsData = MediaUtilsKt.parseAvcSps(hardcodedStart, (byte[]) initData.get(0), length);
                
                width = spsData.width;
                height = spsData.height;
                // The SPS stores these two values minus 8, so a stored 0 becomes 8.
                squarePixelWidth = 8 + spsData.squarePixelWidthMinus8;
                squarePixelHeight = 8 + spsData.squarePixelHeightMinus8;
                colorSpace = spsData.colorSpace;
                colorRange = spsData.colorRange;
                colorTransfer = spsData.colorTransfer;
                bitDepthLuma = spsData.bitDepthLuma;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                
                // Format codec string
                int v1 = spsData.profile;
                int v2 = spsData.constraints;
                int v3 = spsData.level;
                
                String formatString = "";
                // Profile, constraint flags and level from the SPS are the format arguments for
                // codecs.
                Object[] args = new Object[]{v1, v2, v3};
                codecs = String.format(formatString, args);
            }

            return new AvcConfig(initData, nalUnitLengthFieldLength, width, height, 
                                squarePixelWidth, squarePixelHeight, colorSpace, 
                                colorRange, colorTransfer, bitDepthLuma, 
                                pixelWidthHeightRatio, codecs);

        } catch (ArrayIndexOutOfBoundsException e) {
            // The original exception is kept as the cause of the ParserException.
            String errorMessage = "Error parsing AVC config";
            throw ParserException.createForMalformedContainer(errorMessage, e);
        }
    }
}

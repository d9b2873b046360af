/*
 * Mutable set of media format properties that callers fill in field by field. The no-argument
 * constructor sets most size, rate and count fields to -1, subsampleOffsetUs to Long.MAX_VALUE,
 * displayScale and cueReplacementBehavior to 1, and initializationData to an empty ImmutableList.
 * The single setter, for the pixel ratio, checks its input before storing it.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FormatBuilder {
    public int rotationDegrees;
    public boolean projectionEnabled;
    public byte[] projectionData;
    public ColorDescriptor colorInfo;
    public int encoderDelay;
    public int encoderPadding;
    public String id;
    public String label;
    public String mimeType;
    public int selectionFlags;
    public int roleFlags;
    public String codecs;
    public FormatMetadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public String language;
    public List initializationBuffers;
    public DrmInitData drmInitData;
    public boolean hasPrelimSampleMetadata;
    /**
     * Under the no-argument constructor this starts as an empty ImmutableList rather than null;
     * the int constructor leaves it null.
     */
    public ImmutableList initializationData;
    public float frameRate;
    public int averageBitrate;
    public int peakBitrate;
    public int maxInputSize;
    public int maxNumReorderSamples;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public int decodedWidth;
    public int decodedHeight;
    public int maxSubLayers;
    public float pixelWidthHeightRatio;
    public float displayScale;
    public int stereoMode;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int bitsPerSample;
    public int accessibilityChannel;
    public int tileCountHorizontal;
    public int cueReplacementBehavior;
    public int tileCountVertical;
    public int auxiliaryTrackCount;
    public int cryptoType;
    public int auxiliaryTrackType;

    public FormatBuilder() {
        initializationData = ImmutableList.of();
        frameRate = -1.0f;
        averageBitrate = -1;
        peakBitrate = -1;
        maxInputSize = -1;
        maxNumReorderSamples = -1;
        subsampleOffsetUs = Long.MAX_VALUE;
        width = -1;
        height = -1;
        decodedWidth = -1;
        decodedHeight = -1;
        maxSubLayers = -1;
        pixelWidthHeightRatio = -1.0f;
        displayScale = 1.0f;
        stereoMode = -1;
        channelCount = -1;
        sampleRate = -1;
        pcmEncoding = -1;
        bitsPerSample = -1;
        accessibilityChannel = -1;
        tileCountHorizontal = -1;
        // cueReplacementBehavior starts at 1, and cryptoType and auxiliaryTrackType at 0, so these
        // three are not -1 after this constructor.
        cueReplacementBehavior = 1;
        tileCountVertical = -1;
        auxiliaryTrackCount = -1;
        cryptoType = 0;
        auxiliaryTrackType = 0;
    }

    public final void setPixelWidthHeightRatio(float f) {
        boolean z = true;
        // Accepts -1, the constructor's starting value, or any positive ratio: 1.5 and -1 pass,
        // while 0 and -2 fail the check.
        if (f != -1.0f && f <= 0.0f) {
            z = false;
        }
        AppUtils.ensureTrue(z);
        this.pixelWidthHeightRatio = f;
    }

    // leaves every field at its Java default
    public FormatBuilder(int i) {
    }
}

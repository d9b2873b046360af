/*
 * Mutable holder pairing one MediaCodec.CryptoInfo with encryption mode, frame count, presentation
 * time and subsample count.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int encryptionMode;
    public int frameCount;
    public long presentationTime;
    public int subsampleCount;
}

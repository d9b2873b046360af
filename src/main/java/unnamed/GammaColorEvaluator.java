package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * TypeEvaluator that interpolates between two colors, blending the RGB channels
 * in linear light using the 2.2 gamma approximation:
 *
 * <ol>
 *   <li>Decode each color channel from sRGB to linear light: {@code channel ^ 2.2}</li>
 *   <li>Interpolate alpha and linear RGB independently using the fraction</li>
 *   <li>Re-encode linear RGB back to sRGB: {@code channel ^ (1/2.2)}</li>
 * </ol>
 */
public final class GammaColorEvaluator implements TypeEvaluator {
    /**
     * The shared instance has kind 0, the color path. Other kinds take the Matrix branch in
     * evaluate.
     */
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator((byte) 0);

    public GammaColorEvaluator(byte b) {
        this.kind = b;
    }

    public final byte kind;

    /**
     * Interpolates between two ARGB colors in linear light space.
     *
     * @param fraction  blend factor from 0.0 (start) to 1.0 (end)
     * @param start     the start color as ARGB int
     * @param end       the end color as ARGB int
     * @return the interpolated ARGB color
     */
    public static Integer interpolateArgb(float fraction, Integer start, Integer end) {
        // 1. Decode sRGB → linear light for each channel
        int startColor = start;
        // Alpha is only scaled to 0..1; unlike the RGB channels, it is not gamma-decoded.
        float startAlpha = (startColor >> 24 & 0xFF) / 255.0F;
        int endColor = end;
        // For example, channel 128 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.22 in linear light.
        float startRed   = (float) Math.pow((startColor >> 16 & 0xFF) / 255.0F, 2.2);
        float startGreen = (float) Math.pow((startColor >> 8  & 0xFF) / 255.0F, 2.2);
        float startBlue  = (float) Math.pow((startColor       & 0xFF) / 255.0F, 2.2);
        float endRed     = (float) Math.pow((endColor   >> 16 & 0xFF) / 255.0F, 2.2);
        float endGreen   = (float) Math.pow((endColor   >> 8  & 0xFF) / 255.0F, 2.2);
        float endBlue    = (float) Math.pow((endColor         & 0xFF) / 255.0F, 2.2);

        // 2. Interpolate alpha and the linear channels
        float alpha = CommonUtils.lerp((endColor >> 24 & 0xFF) / 255.0F, startAlpha, fraction, startAlpha);
        float red   = CommonUtils.lerp(endRed, startRed, fraction, startRed);
        float green = CommonUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue  = CommonUtils.lerp(endBlue, startBlue, fraction, startBlue);

        // 3. Linear → sRGB (1/2.2 ≈ 0.45455)
        float redUnit    = (float) Math.pow(red, 0.45454545454545453) * 255.0F;
        // Linear 0.5 re-encodes to 0.5^0.4545 ≈ 0.73, and 0.73 × 255 ≈ 186 (0xBA).
        float greenUnit  = (float) Math.pow(green, 0.45454545454545453) * 255.0F;
        float blueUnit   = (float) Math.pow(blue, 0.45454545454545453) * 255.0F;

        // 4. Pack into ARGB int — bitwise OR composes the channel bytes
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        // Each rounded channel stays within 0..255 when its value is within 0..1, so the shifted
        // bytes do not overlap.
        int upperBits = Math.round(redUnit) << 16 | alphaBits | Math.round(greenUnit) << 8;
        return Math.round(blueUnit) | upperBits;
    }

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return interpolateArgb(f, (Integer) obj, (Integer) obj2);
            default:
                // Matrix values are not interpolated; only the argument types are checked.
                Matrix matrix = (Matrix) obj;
                Matrix matrix2 = (Matrix) obj2;
                // Any kind other than 0 always returns null.
                return null;
        }
    }
}

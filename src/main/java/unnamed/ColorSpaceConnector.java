/*
 * Converts a color from a source color space to a destination one. Each channel goes through the
 * source's TransferParameters, then through a 3x3 matrix, then through the destination's
 * TransferParameters, and the result is built into a color. The constructor computes the matrix
 * once. When both spaces share a chromaticity, it is the product of the two stored matrices.
 * Otherwise each side not already at the D50 white point is chromatically adapted to it first.
 * transformColor reuses the stored matrix for every color.
 */
package unnamed;

public final class ColorSpaceConnector
extends BaseColorConnector {
    public final androidx.compose.ui.graphics.colorspace.a destination;
    public final androidx.compose.ui.graphics.colorspace.a source;
    public final float[] transformMatrix;

    public ColorSpaceConnector(androidx.compose.ui.graphics.colorspace.a source, androidx.compose.ui.graphics.colorspace.a destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] adaptation = (float[]) Illuminants.D50.whitePoint;
        ChromaticityPoint chromaticityPoint = source.d;
        float[] sourceTransform = source.i;
        ChromaticityPoint chromaticityPoint2 = destination.d;
        float[] destinationInverse = destination.j;
        float[] arrf;
        // With equal chromaticity no adaptation is needed, so the destination's stored matrix is
        // multiplied by the source's transform.
        if (ObfuscatedUtils.isSameChromaticity(chromaticityPoint, chromaticityPoint2)) {
            arrf = ObfuscatedUtils.multiplyMatrix3(destinationInverse, sourceTransform);
        } else {
            // Both white points are converted to XYZ so that adaptation matrices toward D50 can be
            // built from them.
            float[] sourceXyz = chromaticityPoint.toXyz();
            float[] destinationXyz = chromaticityPoint2.toXyz();
            ChromaticityPoint psk = ComposeHelpers.whitePointD50;
            // Adapt both sides to the D50 white point (XYZ 0.964212, 1.0, 0.825188) unless they already use it.
            float[] sourceToD50 = !ObfuscatedUtils.isSameChromaticity(chromaticityPoint, psk)
                    ? ObfuscatedUtils.multiplyMatrix3(ObfuscatedUtils.chromaticAdaptation(adaptation, sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceTransform)
                    : sourceTransform;
            // The destination side is adapted and then inverted, so the product maps source values
            // through D50 into destination values; a side already at D50 skips its adaptation.
            arrf = ObfuscatedUtils.multiplyMatrix3(!ObfuscatedUtils.isSameChromaticity(chromaticityPoint2, psk)
                    ? ObfuscatedUtils.invertMatrix3(ObfuscatedUtils.multiplyMatrix3(ObfuscatedUtils.chromaticAdaptation(adaptation, destinationXyz, new float[]{0.964212f, 1.0f, 0.825188f}), destination.i))
                    : destinationInverse, sourceToD50);
        }
        this.transformMatrix = arrf;
    }

    @Override
    public final long transformColor(long l) {
        float red = ColorConstants.red(l);
        float green = ColorConstants.green(l);
        float blue = ColorConstants.blue(l);
        // Alpha skips the transfer and matrix steps and goes unchanged into the result.
        float alpha = ColorConstants.alpha(l);
        TransferParameters transferParameters = this.source.p;
        float f = (float) transferParameters.apply(red);
        float f2 = (float) transferParameters.apply(green);
        float f3 = (float) transferParameters.apply(blue);
        float[] matrix = this.transformMatrix;
        // The matrix is read column by column, so entry k of column c is matrix[3c + k]; for
        // example, x = m[0]*r + m[3]*g + m[6]*b.
        float x = matrix[0] * f + matrix[3] * f2 + matrix[6] * f3;
        float y = matrix[1] * f + matrix[4] * f2 + matrix[7] * f3;
        float z = matrix[2] * f + matrix[5] * f2 + matrix[8] * f3;
        androidx.compose.ui.graphics.colorspace.a a2 = this.destination;
        TransferParameters destinationTransfer = a2.m;
        return Assertions.createColor((float) destinationTransfer.apply(x), (float) destinationTransfer.apply(y), (float) destinationTransfer.apply(z), alpha, a2);
    }
}

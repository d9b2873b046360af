/*
 * Holds CAM16 colour appearance viewing parameters and builds one shared DEFAULT set. The inputs
 * are ColorSpaceMath's white point, background luminance and XYZ-to-CAM16-RGB matrix. The static
 * block turns the white point into cone responses, then derives the adaptation degree, per-channel
 * discount factors, the luminance factor fl, the background factors and white's achromatic
 * response. All of these go to the constructor, which only stores them.
 */
package unnamed;

public final class ViewingConditions {
  public static final ViewingConditions DEFAULT;
  
  public final float adaptingLuminance;
  
  public final float achromaticResponse;
  
  public final float nbb;
  
  public final float ncb;
  
  public final float c;
  
  public final float nc;
  
  public final float[] whitePoint;
  
  public final float n;
  
  public final float z;
  
  public final float fLRoot;

  static {
    float[] white = ColorSpaceMath.whitePoint;
    // The adapting luminance is ColorSpaceMath.backgroundY() times the constant, divided by 100.
    float luminance = (float) (ColorSpaceMath.backgroundY() * 63.66197723675813 / 100.0);
    float[][] matrix = ColorSpaceMath.xyzToCam16Rgb;
    // These nine lines multiply the matrix by the white point: rW, gW and bW are the three cone
    // responses of the white.
    float whiteX = white[0];
    float[] row0 = matrix[0];
    float rX = row0[0] * whiteX;
    float whiteY = white[1];
    float rXY = row0[1] * whiteY + rX;
    float whiteZ = white[2];
    float rW = row0[2] * whiteZ + rXY;
    float[] row1 = matrix[1];
    float gX = row1[0] * whiteX;
    float gXY = row1[1] * whiteY + gX;
    float gW = row1[2] * whiteZ + gXY;
    float[] row2 = matrix[2];
    float bX = whiteX * row2[0];
    float bXY = whiteY * row2[1] + bX;
    float bW = whiteZ * row2[2] + bXY;
    // Adaptation degree from the luminance, clamped to the range 0 to 1 before use.
    float degree = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
    double degreeValue = degree;
    if (degreeValue > 1.0) {
      degree = 1.0F;
    } else if (degreeValue < 0.0) {
      degree = 0.0F;
    }
    // Per-channel discount: a degree of 1 gives 100 divided by the white's response, and a degree
    // of 0 gives exactly 1, leaving the channel unscaled.
    float rD = 100.0F / rW * degree + 1.0F - degree;
    float gD = 100.0F / gW * degree + 1.0F - degree;
    float bD = 100.0F / bW * degree + 1.0F - degree;
    float[] rgbD = {rD, gD, bD};
    // With k = 1/(5L + 1), fl blends a cube-root term and a linear term. Example: a luminance of 0
    // gives k = 1, k4 = 1 and fl = 0.
    float k = 1.0F / (5.0F * luminance + 1.0F);
    float k4 = k * k * k * k;
    float k4F = 1.0F - k4;
    float fl = 0.1F * k4F * k4F * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
    // Ratio of background to white luminance. Example: a ratio of 1 gives zValue 2.48 and nbbValue
    // 0.725.
    float backgroundRatio = ColorSpaceMath.backgroundY() / white[1];
    double backgroundRatioValue = backgroundRatio;
    float zValue = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
    float nbbValue = 0.725F / (float) Math.pow(backgroundRatioValue, 0.2);
    float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
        (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
    float rF = rgbAFactors[0];
    float gF = rgbAFactors[1];
    float bF = rgbAFactors[2];
    // Each adapted response is compressed by 400F/(F + 27.13), which keeps it below 400 for
    // positive F.
    float[] rgbA = {rF * 400.0F / (rF + 27.13F), gF * 400.0F / (gF + 27.13F), 400.0F * bF / (bF + 27.13F)};
    float weighted = rgbA[0] * 2.0F + rgbA[1];
    // White's achromatic response is obtained from ArdPlayerUtilsKt.mixFloat, given the blue
    // response, 0.05, 2R + G and nbbValue.
    float aw = ArdPlayerUtilsKt.mixFloat(rgbA[2], 0.05F, weighted, nbbValue);
    // Arguments fill the fields in declared order. As a result, adaptingLuminance receives the
    // background ratio and whitePoint the discount factors rgbD. n receives fl, z receives the
    // fourth root of fl, and fLRoot receives zValue.
    DEFAULT = new ViewingConditions(backgroundRatio, aw, nbbValue, nbbValue, 0.69F, 1.0F, rgbD, fl,
        (float) Math.pow(fl, 0.25), zValue);
  }
  
  public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float c, float nc, float[] whitePoint, float n, float z, float fLRoot) {
    this.adaptingLuminance = adaptingLuminance;
    this.achromaticResponse = achromaticResponse;
    this.nbb = nbb;
    this.ncb = ncb;
    this.c = c;
    this.nc = nc;
    this.whitePoint = whitePoint;
    this.n = n;
    this.z = z;
    this.fLRoot = fLRoot;
  }
}

/*
 * Decodes run-length data with two-bit color indices into an int pixel array, looking each index
 * up in the four-entry colorTable. Helpers clamp array lookups and build ARGB colors from a 4-bit
 * alpha.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class GridDecoder {
  public boolean hasTopEdge;
  public boolean hasLeftEdge;
  public int width;
  public Rect bounds;
  public long startTime = -9223372036854775807L;
  public long endTime = -9223372036854775807L;
  public int[] pixels;
  public final int[] colorTable = new int[4];
  public int selectedIndex = -1;
  public int hoverIndex = -1;
  public int height;

  public static int safeGet(int index, int[] array) {
    // Out-of-range indexes fall back to element 0; an empty array still throws.
    return (index >= 0 && index < array.length) ? array[index] : array[0];
  }

  public static int withAlpha(int baseColor, int alpha) {
    int rgb = baseColor & 0x00FFFFFF;
    // Scales 0–15 to 0–255: 15 × 17 = 255 and 8 × 17 = 136.
    int a = alpha * 17;
    return (a << 24) | rgb;
  }

  public final void decodePixels(BitReader bits, boolean draw0, Rect bounds, int[] outPixels) {
    int width = bounds.width();
    int height = bounds.height();
    // Lines are interlaced: each pass fills every second line.
    int y = draw0 ? 0 : 1;
    int offset = y * width;

    while (true) {
      int x = 0;
      while (true) {
        int status = 1;
        int code = 0;
        int colorIndex;
        int n;
        // Reads one run-length code: the low 2 bits hold the color index, the rest the run length.
        while (true) {
          // Nibbles are appended until code reaches status (1, 4, 16, 64) or four nibbles have
          // been read. For example, nibbles 1 then 8 give code 24, which is color 0 with a run of
          // 6. A code below 4 fills the rest of the line.
          if (code >= status || status > 64) {
            colorIndex = code & 3;
            n = code < 4 ? width : code >> 2;
            break;
          }
          // Running out of bits mid-code stops decoding and leaves the remaining pixels untouched.
          if (bits.bitsLeft() < 4) {
            return;
          }
          code = code << 4 | bits.readBits(4);
          status <<= 2;
        }

        int length = Math.min(n, width - x);
        if (length > 0) {
          int end = offset + length;
          Arrays.fill(outPixels, offset, end, this.colorTable[colorIndex]);
          x += length;
          offset = end;
        }
        if (x >= width) {
          y += 2;
          if (y >= height) {
            return;
          }
          offset = y * width;
          bits.byteAlign();
          break;
        }
      }
    }
  }
}

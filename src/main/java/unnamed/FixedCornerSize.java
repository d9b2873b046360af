/*
 * Corner size that returns one stored value for any bounds, with equality and hashing on that
 * value alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A corner size that stays the same whatever the bounds.
 */
public final class FixedCornerSize implements v12 {

  public final float size;

  public FixedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public final float a(RectF bounds) {
    // The bounds are ignored.
    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize other = (FixedCornerSize) o;
    // Uses ==, so a NaN size never equals another instance.
    return size == other.size;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode over one element gives 31 plus the Float hash of size.
    return Arrays.hashCode(new Object[]{Float.valueOf(size)});
  }

  @Override
  public final String toString() {
    // Prints the bare number, e.g. 4.0.
    return size + "";
  }
}

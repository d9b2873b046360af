/*
 * Size measurer that returns a fixed dp width in pixels, ignoring the int argument; equality and
 * hashing use only the dp value.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedDpSize implements SizeMeasurer {
	public final float dp;

	public FixedDpSize(float f) {
		this.dp = f;
	}

	@Override
	public final int measureWidth(Density density, int i) {
		// Rounded through the density: 8 dp at density 2 gives 16 px.
		return density.roundToPx(this.dp);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FixedDpSize)) {
			return false;
		}
		float f = ((FixedDpSize) obj).dp;
		return DpUtils.equalsValue(this.dp, f);
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.dp);
	}
}

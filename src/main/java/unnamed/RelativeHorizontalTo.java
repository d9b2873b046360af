/*
 * Path command holding one horizontal offset, dx, that passes 3 to its superclass, with equality,
 * hashing and text based on dx alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends FlagOptions {

	public final float dx;

	public RelativeHorizontalTo(float f) {
		super(3);
		this.dx = f;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		RelativeHorizontalTo relativeHorizontalTo = obj instanceof RelativeHorizontalTo ? (RelativeHorizontalTo) obj : null;
		if (relativeHorizontalTo == null) {
			return false;
		}
		float f = this.dx;
		float f2 = relativeHorizontalTo.dx;
		// Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, which agrees with
		// Float.hashCode below.
		return Float.compare(f, f2) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.dx);
	}

	@Override
	public final String toString() {
		return ArdPlayerUtilsKt.appendFloat(
			"RelativeHorizontalTo(dx=",
			this.dx,
			")"
		);
	}
}

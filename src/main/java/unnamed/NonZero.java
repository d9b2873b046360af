/*
 * Stateless marker value: every NonZero equals every other, hashes to 0 and prints as "NonZero".
 */
package unnamed;

public final class NonZero {

	@Override
	public final boolean equals(Object o) {
		return o instanceof NonZero;
	}
	@Override
	public final int hashCode() {
		return Integer.hashCode(0);
	}

	@Override
	public final String toString() {
		return "NonZero";
	}
}

/*
 * Immutable triple of a byte tag, a kind and a label.
 */
package unnamed;

public final class TaggedValue {
	public final byte tag;
	public final TaggedValueKind kind;
	public final String label;

	public TaggedValue(int i, TaggedValueKind kind, String str) {
		// Narrowing cast: 200 is stored as -56.
		this.tag = (byte) i;
		this.kind = kind;
		this.label = str;
	}
}

/*
 * Value object tying an asset id, its teaser target, a publisher id and a favorite flag together,
 * with equality and hashing over all four fields.
 */
package unnamed;

public final class Program {

	public final String assetId;
	public final ItemStreamRef teaserTarget;
	public final String publisherId;
	public final boolean isFavorite;


	public Program(String assetId, ItemStreamRef teaserTarget, String publisherId,
		       boolean isFavorite) {
		this.assetId = assetId;
		this.teaserTarget = teaserTarget;
		this.publisherId = publisherId;
		this.isFavorite = isFavorite;
	}


	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof Program)) {
				return false;
			}
			var program = (Program) obj;
			// Assumes all three reference fields are non-null, since equals is called on them
			// directly and the constructor checks nothing.
			return this.assetId.equals(program.assetId)
				&& this.teaserTarget.equals(program.teaserTarget)
				&& this.publisherId.equals(program.publisherId)
				&& this.isFavorite == program.isFavorite;
		}
		return true;
	}


	@Override
	public final int hashCode() {
		// The chain starts from the assetId hash times 31, combines teaserTarget and then
		// publisherId with factor 31 through the ResourceUtils helpers, and adds the flag's
		// Boolean hash, 1231 for true or 1237 for false.
		return Boolean.hashCode(this.isFavorite) + ResourceUtils.hashCombineString(
			ResourceUtils.hashCombineValue(this.teaserTarget, this.assetId.hashCode() * 31, 31),
			31,
			this.publisherId
		);
	}

	@Override
	public final String toString() {
		return "Program(assetId="
			+ this.assetId
			+ ", teaserTarget="
			+
			this.teaserTarget
			+ ", publisherId="
			+ this.publisherId
			+ ", isFavorite="
			+
			this.isFavorite
			+ ")";
	}
}

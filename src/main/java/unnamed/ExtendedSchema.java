package unnamed;

/**
 * Extends PlaylistTeaserLike without adding any members of its own.
 */
public interface ExtendedSchema extends PlaylistTeaserLike {
}

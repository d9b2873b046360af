/*
 * A marker type that extends PlaylistTeaserLike without adding members.
 */
package unnamed;

public abstract interface ExternalTeaser2 extends PlaylistTeaserLike {
}

/*
 * A stateless singleton teaser whose target is an item stream for the publishers page id, with
 * null as its second argument, and whose tracking map is the shared empty map from TrackingData.
 * Its id and string form are fixed strings.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.PageIds;

import java.util.Map;

public final class AddFavoritePublisherTeaser implements PlaylistTeaserLike {

  public static final AddFavoritePublisherTeaser INSTANCE = new AddFavoritePublisherTeaser();
  public static final ItemStreamRef target = new ItemStreamRef(PageIds.PUBLISHERS.getId(), null);
  public static final Map params = TrackingData.EMPTY_MAP;

  @Override
  public final String getId() {
    return "add-favorite-publisher-teaser";
  }

  @Override
  public final TeaserTarget getTarget() {
    return target;
  }

  @Override
  public final Map getTracking() {
    return params;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof AddFavoritePublisherTeaser))
      return false;
    // Any instance of this class counts as equal to any other, so equality is the same as a type
    // check.
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed constant keeps all equal instances hashing alike, as equals requires.
    return 869772810;
  }

  @Override
  public final String toString() {
    return "AddFavoritePublisherTeaser";
  }
}

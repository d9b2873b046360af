/*
 * Views one key of an ObjectCountMap with its current count, caching the key's slot so lookups
 * stay cheap while the map is unchanged.
 */
package unnamed;

public final class CountedElement extends AbstractCountEntry {
  public int index;
  public final ObjectCountMap source;
  public final Object element;

  public CountedElement(ObjectCountMap set, int i) {
    super(0);
    this.source = set;
    this.element = set.keys[i];
    this.index = i;
  }

  @Override
  public final Object getElement() {
    return this.element;
  }

  @Override
  public final int getCount() {
    int i = this.index;
    ObjectCountMap set = this.source;

    // the cached slot may be stale after the map changed
    if (i == -1 || i >= set.size || !Equality.same(this.element, set.keys[i])) {
      // For example, a key cached at slot 3 that moved to slot 2 no longer matches keys[3], so
      // indexOf finds 2; a removed key gives -1 and a count of 0.
      this.index = set.indexOf(this.element);
    }

    if (this.index == -1) {
      return 0;
    }
    return set.counts[this.index];
  }
}

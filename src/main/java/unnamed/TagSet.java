/*
 * Pairs a label with a set of tags and builds a TagSnapshot from the label and a set derived from
 * the tags.
 */
package unnamed;

import java.util.Set;

public final class TagSet {
  public final String label;
  public final Set tags;

  public TagSet(String str, Set set) {
    this.label = str;
    this.tags = set;
  }

  public final TagSnapshot snapshot() {
    Set set = kotlin.collections.a.q1((Iterable) this.tags);
    String str = this.label;
    return new TagSnapshot(str, set);
  }
}

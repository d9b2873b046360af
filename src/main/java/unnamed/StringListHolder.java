/*
 * Mutable holder pairing an optional title with a growable list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {

  public final ArrayList items = new ArrayList();
  public String title;
}

/*
 * A marker list type combining List and SizedCollection; it declares no members.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ExtendedList extends List, Collection, SizedCollection {
}

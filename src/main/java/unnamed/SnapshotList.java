/*
 * Marker interface combining java.util.List with MutableListMarker; it declares no members of its
 * own.
 */
package unnamed;

import java.util.List;

public interface SnapshotList extends List, MutableListMarker {
}

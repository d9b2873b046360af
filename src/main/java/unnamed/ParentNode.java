package unnamed;

import java.util.List;

/**
 * A node of the display tree that has children: the display list itself and the container nodes.
 * A node's parent is one of these.
 */
public interface ParentNode {

    List getChildren();
}

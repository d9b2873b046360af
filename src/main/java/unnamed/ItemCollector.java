package unnamed;

import java.util.List;

/**
 * Extends ElementFactory with collectItems, which returns a List for one item and its content.
 */
public interface ItemCollector extends ElementFactory {
    List collectItems(Object item, ComposeFunction2 content);
}

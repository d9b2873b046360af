/*
 * Declares collectItems, which returns a List from an item and a two-argument function.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface ItemCollector extends ElementFactory {
    List collectItems(Object item, Function2 content);
}

/*
 * Single-method interface that exposes a raw List through getValuesList.
 */
package unnamed;

import java.util.List;

public interface ValuesListProvider {
    List getValuesList();
}

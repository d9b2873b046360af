/*
 * Adds four public raw ArrayList fields, left null here, to ItemListBase.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ArrayListsHolder extends ItemListBase {
    public ArrayList firstItems;
    public ArrayList secondItems;
    public ArrayList thirdItems;
    public ArrayList fourthItems;
}

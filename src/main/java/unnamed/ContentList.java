/*
 * Adds an item list and an emptiness check to the classifier, source and size contracts.
 */
package unnamed;

import java.util.List;

public interface ContentList extends ClassifierHolder, ContentSource, Sized {
    List getItems();

    boolean isEmpty();
}

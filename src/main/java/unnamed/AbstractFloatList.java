/*
 * Abstract random-access base for float lists; subclasses implement addFloat, and the parent
 * constructor always receives false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends AbstractProtobufList implements RandomAccess, FloatArrayList {
    public abstract void addFloat(float f);

    protected AbstractFloatList() {
        super(false);
    }
}

/*
 * Declares an element list that can also return entries as ByteString, give its underlying
 * elements and an unmodifiable view, and accept a visitor.
 */
package unnamed;

import java.util.List;

public interface ByteStringList extends ElementList {
    ByteString getByteString(int index);

    List getUnderlyingElements();

    ElementView getUnmodifiableView();

    void accept(Visitor visitor);
}

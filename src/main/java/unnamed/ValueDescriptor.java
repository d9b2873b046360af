/*
 * Describes a serialized value's shape: its name and kind, plus per-element names, indices,
 * annotations, descriptors and optionality. Implementations get non-nullable, annotation-free,
 * non-inline defaults unless they override them.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public interface ValueDescriptor {
    int getElementIndex(String name);

    String getSerialName();

    int getElementsCount();

    String getElementName(int i);

    SerialKind getKind();

    default boolean isNullable() {
        return false;
    }

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    List getElementAnnotations(int i);

    ValueDescriptor getElementDescriptor(int i);

    boolean isElementOptional(int i);

    default boolean isInline() {
        return false;
    }
}

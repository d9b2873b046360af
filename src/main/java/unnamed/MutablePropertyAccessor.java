/*
 * A readable property that can also be written, either directly through set or through its setter
 * object.
 */
package unnamed;

public interface MutablePropertyAccessor extends ReadableProperty, MutableMember {
    PropertySetter getSetter();

    void set(Object obj, Object obj2);
}

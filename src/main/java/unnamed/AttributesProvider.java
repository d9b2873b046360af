/*
 * Marks a model element that can supply its Attributes2 through getAttributes.
 */
package unnamed;

public interface AttributesProvider extends ModelElement {
    Attributes2 getAttributes();
}

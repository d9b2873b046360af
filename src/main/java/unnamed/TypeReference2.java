/*
 * Annotated element exposing a name, outer and raw references, and value substitution.
 */
package unnamed;

public interface TypeReference2 extends AnnotatedElement {
    Object substitute(DescriptorVisitor proto, Object value);

    TypeReference2 getOuter();

    TypeReference2 getRaw();

    ClassContext getName();
}

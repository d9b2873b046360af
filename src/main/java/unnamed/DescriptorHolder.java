/*
 * A contract for objects that expose a member scope and a type reference.
 */
package unnamed;

public interface DescriptorHolder {
    MemberScopeHandle getScope();

    TypeRef getType();
}

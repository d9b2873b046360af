/*
 * A contract for an argument that exposes its value, kind, attribute map and type.
 */
package unnamed;

import java.util.Map;

public interface TypedArgument {
    SourceElementFactory getValue();

    ClassSource getKind();

    Map getAttributes();

    TypeRef getType();
}

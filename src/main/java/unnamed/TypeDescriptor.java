/*
 * A contract for a type shape that also exposes its container, supertypes, qualified name,
 * parameters and whether it is inline.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor extends TypeShape {

    ClassifierHolder getContainer();

    Collection getSupertypes();

    NameHolder getFqName();

    List getParameters();

    boolean isInline();
}

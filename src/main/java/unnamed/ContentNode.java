/*
 * Contract for nodes in a content tree: they expose metadata and children, resolve against a
 * ClassSource either singly or as a filtered collection, evaluate with an Interpolation, and
 * compare for equivalence with another node.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface ContentNode extends TypeReference2 {
	Collection resolveAll(ClassSource source, Function1 filter);

	NodeMeta getMeta();

	List getChildren();

	ResolvedContent resolve(ClassSource source);

	Object evaluate(Interpolation interpolation);

	boolean isEquivalentTo(ContentNode node);
}

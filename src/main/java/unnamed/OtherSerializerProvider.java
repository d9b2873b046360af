/*
 * Returns the InfoPageRouteSerializer singleton as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OtherSerializerProvider {
	public final KSerializer serializer() {
		return InfoPageRouteSerializer.INSTANCE;
	}
}

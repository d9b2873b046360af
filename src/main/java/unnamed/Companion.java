/*
 * Hands out the shared SerializerImpl singleton as this type's kotlinx.serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {

	public final KSerializer serializer() {
		return SerializerImpl.INSTANCE;
	}
}

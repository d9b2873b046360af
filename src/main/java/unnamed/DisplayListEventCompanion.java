/*
 * Supplies the shared BottomSheetDisplayListSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DisplayListEventCompanion {
	public final KSerializer serializer() {
		return BottomSheetDisplayListSerializer.instance;
	}
}

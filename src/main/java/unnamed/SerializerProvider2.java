package unnamed;

public final class SerializerProvider2 {
	/**
	 * Always returns the shared BottomSheetDisplayListSerializer instance; no new serializer is
	 * made per call.
	 */
	public final Serializer serializer() {
		return BottomSheetDisplayListSerializer.instance;
	}
}

package unnamed;

public final class OtherSerializerProvider {
	/**
	 * Always returns the single InfoPageRouteSerializer.INSTANCE; no new serializer is made per
	 * call.
	 */
	public final Serializer serializer() {
		return InfoPageRouteSerializer.INSTANCE;
	}
}

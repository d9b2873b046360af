package unnamed;

public final class SerializerCompanion {

    /**
     * Always returns the shared FundingSerializer.INSTANCE rather than a new serializer.
     */
    public final Serializer serializer() {
        return FundingSerializer.INSTANCE;
    }
}

package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the one shared ChapterTocFrameSerializer instance.
     */
    public final Serializer serializer() {
        return ChapterTocFrameSerializer.INSTANCE;
    }
}

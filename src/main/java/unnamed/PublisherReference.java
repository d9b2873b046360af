package unnamed;

/** What names a publisher: its id ({@link PublisherId}). */
public interface PublisherReference {
}

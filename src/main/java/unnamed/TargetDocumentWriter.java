/*
 * Records which documents belong to a target in a SQL table. Each row is stamped with the current
 * transaction's sequence number. The sequence number must be set by the surrounding transaction
 * before a document is inserted.
 */
package unnamed;

public final class TargetDocumentWriter {
    public StreamListener documentIndex;
    public final Persistence persistence;
    /**
     * -1 means no transaction is active. getSequenceNumber rejects that value.
     */
    public long sequenceNumber = -1;
    public TargetIndex targetIndex;
    public final TypedWrapper rowWriter;

    public TargetDocumentWriter(Persistence persistence, RowFactory rowFactory) {
        this.persistence = persistence;
        this.rowWriter = new TypedWrapper(this, rowFactory, (byte) 12);
    }

    public final long getSequenceNumber() {
        MediaUtilsKt.checkArgument(this.sequenceNumber != -1, "Attempting to get a sequence number outside of a transaction");
        return this.sequenceNumber;
    }

    public final void addTargetDocument(TargetDocument doc) {
        insertTargetDocument(doc);
    }

    public final void insertTargetDocument(TargetDocument doc) {
        // The sequence check runs while the arguments are built, so calling this outside a
        // transaction fails before any SQL runs.
        Object[] args = {ListUtils.encodePath(doc.path), Long.valueOf(getSequenceNumber())};
        // INSERT OR REPLACE means re-adding the same row updates its sequence number instead of
        // failing. target_id is always 0 here.
        this.persistence.executeUpdate("INSERT OR REPLACE INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)", args);
    }
}

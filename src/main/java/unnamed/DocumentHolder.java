/*
 * Mutable holder pairing a Firestore model document with a DocumentValue.
 */
package unnamed;

public final class DocumentHolder {
    public com.google.firebase.firestore.model.a document;
    public DocumentValue value;
}

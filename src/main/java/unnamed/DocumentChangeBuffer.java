/*
 * Merges successive document view changes into at most one pending change per document key, held
 * in changesByKey. addChange folds each new change into any earlier change for the same key,
 * following a fixed table of type pairs, and raises an assertion error for pairs the table does
 * not cover. getFloatValue looks a view up in the same map and returns NaN when nothing is found.
 */
package unnamed;

import android.view.View;

import com.google.firebase.firestore.core.DocumentViewChange$Type;

import java.util.HashMap;

public final class DocumentChangeBuffer {

    public final HashMap<DocKey, ViewChange> changesByKey;

    /**
     * Every value of t leaves changesByKey as a fresh, empty map.
     */
    public DocumentChangeBuffer(byte t) {
        switch (t) {
            case 1:

                this.changesByKey = new HashMap<>();
                return;
            case 2:
                this.changesByKey = new HashMap<>();
                new HashMap();
                return;

            case 3:

                this.changesByKey = new HashMap<>();
                return;

            default:

                this.changesByKey = new HashMap<>();
        }

    }

    public void addChange(ViewChange change) {

        // document.a is the key that merging is done by; a change is stored unchanged when nothing
        // is pending for its key.
        com.google.firebase.firestore.model.a document = change.document;
        DocKey key = document.a;
        ViewChange existing = changesByKey.get(key);

        if (existing == null) {
            changesByKey.put(key, change);
            return;
        }

        final DocumentViewChange$Type documentViewChange$Type = existing.type;
        final DocumentViewChange$Type newTypeOfDocumentViewChange = change.type;

        // A pending METADATA entry is overwritten by any later change except ADDED; ADDED after
        // METADATA falls through to the assertion.
        if (newTypeOfDocumentViewChange != DocumentViewChange$Type.ADDED
                && documentViewChange$Type == DocumentViewChange$Type.METADATA) {
            changesByKey.put(key, change);
            return;
        }

        // A METADATA change keeps the earlier type but takes the newer document, so ADDED then
        // METADATA stays ADDED; METADATA after REMOVED falls through.
        if (newTypeOfDocumentViewChange == DocumentViewChange$Type.METADATA
                && documentViewChange$Type != DocumentViewChange$Type.REMOVED) {
            changesByKey.put(key, new ViewChange(documentViewChange$Type, document));
            return;
        }

        // Two modifications collapse into one MODIFIED that carries the newest document.
        if (newTypeOfDocumentViewChange == DocumentViewChange$Type.MODIFIED
                && documentViewChange$Type == DocumentViewChange$Type.MODIFIED) {

            final DocumentViewChange$Type documentViewChange$Type2 = DocumentViewChange$Type.MODIFIED;
            changesByKey.put(key, new ViewChange(documentViewChange$Type2, document));

            return;
        }
        // A modification to a document still pending as ADDED stays ADDED, so consumers see one
        // add carrying the latest document.
        if (newTypeOfDocumentViewChange == DocumentViewChange$Type.MODIFIED
                && documentViewChange$Type == DocumentViewChange$Type.ADDED) {

            final DocumentViewChange$Type documentViewChange$Type3 = DocumentViewChange$Type.ADDED;

            changesByKey.put(key, new ViewChange(documentViewChange$Type3, document));

            return;
        }
        // An add followed by a remove cancels out: the key is dropped and nothing is reported for
        // it.
        if (newTypeOfDocumentViewChange == DocumentViewChange$Type.REMOVED
                && documentViewChange$Type == DocumentViewChange$Type.ADDED) {
            changesByKey.remove(key);
            return;
        }
        // A remove after a modify becomes REMOVED but keeps the earlier document rather than the
        // one in the removal.
        if (newTypeOfDocumentViewChange == DocumentViewChange$Type.REMOVED
                && documentViewChange$Type == DocumentViewChange$Type.MODIFIED) {

            com.google.firebase.firestore.model.a existingDocument = existing.document;

            final DocumentViewChange$Type documentViewChange$Type4 = DocumentViewChange$Type.REMOVED;
            changesByKey.put(key, new ViewChange(documentViewChange$Type4, existingDocument));
            return;
        }
        // A remove followed by a re-add is reported as a single MODIFIED that carries the new
        // document.
        if (newTypeOfDocumentViewChange == DocumentViewChange$Type.ADDED
                && documentViewChange$Type == DocumentViewChange$Type.REMOVED) {

            final DocumentViewChange$Type documentViewChange$Type5 = DocumentViewChange$Type.MODIFIED;

            changesByKey.put(key, new ViewChange(documentViewChange$Type5, document));

            return;
        }

        // Reached by pairs such as ADDED after ADDED, or REMOVED, MODIFIED or METADATA after
        // REMOVED; the throw only runs if the helper returns, and it raises NullPointerException.
        MediaUtilsKt.throwAssertionError(
                "Unsupported combination of changes %s after %s",
                change.type, documentViewChange$Type);
        throw null;
    }

    public float getFloatValue(View view, String str) {
        if (changesByKey.containsKey(view)) {

            final Object keyAttrs = changesByKey.get(view);
            final HashMap<String, float[]> keyAttrs2 =
                    null != keyAttrs ? (HashMap) keyAttrs : null;

            if (keyAttrs2 != null && keyAttrs2.containsKey(str)) {

                float[] floatVals = keyAttrs2.get(str);

                if (floatVals != null && floatVals.length > 0) {
                    return floatVals[0];
                }
            }
        }
        return Float.NaN;
    }
}

/*
 * ResultConsumer whose behaviour is picked by kind. Kind 0 treats first as a RemoteSyncStore and
 * second as a TaskQueue, and queues a QueuedTask for each network status it receives. Every other
 * kind treats first as a SqlIndexStore, second as a HashMap of index states, and each result as a
 * Cursor row describing one field index. That row is decoded into a FieldIndexEntry and added to
 * the store.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.remote.ConnectivityMonitor$NetworkStatus;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;

public final class SwitchConsumer implements ResultConsumer {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchConsumer(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                RemoteSyncStore store = (RemoteSyncStore) first;
                ConnectivityMonitor$NetworkStatus lastStatus = (ConnectivityMonitor$NetworkStatus) result;
                TaskQueue asyncQueue = (TaskQueue) second;
                // The status is not acted on here; it is handed to the queue inside a QueuedTask
                // together with the store.
                asyncQueue.enqueue(new QueuedTask(store, lastStatus, (byte) 1));
                break;
            }
            default: {
                SqlIndexStore indexCursor = (SqlIndexStore) first;
                HashMap indexStateMap = (HashMap) second;
                Cursor row = (Cursor) result;
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Expected row layout: column 0 is the index id, column 1 the collection
                    // group, and column 2 the encoded segment blob.
                    int indexId = row.getInt(0);
                    String collectionGroup = row.getString(1);
                    ProtoBytes protoBytes = ProtoBytes.copyFrom(row.getBlob(2));
                    ArrayList indexFields = IndexSerializer.decodeSegments(protoBytes);
                    // The int id is boxed to Integer for the lookup, so the map must be keyed by
                    // Integer. An id with no stored state starts from
                    // FieldIndexEntry.INITIAL_STATE.
                    IndexState existingState = indexStateMap.containsKey(indexId) 
                        ? (IndexState) indexStateMap.get(indexId) 
                        : FieldIndexEntry.INITIAL_STATE;
                    
                    FieldIndexEntry index = new FieldIndexEntry(indexId, collectionGroup, indexFields, existingState);
                    indexCursor.addIndex(index);
                } catch (InvalidProtocolBufferException e) {
                    // A blob that fails to decode is reported as an assertion error that includes
                    // the exception text, and no index is added.
                    MediaUtilsKt.throwAssertionError("Failed to decode index: " + e);
                    throw null;
                }
                break;
            }
        }
    }
}

package de.dradefen.apps.functionality.firestore

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.model.a
import de.dradefen.apps.functionality.firestore.entities.FirestoreDto
import java.util.Collections
import unnamed.AppLoggers
import unnamed.ChangeFactory
import unnamed.DocumentChangeRecord
import unnamed.SnapshotWrapper
import unnamed.SyncListener
import unnamed.checkArgument
import unnamed.fail
import unnamed.reportError
import unnamed.debug
import unnamed.logThrowable

internal fun dispatchSnapshot(
    snapshot: SnapshotWrapper?,
    adapter: FirestoreListSyncAdapter,
    listener: SyncListener
) {
    // With no snapshot there is nothing to dispatch.
    snapshot ?: run {
        return
    }
    run {
        val changes: List<DocumentChangeRecord> = run {
            // The mode is fixed to EXCLUDE. So the check below never fires, and METADATA-only view
            // changes are skipped in the loop.
            val changes: MetadataChanges = MetadataChanges.EXCLUDE
            val localResult: Boolean =
                MetadataChanges.INCLUDE == changes && snapshot.query.includesMetadataChanges
            if (localResult) {
                reportError(
                    "To include metadata changes with your document changes, you must " +
                            "also pass MetadataChanges.INCLUDE to addSnapshotListener()."
                )
                return
            }
            var documentChanges: List<DocumentChangeRecord>? = snapshot.documentChanges
            // The computed list is cached on the snapshot together with its mode. It is rebuilt
            // only when it is missing or was built for another mode.
            if (documentChanges == null || snapshot.metadataChanges != changes) {
                val factory = ChangeFactory(snapshot, 5.toByte())
                val viewDocChanges = snapshot.query.documentChanges
                val mutableDocumentChanges: MutableList<DocumentChangeRecord> = mutableListOf()
                // An empty previous document set means this is the first snapshot. Every change
                // must be ADDED and strictly in query order. The old index is -1 and the new index
                // is the position, so three docs give 0, 1, 2.
                if (snapshot.query.newDocuments.isEmpty()) {
                    var lastDoc: a? = null
                    var index = 0
                    for (viewChange in viewDocChanges) {
                        val doc: a = viewChange.document
                        checkArgument(
                            viewChange.type == DocumentViewChange.Type.ADDED,
                            "Invalid added event for first snapshot"
                        )
                        checkArgument(
                            lastDoc == null || snapshot.query.query.comparator()
                                .compare(lastDoc, doc) < 0,
                            "Got added events in wrong order"
                        )
                        val change: DocumentChangeRecord =
                            factory.invoke(doc, DocumentChange.Type.ADDED, -1, index)
                        index++
                        mutableDocumentChanges.add(change)
                        lastDoc = doc
                    }
                } else {
                    // Each change is applied to a running document set, so its indices reflect all
                    // earlier changes. For example, if index 0 is removed, a following modify of
                    // the former index 2 reports old index 1.
                    var oldDocumentSet = snapshot.query.newDocuments
                    var newDocumentSet = oldDocumentSet
                    for (viewChange in viewDocChanges) {
                        if (changes === MetadataChanges.EXCLUDE &&
                            viewChange.type == DocumentViewChange.Type.METADATA
                        ) {
                            continue
                        }
                        val doc: a = viewChange.document
                        val type: DocumentChange.Type =
                            when (viewChange.type) {
                                DocumentViewChange.Type.ADDED -> DocumentChange.Type.ADDED
                                DocumentViewChange.Type.MODIFIED, DocumentViewChange.Type.METADATA -> DocumentChange.Type.MODIFIED
                                DocumentViewChange.Type.REMOVED -> DocumentChange.Type.REMOVED
                                else -> {
                                    fail(
                                        viewChange.type,
                                        "Unknown view change type: "
                                    )
                                    // An unknown change type aborts the whole dispatch, and no
                                    // change is delivered.
                                    return
                                }
                            }

                        var oldIndex = -1
                        var newIndex = -1
                        // A modified or removed document must already be in the set. It is taken
                        // out before being reinserted at its sorted position.
                        if (type != DocumentChange.Type.ADDED) {
                            oldIndex = oldDocumentSet.getIndexOf(doc.key)
                            checkArgument(oldIndex >= 0, "Index for document not found")
                            newDocumentSet = newDocumentSet.remove(
                                doc.key
                            )
                        }
                        if (type != DocumentChange.Type.REMOVED) {
                            newDocumentSet = newDocumentSet.insert(doc)
                            newIndex = newDocumentSet.getIndexOf(doc.key)
                            checkArgument(newIndex >= 0, "Index for document not found")
                        }
                        val change: DocumentChangeRecord =
                            factory.invoke(doc, type, oldIndex, newIndex)
                        mutableDocumentChanges.add(change)
                        // The next change is indexed against the set after this one.
                        oldDocumentSet = newDocumentSet
                    }
                }

                // `mutableDocumentChanges` will not be changed anymore
                documentChanges = Collections.unmodifiableList(mutableDocumentChanges)
                snapshot.documentChanges = documentChanges
                snapshot.metadataChanges = changes
            }
            documentChanges
        } ?: return
        changes.forEach { change ->
            try {
                // Conversion and mapping also run for REMOVED changes. A document that fails here
                // is logged and skipped, even a removal.
                val dto = change.document.toObject(adapter.entityClass) as FirestoreDto
                val firebaseId = change.document.key.path.lastSegment()
                val entity = adapter.mapper.toEntity(firebaseId, dto)
                AppLoggers.debug("remote->local ${change.type.name} $entity")
                if (change.type == DocumentChange.Type.REMOVED) {
                    listener.remove(firebaseId)
                    // The id is recorded as a removal that came from the server.
                    adapter.serverTriggeredIds.add(firebaseId)
                } else {
                    // Nested items are fetched only when both remoteClass and remoteMapper are
                    // set. They are applied asynchronously, so children may arrive after the
                    // upsert below.
                    val task = adapter.remoteClass?.let {
                        adapter.remoteMapper?.let { nestedMapper ->
                            adapter.itemReference(firebaseId)?.get()
                        }
                    }
                    task?.addOnSuccessListener { result: SnapshotWrapper? ->
                        adapter.applyNestedItems(
                            result!!,
                            listener,
                            firebaseId
                        )
                    }
                    listener.upsert(entity)
                    // A later change for the same id replaces the earlier pending entity.
                    adapter.pendingUpserts[firebaseId] = entity
                }
            } catch (e: Exception) {
                AppLoggers.logThrowable(e)
            }
        }
    }
}

internal suspend fun FirestoreListSyncAdapter.runSetListener(
    value: SnapshotWrapper?, listener: SyncListener
) =
    database.runInTransaction(SetListenerAction(value, this, listener))

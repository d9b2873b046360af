/*
 * Implements many callback interfaces in one class. The kind byte selects the behaviour, and
 * delegate holds the object each callback casts and works on. apply, get, onAvailable, onSuccess
 * and then branch on kind. The other methods cast delegate directly, so they only work when
 * constructed with a matching delegate. The largest path, the default branch of get, runs one pass
 * of a local index backfill. It takes pending collection groups in turn, reads up to 50 documents
 * and overlays, updates index entries, and writes the new progress for each index of the group
 * into index_state.
 */
package unnamed;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.compose.runtime.ProduceStateScope;

public final class MultiSwitchAdapter implements TimePositionMapper, ClientFactory, OnSuccessListener, ProgressListener,
        ValueSupplier, Continuation, DocumentPredicate, ProviderHandler, ElementMapper, KeepCondition, ScaleListener,
        SampleConsumer, IconStateListener, RemoteCall {
   // selects which of the wrapped behaviours this instance provides
   public final byte kind;
   /**
    * Its runtime type must match what the kind's branch casts to. A mismatched pair fails with
    * ClassCastException at the cast.
    */
   public final Object delegate;

   /**
    * Fixes kind to 23 and stores the host as delegate. The options argument is not stored.
    */
   public MultiSwitchAdapter(StreamHost host, StreamOptions options) {
      kind = 23;
      delegate = host;
   }

   @Override
   public long toPosition(long timeUs) {
      StreamInfo info = (StreamInfo) delegate;
      // Converts microseconds to a sample index clamped to the valid range. For example, timeUs
      // 2,500,000 at sampleRate 44,100 gives 110,250. With totalSamples 100,000 the result is
      // clamped to 99,999.
      return MathUtil.clamp(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L);
   }

   @Override
   public void onProgress(long totalBytes, long downloadedBytes, long newBytes) {
      DownloadTask task = (DownloadTask) delegate;
      // Without a listener there is nowhere to report, so the work is skipped.
      if (task.listener == null) {
         return;
      }
      // A total of -1 (unknown) or 0 reports -1, which also avoids dividing by zero. Otherwise
      // MathUtil.percent computes the value from downloaded and total bytes.
      float percent = totalBytes != -1L && totalBytes != 0L ? MathUtil.percent(downloadedBytes, totalBytes) : -1.0F;
      ProgressCallback listener = task.listener;
      listener.getClass();
      listener.onProgress(percent, totalBytes, downloadedBytes);
   }

   @Override
   public Object apply(Object input) {
      byte kind = this.kind;
      Object delegate = this.delegate;
      boolean result;
      // Kinds 13 and 14 produce a boxed Boolean through result. Kind 2 and the default branch
      // return an object directly.
      switch (kind) {
         case 2:
            {
               FirebaseFirestore firestore = (FirebaseFirestore) delegate;
               TaskQueue queue = (TaskQueue) input;
               ClientConnection client;
               // The ClientConnection is assembled inside this synchronized block, so all the
               // Firestore instance's fields it reads are taken under the same monitor.
               synchronized (firestore.i) {
                  DatabaseRef databaseRef = firestore.c;
                  String persistenceKey = firestore.d;
                  firestore.h.getClass();
                  firestore.h.getClass();
                  firestore.h.getClass();
                  ConnectionInfo info = new ConnectionInfo(databaseRef, persistenceKey);
                  client = new ClientConnection(firestore.b, info, firestore.e, firestore.f, queue, firestore.j,
                          (ComponentSetup) firestore.a.apply(firestore.h));
               }
               return client;
            }
         case 13:
            result = ((DocumentFilter) delegate).matches((com.google.firebase.firestore.model.a) input);
            break;
         case 14:
            {
               PipelineQuery query = (PipelineQuery) delegate;
               com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) input;
               document.getClass();
               // The document counts as matching only if the query's filter keeps it when applied
               // to a one-element list.
               result = !query.filter(ListUtils.singletonList(document)).isEmpty();
               break;
            }
         default:
            {
               FilterConfig config = (FilterConfig) delegate;
               TrackFormat format = (TrackFormat) input;
               // A null format yields null. So does a format whose config has bit 0x400 set and
               // whose MIME type MathUtil reports as restricted. Any other format is returned
               // unchanged.
               return format == null || (config.flags & 0x400) != 0 && MimeTypeUtil.isRestricted(format.mimeType) ? null : format;
            }
      }
      return result;
   }

   @Override
   public boolean shouldKeepWaiting() {
      // The splash stays up until the controller reports ready.
      return !((de.dradefen.apps.ui.splash.impl.SplashController) delegate).ready;
   }

   @Override
   public void onScaleChanged(float scale) {
      ScaleHost host = (ScaleHost) delegate;
      ScaleState state = host.renderer.scaleState;
      // Invalidating only on a real change avoids needless work. The host is redrawn in either
      // case.
      if (state.scale != scale) {
         state.scale = scale;
         state.invalidate(false);
      }
      host.redraw(host.content);
   }

   @Override
   public void consume(long timeUs, SampleBuffer buffer) {
      CaptionUtil.consume(timeUs, buffer, ((CaptionReader) delegate).outputs);
   }

   @Override
   public void onIconStateChanged() {
      IconToggleController controller = (IconToggleController) delegate;
      CheckableImageButton button = controller.iconButton;
      // Updates the button's description using the text layout and the button's current content
      // description.
      IconHelper.updateDescription(button, controller.textLayout, button.getContentDescription());
   }

   @Override
   public void call(Object client, TaskCompletion completion) {
      // Sends the stored request and wraps the completion so the client's reply settles it.
      Request request = (Request) delegate;
      ((ServiceClient) client).send(request, new CallbackWrapper(completion));
   }

   public boolean onCommitContent(InputContentWrapper info, int flags, Bundle options) {
      AppCompatEditText editText = (AppCompatEditText) delegate;
      int sdk = Build.VERSION.SDK_INT;
      // On API 25 and later, flag bit 1 means the IME asks for read permission. If the permission
      // request throws, the content is rejected with false.
      if (sdk >= 25 && (flags & 1) != 0) {
         try {
            ((InputContentImpl) info.impl).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }
         Parcelable parcelable = (Parcelable) ((InputContentImpl) info.impl).unwrap();
         // A null options bundle is replaced with a new one, and a non-null one is copied, so the
         // caller's bundle is never modified.
         if (options == null) {
            options = new Bundle();
         } else {
            options = new Bundle(options);
         }
         options.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
      }
      InputContentImpl content;
      // The clip is built from the content's description and URI, whatever the SDK level.
      ClipData clip = new ClipData((content = (InputContentImpl) info.impl).getDescription(),
              new ClipData.Item(content.getContentUri()));
      ContentInfoBuilder builder;
      // API 31 and later use the platform builder. Older levels fill the compat builder's fields
      // directly. Both use source 2.
      if (sdk >= 31) {
         builder = new PlatformContentBuilder(clip, 2);
      } else {
         CompatContentBuilder compatBuilder = new CompatContentBuilder();
         builder = compatBuilder;
         compatBuilder.clip = clip;
         compatBuilder.source = 2;
      }
      builder.setLinkUri(content.getLinkUri());
      builder.setExtras(options);
      // Returns true only when the receive call hands back null.
      return ViewCompatHelper.performReceiveContent(editText, builder.build()) == null;
   }

   @Override
   public Object get() {
      byte kind = this.kind;
      Object delegate = this.delegate;
      switch (kind) {
         case 7:
            // Kind 7 just supplies a new EmptyHolder on each call.
            return new EmptyHolder();
         default:
            {
               LocalComponents backfiller = (LocalComponents) delegate;
               StoreComponents store = ((StoreHolder) backfiller.helper).store;
               IndexRegistry registry = (IndexRegistry) store.indexRegistry;
               HashSet processed = new HashSet<>();
               // The pass handles at most 50 documents in total. Every group processed subtracts
               // the number of documents it changed.
               int remaining = 50;
               while (true) {
                  if (remaining > 0) {
                     // Every pass requires the registry to be started. The check is repeated
                     // before the offset update further down.
                     Assertions.check(registry.started, "IndexManager not started");
                     IndexDefinition next = (IndexDefinition) registry.pendingIndexes.peek();
                     String collectionGroup = next != null ? next.collectionGroup : null;
                     // The loop stops when no index is pending or when the head group has already
                     // been handled in this pass. This keeps one group from being processed twice.
                     if (collectionGroup != null && !processed.contains(collectionGroup)) {
                        LogUtil.debug("IndexBackfiller", "Processing collection: %s", collectionGroup);
                        IndexRegistry indexRegistry = (IndexRegistry) store.indexRegistry;
                        LocalComponents localView = (LocalComponents) ((StoreHolder) backfiller.provider).store.localView;
                        Collection indexes = indexRegistry.getIndexes(collectionGroup);
                        // A group reached here must have at least one index, because its minimum
                        // offset is taken across them.
                        Assertions.check(!indexes.isEmpty(), "minOffset was called for collection without indexes");
                        BackfillOffset offset = IndexRegistry.getMinOffset(indexes);
                        com.google.firebase.firestore.local.c documentCache = (com.google.firebase.firestore.local.c) localView.documentCache;
                        List parents = documentCache.c.getCollectionParents(collectionGroup);
                        // Each parent path is extended by the group name to form the collections
                        // to read.
                        ArrayList collections = new ArrayList<>(parents.size());
                        for (CollectionPath parent : (List<CollectionPath>) parents) {
                           collections.add((CollectionPath) parent.append(collectionGroup));
                        }
                        Map documents;
                        if (collections.isEmpty()) {
                           documents = Collections.EMPTY_MAP;
                        } else if (collections.size() * 9 < 900) {
                           documents = documentCache.e(collections, offset, remaining, null, null, null);
                        } else {
                           // query the collections in chunks of 100
                           HashMap combined = new HashMap<>();
                           int end;
                           for (int start = 0; start < collections.size(); start = end) {
                              int size = collections.size();
                              end = start + 100;
                              combined.putAll(documentCache.e(collections.subList(start, Math.min(size, end)), offset, remaining, null, null,
                                      null));
                           }
                           documents = combined;
                           OffsetComparator comparator = BackfillOffset.COMPARATOR;
                           NaturalComparator natural = Comparators.NATURAL;
                           // Chunked reads can together exceed the budget. The entries are then
                           // sorted and only the first remaining entries are kept.
                           if (combined.size() > remaining) {
                              ArrayList entries = new ArrayList<>(combined.entrySet());
                              Collections.sort(entries, new EntryComparator(comparator, (byte) 2));
                              combined = new HashMap<>();
                              documents = combined;
                              for (int index = 0; index < remaining; index++) {
                                 combined.put(((Map.Entry) entries.get(index)).getKey(),
                                         ((Map.Entry) entries.get(index)).getValue());
                              }
                           }
                        }
                        HashMap overlays;
                        // Overlays are read only while the budget has room left after the
                        // documents, and only up to that leftover count.
                        if (remaining - documents.size() > 0) {
                           Object[] args = new Object[4];
                           SqlQuery overlayCache = (SqlQuery) localView.helper;
                           int largestBatchId = offset.largestBatchId;
                           int limit = remaining - documents.size();
                           overlayCache.getClass();
                           overlays = new HashMap<>();
                           String[] lastCollectionPath = new String[1];
                           String[] lastDocumentId = new String[1];
                           int[] lastBatchId = new int[1];
                           TaskBatch batch = new TaskBatch();
                           SqlDatabase database = (SqlDatabase) overlayCache.database;
                           // Only overlays newer than the offset's largest batch id are read, in
                           // batch, path and id order, so the LIMIT cuts at a stable point.
                           SqlQuery query = database.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?");
                           args[0] = (String) overlayCache.uid;
                           args[1] = collectionGroup;
                           // args[2] is the minimum offset's largest batch id, so only overlays
                           // from later batches are returned.
                           args[2] = largestBatchId;
                           args[3] = limit;
                           query.bind(args);
                           query.forEach(new OverlayRowReader(overlayCache, lastBatchId, lastCollectionPath, lastDocumentId, batch, overlays));
                           if (lastCollectionPath[0] != null) {
                              // also read the rest of the last batch so it is not split
                              SqlQuery followUp = database.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?");
                              Object[] followArgs = new Object[6];
                              String uid = (String) overlayCache.uid;
                              String collectionPath = lastCollectionPath[0];
                              String documentId = lastDocumentId[0];
                              Integer batchId = lastBatchId[0];
                              followArgs[0] = uid;
                              followArgs[1] = collectionGroup;
                              followArgs[2] = collectionPath;
                              followArgs[3] = collectionPath;
                              followArgs[4] = documentId;
                              followArgs[5] = batchId;
                              followUp.bind(followArgs);
                              // The cursor is closed on both paths. A close failure during an
                              // error is attached as suppressed, so the original error is still
                              // the one thrown.
                              Cursor cursor = followUp.open();
                              try {
                                 while (cursor.moveToNext()) {
                                    overlayCache.readOverlay(batch, overlays, cursor);
                                 }
                              } catch (Throwable e) {
                                 if (cursor != null) {
                                    try {
                                       cursor.close();
                                    } catch (Throwable closeError) {
                                       e.addSuppressed(closeError);
                                    }
                                 }
                                 throw e;
                              }
                              cursor.close();
                              // The batch is drained only after the follow-up rows have been read.
                              batch.drain();
                           }
                        } else {
                           overlays = new HashMap<>();
                        }
                        int maxBatchId = -1;
                        for (DocumentOverlay overlay : (Collection<DocumentOverlay>) overlays.values()) {
                           // An overlay whose key was not among the documents read gets a document
                           // entry. The entry is chosen by whether its mutation is a PatchUpdate.
                           if (!documents.containsKey(overlay.mutation.key)) {
                              DocumentMutation mutation = overlay.mutation;
                              DocKey key = mutation.key;
                              documents.put(key,
                                      mutation instanceof PatchUpdate
                                      ? ((com.google.firebase.firestore.local.c) localView.documentCache).c(key)
                                      : com.google.firebase.firestore.model.a.j(key));
                           }
                           // maxBatchId ends as the largest batch id among all overlays read. It
                           // stays -1 when there are none.
                           maxBatchId = Math.max(maxBatchId, overlay.largestBatchId);
                        }
                        localView.populateOverlays(overlays, documents.keySet());
                        OverlayResult result = OverlayResult.of(maxBatchId, localView.computeViews(documents, overlays, Collections.EMPTY_SET));
                        DocumentCollection changed = result.documents;
                        indexRegistry.updateEntries(changed);
                        Iterator iterator = changed.iterator();
                        // The new read time and key come from the greatest offset among the
                        // changed documents, starting from the old offset, so progress never moves
                        // backward.
                        BackfillOffset latest = offset;
                        while (iterator.hasNext()) {
                           BackfillOffset candidate = BackfillOffset.fromDocument((com.google.firebase.firestore.model.a) ((Map.Entry) iterator.next())
                                   .getValue());
                           if (candidate.compareTo(latest) > 0) {
                              latest = candidate;
                           }
                        }
                        Object[] logArgs = new Object[1];
                        ReadVersion readTime = latest.readTime;
                        DocKey documentKey = latest.documentKey;
                        // The batch id keeps the larger of old and new. For example, an old value
                        // of 5 and a result of 8 give 8. With no overlays, the result is -1 and 5
                        // is kept.
                        int max = Math.max(result.batchId, offset.largestBatchId);
                        BackfillOffset newOffset = new BackfillOffset(readTime, documentKey, max);
                        logArgs[0] = newOffset;
                        LogUtil.debug("IndexBackfiller", "Updating offset: %s", logArgs);
                        Assertions.check(indexRegistry.started, "IndexManager not started");
                        // The sequence number is bumped once per group, so every index of the
                        // group is stored with the same number.
                        indexRegistry.sequenceNumber += 1L;
                        Iterator indexIterator = indexRegistry.getIndexes(collectionGroup).iterator();
                        while (indexIterator.hasNext()) {
                           Object[] stateArgs = new Object[7];
                           IndexDefinition index = (IndexDefinition) indexIterator.next();
                           int indexId = index.indexId;
                           String group = index.collectionGroup;
                           ArrayList segments = index.segments;
                           long sequenceNumber = indexRegistry.sequenceNumber;
                           IndexProgress progress = new IndexProgress(sequenceNumber, newOffset);
                           IndexDefinition updated = new IndexDefinition(indexId, group, segments, progress);
                           SqlDatabase db = indexRegistry.db;
                           stateArgs[0] = index.indexId;
                           String uid = indexRegistry.uid;
                           Long sequence = indexRegistry.sequenceNumber;
                           ReadVersion version = newOffset.readTime;
                           Long seconds = version.timestamp.seconds;
                           Integer nanos = version.timestamp.nanos;
                           String documentPath = ListUtils.encodePath(newOffset.documentKey.path);
                           Integer batchId = newOffset.largestBatchId;
                           stateArgs[1] = uid;
                           stateArgs[2] = sequence;
                           stateArgs[3] = seconds;
                           stateArgs[4] = nanos;
                           stateArgs[5] = documentPath;
                           stateArgs[6] = batchId;
                           // REPLACE overwrites any earlier state row for this index, and the
                           // updated definition is saved after it.
                           db.execute("REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                   stateArgs);
                           indexRegistry.saveIndex(updated);
                        }
                        remaining -= changed.size();
                        // Marking the group stops the loop condition from choosing it again in
                        // this pass.
                        processed.add(collectionGroup);
                        continue;
                     }
                  }
                  // Returns how many documents this pass used from the budget of 50.
                  return 50 - remaining;
               }
            }
      }
   }

   @Override
   public void onAvailable(DeferredValue provider) {
      byte kind = this.kind;
      Object delegate = this.delegate;
      switch (kind) {
         case 0:
            synchronized ((InteropLock) delegate) {
               if (provider.get() != null) {
                  throw new ClassCastException();
               }
            }
            return;
         case 1:
            {
               TokenManager manager = (TokenManager) delegate;
               synchronized (manager) {
                  // The provider is stored and refresh runs before the listener is added. All of
                  // this happens under the manager's lock.
                  manager.tokenProvider = (ProduceStateScope) provider.get();
                  manager.refresh();
                  manager.tokenProvider.addListener(manager.listener);
               }
               return;
            }
         default:
            {
               RolloutsSubscriber subscriber = (RolloutsSubscriber) delegate;
               SubscriptionRegistry registry = ((RolloutsComponent) (RolloutsSource) provider.get()).getDefault().registry;
               ((Set) registry.subscribers).add(subscriber);
               Task task = ((ConfigFetcher) registry.fetcher).fetch();
               task.addOnSuccessListener((Executor) registry.executor, new RolloutsSuccessListener(registry, task, subscriber, (byte) 12));
               // Level 3 is Log.DEBUG, so the message is written only when debug logging is
               // enabled for that tag.
               if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                  Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
               }
               return;
            }
      }
   }

   @Override
   public void onSuccess(Object result) {
      byte kind = this.kind;
      Object delegate = this.delegate;
      // Kind 3 forwards to a ResultCallback. Kind 4 and every other kind forward to a
      // FirestoreCallback.
      switch (kind) {
         case 3:
            {
               ((ResultCallback) delegate).invoke(result);
               return;
            }
         case 4:
            {
               ((de.dradefen.apps.functionality.firestore.FirestoreCallback) delegate).invoke(result);
               return;
            }
         default:
            {
               ((de.dradefen.apps.functionality.firestore.FirestoreCallback) delegate).invoke(result);
               return;
            }
      }
   }

   @Override
   public Object then(Task task) {
      byte kind = this.kind;
      Object delegate = this.delegate;
      switch (kind) {
         case 8:
            {
               TokenRetryHelper helper = (TokenRetryHelper) delegate;
               helper.getClass();
               if (!task.isSuccessful()) {
                  Throwable exception = task.getException();
                  // Only a failed task whose message contains "FID_ALREADY_USED:" triggers a
                  // retry. In that case a data file is deleted and a new token fetch replaces the
                  // task once.
                  if (exception != null && !TextUtils.isEmpty(exception.getMessage())
                          && exception.getMessage().contains("FID_ALREADY_USED:")) {
                     Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                     ((com.google.firebase.installations.a) (InstallationsApi) helper.installations).c.getDataFile().delete();
                     task = helper.fetchToken();
                  }
               }
               // If no retry was started, the original task is returned unchanged, successful or
               // not.
               return task;
            }
         default:
            {
               com.google.firebase.firestore.b query = (QueryRef) delegate;
               FirebaseFirestore firestore;
               // Builds a new query from the stored query's fields and wraps the task result with
               // it. The task must have succeeded, since getResult is called directly.
               return new QueryResultSnapshot(new com.google.firebase.firestore.b(query.a_2, firestore = query.b), (QueryViewResult) task.getResult(), firestore);
            }
      }
   }

   /**
    * The general constructor. The caller must pass a delegate whose type matches what the chosen
    * kind's branches cast to.
    */
   public MultiSwitchAdapter(Object delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }
}

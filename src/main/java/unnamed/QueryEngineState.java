/*
 * Keeps twelve untyped slots that different methods read under different types. The query code
 * treats them as persistence, a target store, a SparseArray and a HashMap of target ids, a
 * document view and a query executor, while toSnapshot copies them into a ShapeModel.
 * allocateTarget fills the id map and the SparseArray, which executeQuery consults before falling
 * back to the stored target. initialize2 builds the per-user objects and wires them into the
 * executor, whose initialized flag executeQuery checks. Each slot is cast at use, so every method
 * depends on its slots holding the types it expects.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.Iterator;

public final class QueryEngineState {
  public Object queryTargetsA;
  public Object remoteKeysA;
  public Object activeTargetsA;
  public Object pendingDocsA;
  public Object cornerRadiusA;
  public Object cornerRadiusB;
  public Object cornerRadiusC;
  public Object cornerRadiusD;
  public Object sizeA;
  public Object sizeB;
  public Object sizeC;
  public Object sizeD;

  /**
   * Returns true if the updated target should be written: when the existing one has no resume
   * token, when at least 300 seconds have passed for either version, or when there are document
   * changes.
   */
  public static boolean isSameTargetChange(
      TargetRecord existing, TargetRecord updated, CompositeKey2 changes) {
    // Always write when the existing target has no resume token
    if (existing.resumeToken.isEmpty()) {
      return true;
    }

    // If we now have a change, then we will write the update
    if (changes != null) {
      // The three change sets are summed, so a single added, modified or removed entry forces a
      // write.
      int changeCount =
          changes.added.entries.size() + changes.modified.entries.size() + changes.removed.entries.size();
      if (changeCount > 0) {
        return true;
      }
    }

    // Don't replace if not enough time has passed.
    long secondsSinceLast =
        updated.snapshotVersion.timestamp.a - existing.snapshotVersion.timestamp.a;
    // Example: if both versions moved from 1000 to 1200, the gap is 200 < 300 in each, so the
    // method returns false. If either version moved to 1400 instead, its gap is 400, the delta is
    // not small, and the method returns true.
    boolean isDeltaSmall =
        secondsSinceLast < 300L
            && updated.lastLimboFreeSnapshotVersion.timestamp.a
                    - existing.lastLimboFreeSnapshotVersion.timestamp.a
                < 300L;
    return !isDeltaSmall;
  }



  /**
   * Returns the target's record. A stored record is rebuilt around the given target; otherwise a
   * new one is allocated inside the Allocate target transaction, and its id and record are read
   * back from the holder afterwards.
   */
  public TargetRecord allocateTarget(CollectionRef target) {
    SparseArray targetMap = (SparseArray) this.sizeB;

    int targetId;
    TargetRecord targetData;

    TargetRecord cached = ((TargetStore) this.sizeA).getTarget(target);
    if (cached != null) {
      targetId = cached.targetId;
      targetData =
          new TargetRecord(
              target, targetId, cached.sequenceNumber, cached.purpose, cached.snapshotVersion,
              cached.lastLimboFreeSnapshotVersion, cached.resumeToken, cached.expectedCount);
    } else {
      IntTargetHolder holder = new IntTargetHolder((byte) 6, false);
      ((ReflectionHelper) this.queryTargetsA).runInTransaction(
          new AllocateTargetTask(this, holder, target, (byte) 15), "Allocate target");
      targetId = holder.id;
      targetData = (TargetRecord) holder.value;
    }

    // Registration happens only for an id not yet in the SparseArray, so an earlier record for
    // that id stays registered while the fresh record is still returned.
    Object cachedTarget = targetMap.get(targetId);
    if (cachedTarget == null) {
      targetMap.put(targetId, targetData);
      ((HashMap) this.sizeC).put(target, targetId);
    }
    return targetData;
  }

  /**
   * Copies the twelve slots into a new ShapeModel as four corners, four sizes and four edges, each
   * cast to the model's field type.
   */
  public ShapeModel toSnapshot() {
    ShapeModel model = new ShapeModel(0);

    model.topLeftCorner = (DoubleUtils) queryTargetsA;
    model.topRightCorner = (DoubleUtils) remoteKeysA;
    model.bottomRightCorner = (DoubleUtils) activeTargetsA;
    model.bottomLeftCorner = (DoubleUtils) pendingDocsA;
    model.topLeftSize = (RectMeasurer) cornerRadiusA;
    model.topRightSize = (RectMeasurer) cornerRadiusB;
    model.bottomRightSize = (RectMeasurer) cornerRadiusC;
    model.bottomLeftSize = (RectMeasurer) cornerRadiusD;
    model.topEdge = (SizeHolder) sizeA;
    model.rightEdge = (SizeHolder) sizeB;
    model.bottomEdge = (SizeHolder) sizeC;
    model.leftEdge = (SizeHolder) sizeD;

    return model;
  }

  /**
   * Runs the query, reusing the previous result of its target when possible and falling back to
   * a full collection scan. Returns {@code null} for unsupported query types.
   */
  public StreamListener executeQuery(
      RealtimeQuerySource query, boolean  cachedResults) {
    TargetStore targetCache = (TargetStore) this.sizeA;

    TargetRecord targetData;
    SortedSetView mutatedKeys = DocKey.EMPTY_SET;
    VersionStamp lastLimboFreeSnapshotVersion = VersionStamp.NONE;
    CollectionRef r = query.toTarget();

    // The in-memory id map filled by allocateTarget is tried first; only a target never allocated
    // here goes to the target store.
    Integer n = (Integer) ((HashMap) this.sizeC).get(r);
    if (n!=null) {
       targetData = (TargetRecord) ((SparseArray) this.sizeB).get(n.intValue());
    } else {
       targetData = targetCache.getTarget(r);
    }
    if (targetData != null) {
      lastLimboFreeSnapshotVersion = targetData.lastLimboFreeSnapshotVersion;

      // Load the keys of the documents already matched by this target.
      Object[] args = new Object[1];
      int targetId = targetData.targetId;
      // Collects the keys already linked to this target id into mutatedKeys. Without a target
      // record, mutatedKeys stays empty and the version stays NONE.
      QueryStatement statement =
          targetCache.db.prepareStatement(
              "SELECT path FROM target_documents WHERE target_id = ?");
      args[0] = targetId;
      statement.args(args);
      try (Cursor cursor = statement.runQuery()) {
        while (cursor.moveToNext()) {
          PathValue path = PathParser.parsePath(cursor.getString(0));
          mutatedKeys = mutatedKeys.insert(new DocKey(path));
        }
      }
    }

    QueryExecutor executor = (QueryExecutor) this.cornerRadiusC;

    // With cachedResults false the version is NONE, which rules out reusing earlier results below.
    VersionStamp lastLimboFreeSnapshotVersion2 =
            cachedResults ? lastLimboFreeSnapshotVersion : VersionStamp.NONE;
    // Requires initialize2 to have run first, since only it sets initialized.
    Checks.checkArgument(executor.initialized, "initialize() not called");
    QueryResult queryResult = executor.lookupCached(query);
    if (queryResult == null) {
      // True when the query has no limit
      boolean withoutLimit;
      // A pipeline counts as limited when any stage is named limit or is a LimitingStage; the loop
      // stops at the first such stage.
      if (query instanceof SortedPipelineSource) {
        withoutLimit = true;
        Iterator iterator = ((SortedPipelineSource) query).pipeline.stages().iterator();
        while (iterator.hasNext()) {
          com.google.firebase.firestore.pipeline.c stage =
              (com.google.firebase.firestore.pipeline.c) iterator.next();
          if (stage.a_2.equals("limit") || stage instanceof LimitingStage) {
            withoutLimit = false;
            break;
          }
        }
      } else if (query instanceof StandardQuerySource) {
        withoutLimit = ((StandardQuerySource) query).query.hasNoLimit();
      } else {
        Failures.unreachable();
        return null;
      }

      // Reuse is attempted only for a limited query with a known last limbo-free version;
      // otherwise the full scan below runs.
      if (withoutLimit || lastLimboFreeSnapshotVersion2.equals(VersionStamp.NONE)) {
        queryResult = null;
      } else {
          // Retrieve all results for documents that were updated since the last limbo-document
          // free remote snapshot.
          SortedSetView queryResults = QueryExecutor.applyQuery(
              query, ((LocalDocuments) executor.localDocuments).getDocuments(mutatedKeys));
          // needsRefill gets the query, the count of previously matched keys, the fresh results
          // and the version; when it reports no refill, the previous results are reused.
          if (!QueryExecutor.needsRefill(
              query, mutatedKeys.entries.size(), queryResults, lastLimboFreeSnapshotVersion2)) {
            if (LogUtil.isDebugEnabled()) {
              LogUtil.debug(
                  "QueryEngine",
                  "Re-using previous result from %s to execute query: %s",
                  lastLimboFreeSnapshotVersion2.toString(),
                  query.toString());
            }

            ReadTime readTime = ReadTime.NONE;
            Timestamp ts = lastLimboFreeSnapshotVersion2.timestamp;
            long seconds = ts.a;

            // Reads from just after the version: b is raised by one and carried into a at
            // 1_000_000_000. For example (5, 999_999_999) becomes (6, 0), and (5, 10) becomes (5,
            // 11).
            int nanos = ts.b + 1;
            Timestamp ts2 = nanos == 1_000_000_000
                    ? new Timestamp(seconds + 1, 0)
                    : new Timestamp(seconds, nanos);
            VersionStamp version2 = new VersionStamp(ts2);
            DocKey key = DocKey.empty();
            ReadTime readTime2 = new ReadTime(version2, key, -1);

            queryResult = executor.appendResults(queryResults, query, readTime2);
          }
      }

      // Reached when nothing was cached, reuse was ruled out, or needsRefill asked for a refill.
      if (queryResult == null) {
        ByteTag manager = new ByteTag((byte) 16);
        if (LogUtil.isDebugEnabled()) {
          LogUtil.debug(
              "QueryEngine", "Using full collection scan to execute query: %s", query.toString());
        }
        queryResult = ((LocalDocuments) executor.localDocuments).getDocumentsMatchingQuery(query, ReadTime.NONE, manager);
      }
    }
    // The result goes out with the keys loaded for the target, which are empty when there was no
    // target.
    return new StreamListener(queryResult, mutatedKeys, (byte) 2);
  }

  /**
   * Builds the per-user target ids, references and statement in this order, since the references
   * take the ids, then creates the document view from the document cache and these objects.
   * Finally it hands the view and ids to the executor and sets initialized, which executeQuery
   * checks.
   */
  public void initialize2(UserRef user) {
    ReflectionHelper persistence = (ReflectionHelper) this.queryTargetsA;

    QueryTargetIds targetIds = persistence.createTargetIds(user);
    this.remoteKeysA = targetIds;

    this.activeTargetsA = persistence.createReferences(user, targetIds);

    QueryStatement statement = (QueryStatement) (this.pendingDocsA = persistence.createStatement(user));
    com.google.firebase.firestore.local.c documentCache = (com.google.firebase.firestore.local.c) this.cornerRadiusA;
    QueryTargetIds keys = (QueryTargetIds) this.remoteKeysA;
    this.cornerRadiusB = new LocalDocuments(documentCache, (ReferenceTracker) this.activeTargetsA, statement, keys, (byte) 27);

    // Sets the document cache's c field to the same ids object the view received.
    documentCache.c = keys;


    QueryExecutor executor = (QueryExecutor) this.cornerRadiusC;
    LocalDocuments localDocsView = (LocalDocuments) this.cornerRadiusB;
    QueryTargetIds currentTargetIds = (QueryTargetIds) this.remoteKeysA;
    executor.localDocuments = localDocsView;
    executor.targetIds = currentTargetIds;
    executor.initialized = true;

  }

  /**
   * Starts every slot with an empty TargetMap, a zero FixedCornerSize or a fresh SizeHolder.
   */
  public QueryEngineState() {
    this.queryTargetsA = new TargetMap();
    this.remoteKeysA = new TargetMap();
    this.activeTargetsA = new TargetMap();
    this.pendingDocsA = new TargetMap();
    this.cornerRadiusA = new FixedCornerSize(0.0F);
    this.cornerRadiusB = new FixedCornerSize(0.0F);
    this.cornerRadiusC = new FixedCornerSize(0.0F);
    this.cornerRadiusD = new FixedCornerSize(0.0F);
    this.sizeA = new SizeHolder((byte) 0);
    this.sizeB = new SizeHolder((byte) 0);
    this.sizeC = new SizeHolder((byte) 0);
    this.sizeD = new SizeHolder((byte) 0);
  }

  /**
   * Sets all four corner slots to the same radius, replacing whatever they held.
   */
  public void setCornerRadii(float radius) {
    this.cornerRadiusA = new FixedCornerSize(radius);
    this.cornerRadiusB = new FixedCornerSize(radius);
    this.cornerRadiusC = new FixedCornerSize(radius);
    this.cornerRadiusD = new FixedCornerSize(radius);
  }

  /**
   * Leaves every slot null.
   */
  public QueryEngineState(int unused) {}
}

/*
 * TaggedHolder keeps four untyped slots (primary, secondary, tertiary, quaternary) and a tag byte,
 * and each constructor decides what the slots hold and sets the tag to match. Each method casts
 * the slots to the types its own constructor stored, so a method only works on an instance built
 * by that constructor; on any other instance the casts fail with ClassCastException. The roles
 * include an emoji codepoint index, a bulk red-black tree builder, a handler dispatcher, a
 * request-header writer, a view-model lookup, an action-mode wrapper, a bitmap subtitle decoder
 * and a pager accessibility updater. Several slots start null and are filled on first use, such as
 * animation vectors, the Inflater and the package identity. Only `then` reads the tag: tag 28 runs
 * the missing-token fallback and every other tag runs the invalid-token retry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.common.collect.ImmutableList;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.database.collection.LLRBNode$Color;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.zip.Inflater;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Which interface methods give meaningful results depends on the constructor used, because every
 * method reads the shared slots under its own assumed types.
 */
public final class TaggedHolder implements CueParser, ClassDataLookup, HolderContract, VectorAnimation, ResultCallback3, JsonStringProvider, Continuation {
   /**
    * Set by every constructor. Within this class it is read only by `then`, which treats 28 as the
    * first reCAPTCHA wrapper and any other value as the retry built with tag 29.
    */
   public byte tag;

   /**
    * The four slots have no fixed meaning of their own; each constructor's body and the methods
    * that cast them define what they hold.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;
   public Object quaternary;

   /**
    * Builds the pager accessibility role read by updatePageAccessibility: primary is the callback
    * for the forward page action, secondary the one for the backward action, and quaternary the
    * pager itself.
    */
   public TaggedHolder(ViewPager2 pager) {
      this.tag = 21;

      this.quaternary = pager;

      this.primary = new MultiCallback(this, (byte) 14);

      this.secondary = new ListenerHolder2(this);
   }

   public TaggedHolder(SpecSource source) {
      this(new MultiCallback(source, (byte) 13));
   }

   /**
    * Builds the animation role. Only primary is set here; updateValue, updateVelocity and
    * updateEndVelocity each create their output vector into secondary, tertiary or quaternary on
    * first call and reuse it afterwards.
    */
   public TaggedHolder(FloatSpecs specs) {
      this.tag = 19;
      this.primary = specs;
   }

   public TaggedHolder(
      long x,
      long y,
      long sizeOnDialog
   ) {
      this.tag = 14;
      // Each slot holds a Compose snapshot state with structural equality, so writing a value
      // equal to the current one does not count as a change. Secondary and quaternary both start
      // from y.
      this.primary = SnapshotStateKt.mutableStateOf(new PackedValue(x), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

      this.secondary = SnapshotStateKt.mutableStateOf(new OffsetMath(y), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

      this.tertiary = SnapshotStateKt.mutableStateOf(new OffsetMath(sizeOnDialog), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

      this.quaternary = SnapshotStateKt.mutableStateOf(new OffsetMath(y), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }

   public TaggedHolder(
      SerialSource serializer
   ) {
      this.tag = 10;
      // tertiary and quaternary start as empty strings. appendParam depends on quaternary being
      // non-null, and its first call adds the "?" separator because the string is empty.
      this.tertiary = "";
      this.quaternary = "";
      this.primary = serializer;
      this.secondary = serializer.descriptor().serialName();
   }

   /**
    * Builds the timeout role: tertiary is a private lock object that guards the quaternary map
    * from request to pending timeout Runnable, and primary supplies the Handler used to post and
    * remove the timeouts.
    */
   public TaggedHolder(
      ArgumentComparator owner,
      ApiCallback future
   ) {
      this.tag = 15;
      this.primary = owner;
      this.secondary = future;
      this.tertiary = new Object();
      this.quaternary = new LinkedHashMap<>();
   }

   /**
    * Used only by buildFrom: primary is the key list and secondary maps each key to its value.
    * insertNode later fills tertiary with the first node created and quaternary with the most
    * recent one.
    */
   public TaggedHolder(
      List selectors,
      Map comparator
   ) {
      this.tag = 8;
      this.primary = selectors;
      this.secondary = comparator;
   }

   public TaggedHolder(
      Context context,
      AppInstance app,
      String libraryVersionId
   ) {
      this.tag = 26;

      // Context and app must be non-null. secondary stays null until addRequestHeaders creates the
      // package identity and caches it there.
      Intrinsics.checkNotNull(context);
      this.primary = context;

      Intrinsics.checkNotNull(app);
      this.quaternary = app;

      // Gives the client-version prefix, for example "Android/Fallback/" followed by the id;
      // addRequestHeaders combines it with a fixed suffix for the X-Client-Version header.
      this.tertiary = "Android/Fallback/".concat(libraryVersionId);
   }

   public TaggedHolder(
      SessionHandle castSession,
      ClientRequest remoteMediaClient,
      ProgressCallback progressListener
   ) {
      this.tag = 4;
      this.primary = castSession;

      this.secondary = remoteMediaClient;

      this.tertiary = progressListener;
   }

   // Indexes every emoji of the flatbuffer metadata list by its codepoints.
   public TaggedHolder(
      Typeface fontFamilyResolver,
      FontMetadataTable resourceLoaderCallback
   ) {
      // Tag 0 marks the emoji metadata role. quaternary keeps the typeface and primary the
      // flatbuffer table that the constructor body reads.
      this.tag = 0;

      this.quaternary = fontFamilyResolver;

      this.primary = resourceLoaderCallback;

      // Root of the codepoint lookup tree. Every entry in the metadata list is inserted below it.
      this.tertiary = new CodepointNode(1024);
      // In flatbuffer layout, a zero vtable offset means the field is absent. This is treated as
      // an empty list, so neither the char array nor the lookup tree gets any entries.
      int listField = resourceLoaderCallback.offset(6);
      int listLength;
      if (listField != 0) {
         int fieldPosition = listField + resourceLoaderCallback.position;
         // The field stores a relative offset to the vector, and the vector's first int is its
         // element count.
         int vectorPosition = ((ByteBuffer) resourceLoaderCallback.buffer).getInt(fieldPosition) + fieldPosition;
         listLength = ((ByteBuffer) resourceLoaderCallback.buffer).getInt(vectorPosition);
      } else {
         listLength = 0;
      }

      // Two chars per entry are enough for one codepoint written as a UTF-16 surrogate pair. Entry
      // i owns positions i*2 and i*2+1.
      this.secondary = new char[listLength * 2];
      // Reads the same field again, so itemCount always equals listLength and the loop stays
      // within the array just allocated.
      int countField = resourceLoaderCallback.offset(6);
      int itemCount;
      if (countField != 0) {
         int fieldPosition = countField + resourceLoaderCallback.position;
         int vectorPosition = ((ByteBuffer) resourceLoaderCallback.buffer).getInt(fieldPosition) + fieldPosition;
         itemCount = ((ByteBuffer) resourceLoaderCallback.buffer).getInt(vectorPosition);
      } else {
         itemCount = 0;
      }

      for (int index = 0; index < itemCount; index++) {
         EmojiEntry entry = new EmojiEntry(this, index);
         EmojiItemTable idItem = entry.item();
         int idField = idItem.offset(4);
         // Character.toChars writes one char for a BMP codepoint and two for a supplementary one,
         // so the second slot of a BMP entry keeps its initial zero. An entry without the id field
         // is written as codepoint 0.
         Character.toChars(idField != 0 ? ((ByteBuffer) idItem.buffer).getInt(idField + idItem.position) : 0, (char[]) this.secondary, index * 2);
         EmojiItemTable checkedItem = entry.item();
         int checkedField = checkedItem.offset(16);
         int codepointCount;
         if (checkedField != 0) {
            int fieldPosition = checkedField + checkedItem.position;
            int vectorPosition = ((ByteBuffer) checkedItem.buffer).getInt(fieldPosition) + fieldPosition;
            codepointCount = ((ByteBuffer) checkedItem.buffer).getInt(vectorPosition);
         } else {
            codepointCount = 0;
         }

         // An entry whose codepoint vector is missing or empty is rejected here before it reaches
         // the tree, so every indexed sequence has at least one codepoint.
         CommonUtils.checkArgument("invalid metadata codepoint length", codepointCount > 0);
         CodepointNode root = (CodepointNode) this.tertiary;
         EmojiItemTable lengthItem = entry.item();
         int lengthField = lengthItem.offset(16);
         int codepointLength;
         if (lengthField != 0) {
            int fieldPosition = lengthField + lengthItem.position;
            int vectorPosition = ((ByteBuffer) lengthItem.buffer).getInt(fieldPosition) + fieldPosition;
            codepointLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition);
         } else {
            codepointLength = 0;
         }

         // The end index is inclusive. For example, a three-codepoint sequence is inserted over
         // positions 0 to 2.
         root.put(entry, 0, codepointLength - 1);
      }
   }

   public TaggedHolder(
      Context context,
      ActionMode.Callback callback
   ) {
      this.tag = 13;

      this.secondary = context;

      this.primary = callback;

      this.tertiary = new ArrayList<>();
      this.quaternary = new SmallArrayMap(0);
   }

   public TaggedHolder(
      MultiSwitchAdapter fragmentManager
   ) {
      // Builds the dispatcher role: secondary is the handler queue, tertiary the set of registered
      // handlers used by registerHandler, and quaternary the set of already-enqueued requests that
      // enqueueDefault and enqueueWithPriority use to drop duplicates.
      this.tag = 2;
      this.primary = fragmentManager;
      this.secondary = new HandlerQueue();
      SetFactory.create();
      this.tertiary = SetFactory.create();
      this.quaternary = SetFactory.create();
   }

   public TaggedHolder(
      String primary,
      String secondary,
      String tertiary,
      String quaternary
   ) {
      this.tag = 27;
      // Email and password must be non-empty. The tenant id and captcha response may be null, and
      // toJsonString then leaves them out or uses clientType instead.
      NullChecks.checkNotEmpty(primary);
      this.primary = primary;
      NullChecks.checkNotEmpty(secondary);
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   public TaggedHolder(
      ModelStore store,
      ViewModelProvider.Factory factory,
      CreationExtras viewModelCreationExtras
   ) {
      this.tag = 20;
      // The getClass calls only force a NullPointerException when an argument is null. quaternary
      // becomes the lock that getViewModel holds while it reads and writes the store.
      store.getClass();

      factory.getClass();

      viewModelCreationExtras.getClass();

      this.primary = store;
      this.secondary = factory;
      this.tertiary = viewModelCreationExtras;
      this.quaternary = new TaggedLock((byte) 24);
   }

   public TaggedHolder(
      ProtoBuf$PackageFragment proto, NameTable nameResolver, VersionInfo metadataVersion, OperatorFactory containerSource
   ) {
      this.tag = 7;

      this.primary = nameResolver;

      this.secondary = metadataVersion;

      this.tertiary = containerSource;
      Iterable classList = proto.getClass_List();

      classList.getClass();

      // The size hint falls back to 10 when the iterable is not a collection, and the capacity is
      // never below 16.
      int expectedSize = kotlin.collections.b.Z(CollectionsKt.collectionSizeOrDefault(classList, 10));

      int capacity = expectedSize < 16 ? 16 : expectedSize;

      // LinkedHashMap keeps the classes in proto order. If two classes resolve to the same key,
      // the later one replaces the earlier, so loadClass finds only that one.
      Map classes = new LinkedHashMap<>(capacity);

      for (Object element : classList) {
         ProtoBuf$Class protoClass = (ProtoBuf$Class) element;
         classes.put(ArdUtils.classKey((NameTable) this.primary, protoClass.getFqName()), element);
      }

      this.quaternary = classes;
   }

   public TaggedHolder(
      ImmutableList callbackInfoCallbacks,
      StateSupplier beforeOrientation,
      StateSupplier frameRate,
      StateSupplier interactionRuntimeHandler
   ) {
      this.tag = 1;

      // A null list becomes an empty ImmutableList, so readers of primary never see null.
      this.primary = callbackInfoCallbacks != null ? ImmutableList.copyOf(callbackInfoCallbacks) : ImmutableList.of();

      this.secondary = beforeOrientation;

      this.tertiary = frameRate;

      this.quaternary = interactionRuntimeHandler;
   }

   public TaggedHolder(
      TrackSet tracks,
      boolean[] selected
   ) {
      this.tag = 6;

      this.primary = tracks;

      this.secondary = selected;

      // The two boolean arrays have one slot per track and start all false, independent of the
      // selected array kept in secondary.
      int trackCount = tracks.length;
      this.tertiary = new boolean[trackCount];
      this.quaternary = new boolean[trackCount];
   }

   public TaggedHolder(
      MultiCallback taskCompat,
      EmailAuthCredential firebaseAuth,
      String credential,
      ApiCallback task
   ) {
      // The argument order differs from the slot order: the credential goes to primary, the string
      // to secondary, the callback to tertiary and the submitter to quaternary, which is the
      // layout onResult and onError read.
      this.tag = 25;

      this.primary = firebaseAuth;

      this.secondary = credential;

      this.tertiary = task;

      this.quaternary = taskCompat;
   }

   public TaggedHolder(
      CacheFactory dispatcherProvider,
      ContentNode ioScheduler
   ) {
      this.tag = 3;
      // Only ioScheduler is null-checked explicitly; a null dispatcherProvider fails at the
      // memoize calls below.
      ioScheduler.getClass();

      this.primary = dispatcherProvider;

      this.secondary = ioScheduler;

      // Both memoized functions wrap a TypeResolverFunction bound to this instance, told apart
      // only by the selector byte 0 or 1.
      this.tertiary = dispatcherProvider.memoize(new TypeResolverFunction(this, (byte) 0));

      this.quaternary = dispatcherProvider.memoize(new TypeResolverFunction(this, (byte) 1));
   }

   public TaggedHolder(byte kind) {
      this.tag = kind;
      // Kind 16 builds the map role. Any other kind builds the subtitle role read by
      // decodeSubtitle, where quaternary stays null until that method creates its Inflater.
      switch (kind) {
         case 16:
            this.primary = new CompactMap(0);
            this.secondary = new SparseArray<>();
            this.tertiary = new IndexedStore(null);
            this.quaternary = new CompactMap(0);
            return;
         default:
            this.primary = new ParsableBytes();
            this.secondary = new ParsableBytes();
            this.tertiary = new CueBuilderState();
            return;
      }
   }

   /**
    * Only the tag is set; all four slots stay null.
    */
   public TaggedHolder(byte kind, boolean z) {
      this.tag = kind;
   }

   /**
    * General constructor that stores the slots exactly as given. `then` uses it with tag 29 to
    * build the retry continuation, passing tenant, config handler, action and continuation in the
    * order that branch reads them.
    */
   public TaggedHolder(Object primary, Object secondary, Object tertiary, Object quaternary, byte tag) {
      this.tag = tag;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   /**
    * A handler is queued only the first time the set accepts it. It goes to the front of the
    * queue, so the most recently registered handler comes first, and the queue is refreshed after
    * the handler is marked as belonging to this dispatcher.
    */
   public static void registerHandler(TaggedHolder dispatcher, DispatchHandler handler) {
      dispatcher.getClass();

      handler.getClass();

      if (((HandlerSet) dispatcher.tertiary).add(handler)) {
         HandlerQueue queue = (HandlerQueue) dispatcher.secondary;
         if (handler.dispatcher == null) {
            queue.handlers.addFirst(handler);
            handler.dispatcher = dispatcher;
            queue.refresh();
            return;
         }

         // Reached when the handler was new to this set but already points at a dispatcher, which
         // means it belongs to another dispatcher.
         FailureHelpers.throwIllegalArgumentPair("Handler '", handler, "' is already registered with a dispatcher");
      }
   }

   // Builds the tree bottom-up from the sorted keys, one chunk per bit of the key count.
   public static SortedTreeMap buildFrom(List keys, Map entries, Comparator comparator) {
      TaggedHolder builder = new TaggedHolder(keys, entries);
      // Sorts the caller's list in place. The builder holds the same list object, so buildNode and
      // insertNode see the sorted order.
      Collections.sort(keys, comparator);
      PowerOfTwoRange range = new PowerOfTwoRange(keys.size());
      int level = range.exponent - 1;
      int remaining = keys.size();

      while (level >= 0) {
         // Each level handles a chunk of 2^level keys taken from the end of the remaining keys. A
         // clear bit uses one black chunk; a set bit uses a black chunk and then a red one, for
         // example 8 keys in total at level 2.
         boolean bitClear = (1 << level & range.mask) == 0L;
         int chunkSize = (int) Math.pow(2.0, level);
         level--;
         remaining -= chunkSize;
         if (bitClear) {
            builder.insertNode(LLRBNode$Color.BLACK, chunkSize, remaining);
            continue;
         }

         builder.insertNode(LLRBNode$Color.BLACK, chunkSize, remaining);
         remaining -= chunkSize;
         builder.insertNode(LLRBNode$Color.RED, chunkSize, remaining);
      }

      // tertiary is the first node insertNode created. When no chunk was inserted it is still
      // null, and the map gets the empty tree.
      TreeNode root = (LinkedTreeNode) builder.tertiary;
      return new SortedTreeMap(root == null ? EmptyTree.INSTANCE : root, comparator);
   }

   public void scheduleTimeout(TimedRequest webUrl) {
      webUrl.getClass();

      // The timeout Runnable is bound to this instance and the request.
      TimeoutTask timeout = new TimeoutTask(this, webUrl, (byte) 9);

      synchronized (this.tertiary) {
         // The map is read and written only while holding tertiary. Scheduling again for the same
         // request replaces the old entry and removes its pending Runnable, so at most one timeout
         // per request stays posted.
         Runnable previous = (Runnable) ((LinkedHashMap) this.quaternary).put(webUrl, timeout);
         if (previous != null) {
            ((Handler) ((ArgumentComparator) this.primary).handler).removeCallbacks(previous);
         }
      }

      ((Handler) ((ArgumentComparator) this.primary).handler).postDelayed(timeout, 5400000L);
   }

   public void cancelTimeout(TimedRequest listener) {
      listener.getClass();

      Runnable timeout;
      synchronized (this.tertiary) {
         // Cancelling a request that has no pending timeout finds null and does nothing else.
         timeout = (Runnable) ((LinkedHashMap) this.quaternary).remove(listener);
      }

      if (timeout != null) {
         ((Handler) ((ArgumentComparator) this.primary).handler).removeCallbacks(timeout);
      }
   }

   public void addRequestHeaders(HttpURLConnection connection) {
      AppInstance app = (AppInstance) this.quaternary;
      String clientVersion = ResourceUtils.concatStrings((String) this.tertiary, "/FirebaseCore-Android");
      PackageIdentity identity = (PackageIdentity) this.secondary;
      // The package identity is built from the context on the first call and cached in secondary,
      // so later calls reuse the same package name and certificate.
      if (identity == null) {
         identity = new PackageIdentity((Context) this.primary);
         this.secondary = identity;
      }

      connection.setRequestProperty("X-Android-Package", identity.packageName);
      connection.setRequestProperty("X-Android-Cert", ((PackageIdentity) this.secondary).certificate);
      connection.setRequestProperty("Accept-Language", MiscUtils2.languageTag());
      connection.setRequestProperty("X-Client-Version", clientVersion);
      connection.setRequestProperty("X-Firebase-Locale", null);
      // Called before the app's options are read for the GMPID header.
      app.ensureActive();
      connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId);
      InterceptorDeps deps = (InterceptorDeps) app.get(InterceptorDeps.class);
      String heartbeatHeader;
      if (deps != null) {
         HeartbeatSource heartbeatSource = (HeartbeatSource) deps.heartbeatProvider.get();
         if (heartbeatSource != null) {
            try {
               HeartbeatController controller = (HeartbeatController) heartbeatSource;
               // While the device is locked, an already-completed empty result is used and the
               // executor is not involved. Tasks.await blocks the calling thread and throws
               // IllegalStateException on the main thread, so this method has to run off the main
               // thread.
               heartbeatHeader = Tasks.await(!DeviceState.isUnlocked(controller.context) ? Tasks.forResult("") : Tasks.call(controller.executor, new HeartbeatTask(controller, (byte) 0)));
            } catch (ExecutionException executionError) {
               StringBuilder message = new StringBuilder("Unable to get heartbeats: ");
               message.append(executionError.getMessage());
               Log.w("LocalRequestInterceptor", message.toString());
               // A failed or interrupted heartbeat fetch is logged and sends a null header value;
               // it does not abort the request.
               heartbeatHeader = null;
            } catch (InterruptedException interruptedError) {
               StringBuilder message = new StringBuilder("Unable to get heartbeats: ");
               message.append(interruptedError.getMessage());
               Log.w("LocalRequestInterceptor", message.toString());
               heartbeatHeader = null;
            }
         } else {
            heartbeatHeader = null;
         }
      } else {
         heartbeatHeader = null;
      }

      connection.setRequestProperty("X-Firebase-Client", heartbeatHeader);
      InterceptorDeps appCheckDeps = (InterceptorDeps) app.get(InterceptorDeps.class);
      // With no dependencies registered or no App Check provider, the method returns after this
      // block.
      if (appCheckDeps == null || appCheckDeps.appCheckProvider.get() == null) {
         if (!TextUtils.isEmpty(null)) {
            connection.setRequestProperty("X-Firebase-AppCheck", null);
         }
         return;
      }

      DatePickerLogger.fail();
   }

   @Override
   public int getType() {
      // Returns 2 for every instance, whatever its tag.
      return 2;
   }

   public void beginDispatch(DispatchRequest request, DispatchResult result) {
      HandlerQueue queue = (HandlerQueue) this.secondary;
      // Only an idle queue (status 0) starts a dispatch. Any other status makes the call a no-op,
      // and the request is not recorded.
      if (queue.status == 0) {
         DispatchHandler handler = queue.handlerFor(-1);
         queue.active = handler;
         queue.status = -1;
         queue.pendingRequest = request;
         // With a non-null result, the selected handler (when one exists) receives it and
         // observers get a DispatchEvent with a null first argument. A null result skips both and
         // only records the request.
         if (result != null) {
            if (handler != null) {
               handler.deliver(result);
            }
            queue.observer.emit(null, new DispatchEvent(result));
         }
      }
   }

   @Override
   public ClassDataEntry loadClass(ClassKey classId) {
      classId.getClass();

      // Keys come from the map built in the package-fragment constructor. An unknown class id
      // returns null rather than throwing.
      ProtoBuf$Class protoClass = (ProtoBuf$Class) ((LinkedHashMap) this.quaternary).get(classId);
      if (protoClass == null) {
         return null;
      }
      // The source element is made on demand by invoking the container-source function with the
      // same class id.
      return new ClassDataEntry((NameTable) this.primary, protoClass, (VersionInfo) this.secondary, (SourceElementFactory) ((OperatorFactory) this.tertiary).invoke(classId));
   }

   @Override
   public void onResult(AuthResponse response) {
      zzaia authResponse = (zzaia) response;
      // The sign-in request combines the stored credential, the response's b value and the stored
      // string, then goes through the stored submitter to the stored callback.
      SignInRequest request = new SignInRequest((EmailAuthCredential) this.primary, authResponse.b, (String) this.secondary);
      ((MultiCallback) this.quaternary).submit(request, (ApiCallback) this.tertiary);
   }

   public void enqueueWithPriority(PriorityRequest request, int priority) {
      // Only priorities 0 and 1 are accepted, and a request already in the quaternary set is
      // ignored. Any other priority is reported as an illegal argument and nothing is queued.
      if (priority == 1 || priority == 0) {
         if (((HandlerSet) this.quaternary).add(request)) {
            ((HandlerQueue) this.secondary).add(this, request, priority);
         }

         return;
      }

      ComposeErrors.reportIllegalArgument(ResourceUtils.concatIntString(priority, "Unsupported priority value: "));
   }

   @Override
   public long maxDuration(AnimVector typeTwoVector, AnimVector targetVector, AnimVector typeThreeVector) {
      // The result is the largest duration across all dimensions, and 0 for an empty vector.
      // primary must hold at least as many specs as the vector has dimensions.
      int size = typeTwoVector.size();
      long duration = 0L;

      for (int index = 0; index < size; ++index) {
         duration = Math.max(duration, ((FloatSpecs) this.primary).get(index).durationNanos(typeTwoVector.get(index), targetVector.get(index), typeThreeVector.get(index)));
      }

      return duration;
   }

   @Override
   public AnimVector updateValue(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      // The same vector instance is returned on every call and overwritten in place, so a caller
      // that keeps it sees the values of the next call.
      AnimVector value = (AnimVector) this.secondary;
      if (value == null) {
         value = initialValue.newVector();
         this.secondary = value;
      }

      // The size comes from the cached vector, which was copied in shape from the first
      // initialValue received.
      int size = value.size();

      for (int index = 0; index < size; ++index) {
         value = (AnimVector) this.secondary;
         if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }

         value.set(index, ((FloatSpecs) this.primary).get(index).valueAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
      }

      value = (AnimVector) this.secondary;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("valueVector");
         throw null;
      } else {
         return value;
      }
   }

   @Override
   public AnimVector updateVelocity(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      // Same caching scheme as updateValue, but in tertiary. The vector is shaped after the first
      // initialVelocity.
      AnimVector velocity = (AnimVector) this.tertiary;
      if (velocity == null) {
         velocity = initialVelocity.newVector();
         this.tertiary = velocity;
      }

      int size = velocity.size();

      for (int index = 0; index < size; ++index) {
         velocity = (AnimVector) this.tertiary;
         if (velocity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
         }

         velocity.set(index, ((FloatSpecs) this.primary).get(index).velocityAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
      }

      velocity = (AnimVector) this.tertiary;
      if (velocity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      } else {
         return velocity;
      }
   }

   @Override
   public AnimVector updateEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      // Same caching scheme in quaternary. Each dimension's end velocity does not depend on play
      // time.
      AnimVector endVelocity = (AnimVector) this.quaternary;
      if (endVelocity == null) {
         endVelocity = initialVelocity.newVector();
         this.quaternary = endVelocity;
      }

      int size = endVelocity.size();

      for (int index = 0; index < size; ++index) {
         endVelocity = (AnimVector) this.quaternary;
         if (endVelocity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
         }

         endVelocity.set(index, ((FloatSpecs) this.primary).get(index).endVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
      }

      endVelocity = (AnimVector) this.quaternary;
      if (endVelocity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
         throw null;
      } else {
         return endVelocity;
      }
   }

   public void enqueueDefault(DispatchRequest request) {
      // Default-priority requests are queued with priority -1. Duplicates already in the
      // quaternary set are dropped.
      if (((HandlerSet) this.quaternary).add(request)) {
         ((HandlerQueue) this.secondary).add(this, request, -1);
      }
   }

   @Override
   public Object then(Task it) {
      byte kind = this.tag;

      switch (kind) {
         case 28: {
            RecaptchaAction action = (RecaptchaAction) this.primary;
            FirebaseAuth auth = (FirebaseAuth) this.secondary;
            String tenant = (String) this.tertiary;
            TokenContinuation continuation = (TokenContinuation) this.quaternary;
            Task result;
            // A successful task is passed on as a new completed task carrying the same result.
            if (it.isSuccessful()) {
               result = Tasks.forResult(it.getResult());
            } else {
               Exception exception = it.getException();
               Intrinsics.checkNotNull(exception);

               SparseArray errorCodes = AuthErrorTable.codes;
               // Only a FirebaseAuthException whose error code ends with MISSING_RECAPTCHA_TOKEN
               // starts the fallback. Any other failure is logged and returned as a failed task.
               if (exception instanceof FirebaseAuthException
                     ? ((FirebaseAuthException) exception).getErrorCode().endsWith("MISSING_RECAPTCHA_TOKEN")
                     : false) {
                  // Level 4 is Log.INFO, so the fallback message is written only when info logging
                  // is enabled for this tag.
                  if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                     StringBuilder message = new StringBuilder("Falling back to recaptcha enterprise flow for action ");
                     message.append(String.valueOf(action));
                     Log.i("RecaptchaCallWrapper", message.toString());
                  }

                  RecaptchaConfigHandler handler;
                  // The config handler is read, created and read again under the auth object's
                  // lock. The final read decides which handler is used, so it is whatever auth.j
                  // holds at that moment.
                  synchronized (auth) {
                     handler = auth.j;
                  }

                  if (handler == null) {
                     AppInstance app = auth.a;
                     TaggedFactory factory = new TaggedFactory((byte) 4);
                     RecaptchaConfigHandler created = new RecaptchaConfigHandler();
                     created.lock = new Object();
                     created.configs = new HashMap<>();
                     created.app = app;
                     created.auth = auth;
                     created.factory = factory;
                     synchronized (auth) {
                        auth.j = created;
                     }
                  }

                  RecaptchaConfigHandler current;
                  synchronized (auth) {
                     current = auth.j;
                  }

                  // Fetches a token without forcing a refresh, runs the stored continuation on it,
                  // then passes the outcome to a tag-29 holder that can retry once if the token is
                  // reported invalid.
                  Task tokenTask = current.fetchToken(tenant, Boolean.FALSE, action);
                  TaggedHolder retry = new TaggedHolder(tenant, current, action, continuation, (byte) 29);
                  result = tokenTask.continueWithTask(continuation).continueWithTask(retry);
               } else {
                  StringBuilder message = new StringBuilder("Initial task failed for action ");
                  message.append(action);
                  message.append("with exception - ");
                  message.append(exception.getMessage());
                  Log.e("RecaptchaCallWrapper", message.toString());
                  result = Tasks.forException(exception);
               }
            }

            return result;
         }
         default: {
            // Retry branch: the tag-29 slots hold tenant, config handler, action and continuation.
            String tenant = (String) this.primary;
            if (!it.isSuccessful()) {
               Exception exception = it.getException();
               Intrinsics.checkNotNull(exception);

               SparseArray errorCodes = AuthErrorTable.codes;
               // Only an INVALID_RECAPTCHA_TOKEN failure is retried. Success or any other failure
               // returns the incoming task unchanged.
               if (exception instanceof FirebaseAuthException
                     ? ((FirebaseAuthException) exception).getErrorCode().endsWith("INVALID_RECAPTCHA_TOKEN")
                     : false) {
                  if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                     StringBuilder message = new StringBuilder("Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ");
                     message.append(tenant);
                     Log.i("RecaptchaCallWrapper", message.toString());
                  }

                  // The log names this a forced refresh (TRUE) before the new token request. The
                  // new chain adds no further retry holder, so the retry happens at most once.
                  it = ((RecaptchaConfigHandler) this.secondary).fetchToken(tenant, Boolean.TRUE, (RecaptchaAction) this.tertiary)
                        .continueWithTask((TokenContinuation) this.quaternary);
               }
            }

            return it;
         }
      }
   }

   @Override
   public void onError(String errorJson) {
      // The error JSON becomes a Status that fails the callback in tertiary, which is where the
      // credential constructor stores it.
      Status status = StatusParser.parse(errorJson);
      ((ApiCallback) this.tertiary).onFailure(status);
   }

   /**
    * Builds a perfectly balanced all-black subtree from keys[start .. start+n-1]. insertNode
    * always passes a power of two minus one, so both halves are equal. For example, n=3 uses
    * start+1 as the middle, start as the left child and start+2 as the right child.
    */
   public TreeNode buildNode(int start, int n) {
      Map values = (Map) this.secondary;
      List keys = (List) this.primary;
      if (n == 0) {
         return EmptyTree.INSTANCE;
      } else if (n == 1) {
         Object key = keys.get(start);
         return new BlackTreeNode(key, values.get(key), null, null);
      } else {
         int half = n / 2;
         int middle = start + half;
         TreeNode left = buildNode(start, half);
         TreeNode right = buildNode(middle + 1, half);
         Object key = keys.get(middle);
         return new BlackTreeNode(key, values.get(key), left, right);
      }
   }

   public void insertNode(LLRBNode$Color color, int size, int nextStart) {
      // The chunk's first key becomes the node. The remaining size-1 keys become a balanced right
      // subtree, and the left child stays null.
      TreeNode child = buildNode(nextStart + 1, size - 1);
      Object key = ((List) this.primary).get(nextStart);
      LLRBNode$Color red = LLRBNode$Color.RED;
      Map values = (Map) this.secondary;
      LinkedTreeNode node;
      if (color == red) {
         node = new RedTreeNode(key, values.get(key), null, child);
      } else {
         node = new BlackTreeNode(key, values.get(key), null, child);
      }

      // The first node becomes both head (tertiary) and tail (quaternary). Each later node is
      // linked after the current tail and then becomes the new tail.
      if ((LinkedTreeNode) this.tertiary == null) {
         this.tertiary = node;
         this.quaternary = node;
         return;
      }

      ((LinkedTreeNode) this.quaternary).link(node);
      this.quaternary = node;
   }

   public boolean createActionMode(SupportMode mode, MenuModel menu) {
      ActionMode.Callback callback = (ActionMode.Callback) this.primary;

      ActionModeAdapter wrapper = this.getMenuWrapper(mode);
      SmallArrayMap menus = (SmallArrayMap) this.quaternary;
      // Menu wrappers are cached per menu model, so repeated creation for the same menu reuses one
      // MenuAdapter.
      Menu wrappedMenu = (Menu) menus.get(menu);

      if (wrappedMenu == null) {
         wrappedMenu = new MenuAdapter((Context) this.secondary, menu);
         menus.put(menu, wrappedMenu);
      }

      return callback.onCreateActionMode(wrapper, wrappedMenu);
   }

   public boolean onMenuItemClicked(SupportMode mode, MenuItem item) {
      // A fresh MenuItemAdapter is made for every click, while the mode wrapper comes from the
      // shared cache.
      return ((ActionMode.Callback) this.primary).onActionItemClicked(this.getMenuWrapper(mode), new MenuItemAdapter((Context) this.secondary, (MenuItemModel) item));
   }

   public ActionModeAdapter getMenuWrapper(SupportMode supportMode) {
      // Searches by identity of the support mode. Misses create and store a new wrapper, and the
      // list only grows; this method never removes entries.
      ArrayList wrappers = (ArrayList) this.tertiary;
      int size = wrappers.size();

      for (int index = 0; index < size; ++index) {
         ActionModeAdapter wrapper = (ActionModeAdapter) wrappers.get(index);
         if (wrapper != null && wrapper.supportMode == supportMode) {
            return wrapper;
         }
      }

      ActionModeAdapter created = new ActionModeAdapter((Context) this.secondary, supportMode);
      wrappers.add(created);
      return created;
   }

   // Section types 20, 21 and 22 fill the palette, bitmap data and sizes; type 128 closes a cue.
   @Override
   public void decodeSubtitle(byte[] data, int offset, int length, ParseOptions options, CueSink consumer) {
      CueBuilderState state = (CueBuilderState) this.tertiary;
      int[] colors = state.colors;
      ParsableBytes bitmapData = state.bitmapData;
      ParsableBytes inflated = (ParsableBytes) this.secondary;
      ParsableBytes buffer = (ParsableBytes) this.primary;
      // The buffer is limited to offset+length of the caller's array and positioned at offset.
      buffer.reset(offset + length, data);
      buffer.setPosition(offset);
      Inflater inflater = (Inflater) this.quaternary;
      if (inflater == null) {
         inflater = new Inflater();
         this.quaternary = inflater;
      }

      String label = MediaUtil.LABEL;
      // When the payload starts with byte 120 and Inflater decompresses it, parsing continues on
      // the inflated bytes. Otherwise the original bytes are used.
      if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && MediaUtil.inflate(buffer, inflated, inflater)) {
         byte[] inflatedData = inflated.data;
         buffer.reset(inflated.limit, inflatedData);
      }

      // All parsing state is cleared first, so sections left over from a previous call can never
      // complete a cue here.
      state.planeWidth = 0;
      state.planeHeight = 0;
      state.bitmapX = 0;
      state.bitmapY = 0;
      state.bitmapWidth = 0;
      state.bitmapHeight = 0;
      bitmapData.resetTo(0);
      state.colorsSet = false;
      ArrayList cues = new ArrayList<>();

      // A section header needs 3 bytes: a one-byte type and a two-byte length.
      while (buffer.bytesLeft() >= 3) {
         int limit = buffer.limit;
         int sectionType = buffer.readUnsignedByte();
         int sectionLength = buffer.readUnsignedShort();
         int nextSection = buffer.position + sectionLength;
         CueStyle cue;
         // A section that claims more bytes than remain stops the loop by jumping to the limit,
         // and nothing from it is applied.
         if (nextSection > limit) {
            buffer.setPosition(limit);
            cue = null;
         } else {
            if (sectionType != 128) {
               switch (sectionType) {
                  case 20: {
                     // The palette length must be 2 plus 5 bytes per entry. For example, length 12
                     // gives 12/5 = 2 entries after the 2 skipped bytes; any other remainder
                     // ignores the section.
                     if (sectionLength % 5 != 2) {
                        break;
                     }

                     buffer.skipBytes(2);
                     // Palette indices not named in this section are cleared to 0, which is fully
                     // transparent.
                     Arrays.fill(colors, 0);
                     int entryCount = sectionLength / 5;
                     for (int entry = 0; entry < entryCount; entry++) {
                        int colorIndex = buffer.readUnsignedByte();
                        int luma = buffer.readUnsignedByte();
                        int chromaRed = buffer.readUnsignedByte();
                        int chromaBlue = buffer.readUnsignedByte();
                        int alpha = buffer.readUnsignedByte();
                        double y = luma;
                        double cr = chromaRed - 128;
                        double cb = chromaBlue - 128;
                        // YCbCr to ARGB
                        int upperChannels = alpha << 24 | MediaUtil.constrain((int) (1.402 * cr + y), 0, 255) << 16
                              | MediaUtil.constrain((int) (y - 0.34414 * cb - cr * 0.71414), 0, 255) << 8;
                        colors[colorIndex] = MediaUtil.constrain((int) (cb * 1.772 + y), 0, 255) | upperChannels;
                     }

                     state.colorsSet = true;
                     break;
                  }
                  case 21: {
                     if (sectionLength < 4) {
                        break;
                     }

                     buffer.skipBytes(3);
                     // A set high bit marks the first fragment, which also carries a 3-byte total
                     // length and the 2-byte width and height, 11 header bytes in all.
                     boolean isBaseSection = (128 & buffer.readUnsignedByte()) != 0;
                     int remaining = sectionLength - 4;
                     if (isBaseSection) {
                        if (remaining < 7) {
                           break;
                        }

                        int totalLength = buffer.readUnsignedInt24();
                        if (totalLength < 4) {
                           break;
                        }

                        state.bitmapWidth = buffer.readUnsignedShort();
                        state.bitmapHeight = buffer.readUnsignedShort();
                        // The total length counts the 4 dimension bytes, so the data buffer is
                        // sized to the pixel data alone.
                        totalLength -= 4;
                        bitmapData.resetTo(totalLength);
                        remaining = sectionLength - 11;
                     }

                     int position = bitmapData.position;
                     int dataLimit = bitmapData.limit;
                     // Fragments are appended until the buffer is full. Extra bytes are dropped
                     // because the outer loop jumps to the next section regardless.
                     if (position < dataLimit && remaining > 0) {
                        int bytesToRead = Math.min(remaining, dataLimit - position);
                        buffer.readBytes(position, bitmapData.data, bytesToRead);
                        bitmapData.setPosition(position + bytesToRead);
                     }
                     break;
                  }
                  case 22:
                     // 19 bytes cover 2+2 for the plane size, 11 skipped bytes and 2+2 for the
                     // bitmap position.
                     if (sectionLength < 19) {
                        break;
                     }

                     state.planeWidth = buffer.readUnsignedShort();
                     state.planeHeight = buffer.readUnsignedShort();
                     buffer.skipBytes(11);
                     state.bitmapX = buffer.readUnsignedShort();
                     state.bitmapY = buffer.readUnsignedShort();
                     break;
                  default:
                     break;
               }

               cue = null;
            } else {
               int dataLimit;
               // A cue is made only when both sizes are non-zero, the bitmap data has been fully
               // received (position equals limit) and a palette was set.
               if (state.planeWidth != 0 && state.planeHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0
                     && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && state.colorsSet) {
                  bitmapData.setPosition(0);
                  int pixelCount = state.bitmapWidth * state.bitmapHeight;
                  int[] pixels = new int[pixelCount];
                  int pixel = 0;
                  // Run-length decoding of the bitmap data
                  while (pixel < pixelCount) {
                     // A non-zero byte paints one pixel with that palette colour.
                     int colorIndex = bitmapData.readUnsignedByte();
                     int nextPixel;
                     if (colorIndex != 0) {
                        nextPixel = pixel + 1;
                        pixels[pixel] = colors[colorIndex];
                     } else {
                        int switchBits = bitmapData.readUnsignedByte();
                        // A zero switch byte produces no pixels and reads the next code.
                        if (switchBits == 0) {
                           continue;
                        }

                        // Bit 0x40 selects a 14-bit length built from the low 6 bits and the next
                        // byte, and bit 0x80 reads an explicit colour index. For example, 0x03
                        // gives 3 pixels of colours[0], 0x83 followed by 7 gives 3 pixels of
                        // colours[7], and 0x41 followed by 0x00 gives 256 pixels.
                        int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                        int runColor = (switchBits & 0x80) == 0 ? colors[0] : colors[bitmapData.readUnsignedByte()];
                        nextPixel = runLength + pixel;
                        // A run that goes past pixelCount makes Arrays.fill throw.
                        Arrays.fill(pixels, pixel, nextPixel, runColor);
                     }

                     pixel = nextPixel;
                  }

                  Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                  float bitmapX = state.bitmapX;
                  float planeWidth = state.planeWidth;
                  float bitmapY = state.bitmapY;
                  float planeHeight = state.planeHeight;
                  // Position and size are expressed as fractions of the plane. For example,
                  // bitmapX 480 on a plane 1920 wide gives 0.25.
                  float widthFraction = state.bitmapWidth / planeWidth;
                  float heightFraction = state.bitmapHeight / planeHeight;
                  cue = new CueStyle(
                     null,
                     null,
                     null,
                     bitmap,
                     bitmapY / planeHeight,
                     0,
                     0,
                     bitmapX / planeWidth,
                     0,
                     Integer.MIN_VALUE,
                     -3.4028235E38F,
                     widthFraction,
                     heightFraction,
                     false,
                     -16777216,
                     Integer.MIN_VALUE,
                     0.0F,
                     0
                  );
               } else {
                  cue = null;
               }

               // Cleared after every end section, whether or not a cue was produced, so each
               // display set starts empty.
               state.planeWidth = 0;
               state.planeHeight = 0;
               state.bitmapX = 0;
               state.bitmapY = 0;
               state.bitmapWidth = 0;
               state.bitmapHeight = 0;
               bitmapData.resetTo(0);
               state.colorsSet = false;
            }

            // Moving to the computed end skips any bytes a section handler did not read.
            buffer.setPosition(nextSection);
         }

         if (cue != null) {
            cues.add(cue);
         }
      }

      // All cues from this call are delivered in one TimedCues, even when the list is empty.
      consumer.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
   }

   @Override
   public String toJsonString() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("email", (String) this.primary);
      json.put("password", (String) this.secondary);
      // returnSecureToken is always true. tenantId is written only when non-null.
      json.put("returnSecureToken", true);
      String tenantId = (String) this.tertiary;
      if (tenantId != null) {
         json.put("tenantId", tenantId);
      }

      String captchaResponse = (String) this.quaternary;
      // With a captcha response the client type is left out; without one, clientType is sent
      // instead.
      if (captchaResponse != null) {
         JsonFields.putString("captchaResponse", captchaResponse, json);
      } else {
         json.put("clientType", "CLIENT_TYPE_ANDROID");
      }

      return json.toString();
   }

   public InteractionStyle invokeLoader(ClassKey classId, List typeIds) {
      classId.getClass();

      typeIds.getClass();

      // The class id and type ids are wrapped in a single request and passed to the function in
      // quaternary.
      return (InteractionStyle) ((LoaderFunction) this.quaternary).invoke(new ClassRequest(classId, typeIds));
   }

   public StoredModel getViewModel(ModelClass modelClass, String key) {
      modelClass.getClass();
      StoredModel model;
      // The lookup and any creation happen under the quaternary lock, so two calls with the same
      // key cannot both create and store a model.
      synchronized ((TaggedLock) this.quaternary) {
         model = (StoredModel) ((ModelStore) this.primary).models.get(key);
         // An existing model of the requested class is returned. It is first passed to
         // ArdUtils.attachHandle when the factory is a StateAwareFactory with a lifecycle.
         if (modelClass.isInstance(model)) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.secondary;
            if (factory instanceof StateAwareFactory) {
               StateAwareFactory stateFactory = (StateAwareFactory) factory;
               model.getClass();
               LifecycleRef lifecycle = stateFactory.lifecycle;
               if (lifecycle != null) {
                  StateRegistry registry = stateFactory.registry;
                  registry.getClass();
                  ArdUtils.attachHandle(model, registry, lifecycle);
               }
            }
            model.getClass();
         } else {
            // The extras are the constructor's extras plus the key under VIEW_MODEL_KEY.
            MutableExtras extras = new MutableExtras((CreationExtras) this.tertiary);
            ExtrasKey keyEntry = ModelKeys.VIEW_MODEL_KEY;
            extras.entries.put(keyEntry, key);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.secondary;
            factory.getClass();
            try {
               model = factory.createModel(modelClass, extras);
            } catch (AbstractMethodError error) {
               try {
                  model = factory.createFromJavaClass(ClassMapping.toJavaClass(modelClass), extras);
               } catch (AbstractMethodError fallbackError) {
                  model = factory.createDefault(ClassMapping.toJavaClass(modelClass));
               }
            }
            ModelStore store = (ModelStore) this.primary;
            store.getClass();
            model.getClass();
            // Storing under the key replaces any model of another class there, and the replaced
            // one is cleared.
            StoredModel previous = (StoredModel) store.models.put(key, model);
            if (previous != null) {
               previous.clear();
            }
         }
      }
      return model;
   }

   public boolean contains(ScopeKey key) {
      // Walks up the chain of parents in primary. The result is true if this holder or any
      // ancestor has a secondary equal to the key, and false once a null parent is reached.
      if (!((ScopeKey) this.secondary).equals(key)) {
         TaggedHolder parent = (TaggedHolder) this.primary;
         if (parent != null ? !parent.contains(key) : true) {
            return false;
         }
      }
      return true;
   }

   public void appendParam(String name, String value) {
      String separator;
      // The first parameter starts the query with "?" and later ones use "&". For example, ""
      // becomes "?a=1" and then "?a=1&b=2".
      if (((String) this.quaternary).length() == 0) {
         separator = "?";
      } else {
         separator = "&";
      }

      this.quaternary = StringBuilderFactory.concat((String) this.quaternary, separator, name, "=", value);
   }

   public void updatePageAccessibility() {
      ListenerHolder2 pageBackward = (ListenerHolder2) this.secondary;
      MultiCallback pageForward = (MultiCallback) this.primary;
      ViewPager2 pager = (ViewPager2) this.quaternary;
      int backwardActionId = android.R.id.accessibilityActionPageLeft;
      // All four page actions are removed first, so only the actions that apply to the current
      // state are added back below.
      FocusUtil.removeAction(android.R.id.accessibilityActionPageLeft, pager);
      FocusUtil.notifyChange(0, pager);
      FocusUtil.removeAction(android.R.id.accessibilityActionPageRight, pager);
      FocusUtil.notifyChange(0, pager);
      FocusUtil.removeAction(android.R.id.accessibilityActionPageUp, pager);
      FocusUtil.notifyChange(0, pager);
      FocusUtil.removeAction(android.R.id.accessibilityActionPageDown, pager);
      FocusUtil.notifyChange(0, pager);
      if (pager.getAdapter() != null) {
         int itemCount = pager.getAdapter().a();
         // Actions are added only when the adapter has items and pager.K is true.
         if (itemCount != 0 && pager.K) {
            if (pager.getOrientation() == 0) {
               boolean rtl;
               // When pager.g.R() returns 1, left and right are swapped, so forward becomes
               // page-left and backward becomes page-right.
               if (pager.g.R() == 1) {
                  rtl = true;
               } else {
                  rtl = false;
               }

               int forwardActionId;
               if (rtl) {
                  forwardActionId = android.R.id.accessibilityActionPageLeft;
               } else {
                  forwardActionId = android.R.id.accessibilityActionPageRight;
               }

               if (rtl) {
                  backwardActionId = android.R.id.accessibilityActionPageRight;
               }

               // Forward is added only while pager.d is below itemCount - 1, and backward only
               // while it is above 0. For example, with 3 items and d=2 only the backward action
               // remains.
               if (pager.d < itemCount - 1) {
                  FocusUtil.replaceAction(pager, new AccessibilityActionSpec(forwardActionId, (CharSequence) null), null, pageForward);
               }

               if (pager.d > 0) {
                  FocusUtil.replaceAction(pager, new AccessibilityActionSpec(backwardActionId, (CharSequence) null), null, pageBackward);
               }
            } else {
               // Vertical orientation uses page-down for forward and page-up for backward, with
               // the same bounds on pager.d.
               if (pager.d < itemCount - 1) {
                  FocusUtil.replaceAction(pager, new AccessibilityActionSpec(android.R.id.accessibilityActionPageDown, (CharSequence) null), null, pageForward);
               }

               if (pager.d > 0) {
                  FocusUtil.replaceAction(pager, new AccessibilityActionSpec(android.R.id.accessibilityActionPageUp, (CharSequence) null), null, pageBackward);
               }
            }
         }
      }
   }

}

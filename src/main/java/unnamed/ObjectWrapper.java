/*
 * Multipurpose adapter whose behavior depends on the kind byte and the untyped target set at
 * construction: each interface method casts target to the one type it needs, so a method called on
 * a wrapper built for another purpose fails with ClassCastException. Its methods cover several
 * jobs. Media request callbacks set a result and then notify progress listeners, and auth
 * callbacks are forwarded. accept makes binder calls chosen by kind. Others handle swipe
 * dismissal, a keyed flow cache and fling-velocity clamping, recursive user-data parsing checked
 * against a target DatabaseId, a token continuation, and a cipher lookup over preferred security
 * providers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.firestore.core.UserData$Source;
import com.google.protobuf.NullValue;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObjectWrapper implements ParserSource, SplitterIterable, TimeSource, ResultCallback3, EventSink, Continuation, OnCompleteListener, CharSequenceSplitter, CipherProvider {
    /**
     * Chooses the initial target in the single-byte constructor and the branch in accept; final,
     * so it cannot change after construction.
     */
    public final byte kind;
    /**
     * The single-byte constructor creates this value, the two object-taking constructors store a
     * passed object, and the byte-and-boolean constructor leaves it null.
     */
    public Object target;

    public ObjectWrapper(byte b) {
        this.kind = b;
        // Kind 7 gets an empty LinkedHashMap, the store that updateFields keys by KeyWrapper;
        // every other kind gets VelocityBounds((byte) 1), which clampFlingVelocity reads.
        switch (b) {
            case 7:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = new VelocityBounds((byte) 1);
                return;
        }
    }

    public ObjectWrapper(Object subStr, byte b) {
        this.kind = b;
        this.target = subStr;
    }

    public ObjectWrapper(Object subStr, Object input, byte b) {
        this.kind = b;
        this.target = input;
    }

    public ObjectWrapper(byte b, boolean action) {
        this.kind = b;
    }

    /**
     * Completes the pending request on the target client with the fixed status code 2103, then
     * reports the same code to every progress listener.
     */
    @Override
    public final void onRequestReplaced(String str, long j, long j2, long j3) {
        CastMediaClient castMediaClient = (CastMediaClient) this.target;
        try {
            Status status = new Status(2103, null, null, null);
            castMediaClient.setResult(new RequestResult(castMediaClient, status));
        } catch (IllegalStateException e) {
            // A result that is already set throws IllegalStateException; it is logged rather than
            // propagated so the listener loop below still runs.
            TaggedLogger taggedLogger = RemoteMediaController.LOG;
            Object[] objArr = new Object[0];
            Log.e(taggedLogger.tag, taggedLogger.formatMessage("Result already set when calling onRequestReplaced", objArr), e);
        }
        // progressListeners is a CopyOnWriteArrayList, so this iterator walks a snapshot;
        // listeners added or removed inside a callback neither break nor change this loop.
        Iterator it = ((CopyOnWriteArrayList) castMediaClient.mediaController.progressListeners).iterator();
        while (it.hasNext()) {
            ((RemoteMediaCallback) it.next()).onAdBreakProgress(str, j, 2103, j2, j3);
        }
    }

    /**
     * Narrows the response to zzaia and forwards it to the target ResultCallback3; a response of
     * another type throws ClassCastException here.
     */
    @Override
    public final void onSuccess(AuthResponse response) {
        zzaia apiResponse = (zzaia) response;
        ((ResultCallback3) this.target).onSuccess(apiResponse);
    }

    /**
     * Builds the iterator over this wrapper itself with byte 0, whereas splitIterator passes
     * target as a CharLiteral.
     */
    @Override
    public final Iterator iterator(ConverterOptions converterOptions, CharSequence charSequence) {
        return new CharSequenceIterator(this, converterOptions, charSequence, (byte) 0);
    }

    @Override
    public final Iterator splitIterator(com.google.android.gms.internal.firebase_auth_api.i splitter, CharSequence charSequence) {
        return new CharLiteralIterator(splitter, charSequence, (CharLiteral) this.target, (byte) 1);
    }

    /**
     * Same flow as onRequestReplaced, except the status code i comes from the caller and the
     * RequestResult is built without the client.
     */
    @Override
    public final void onRequestCompleted(String str, long j, int i, Object obj, long j2, long j3) {
        CastMediaClient castMediaClient = (CastMediaClient) this.target;
        try {
            castMediaClient.setResult(new RequestResult(new Status(i, null, null, null)));
        } catch (IllegalStateException e) {
            TaggedLogger taggedLogger = RemoteMediaController.LOG;
            Object[] objArr = new Object[0];
            Log.e(taggedLogger.tag, taggedLogger.formatMessage("Result already set when calling onRequestCompleted", objArr), e);
        }
        Iterator it = ((CopyOnWriteArrayList) castMediaClient.mediaController.progressListeners).iterator();
        while (it.hasNext()) {
            ((RemoteMediaCallback) it.next()).onAdBreakProgress(str, j, i, j2, j3);
        }
    }

    /**
     * Forwards the failure message unchanged to the target callback, the counterpart of onSuccess.
     */
    @Override
    public final void onFailure(String str) {
        ((ResultCallback3) this.target).onFailure(str);
    }

    /**
     * Runs a binder call chosen by kind: obj is the connected client, obj2 the
     * TaskCompletionSource handed to the callback object, and target the request payload. Kinds 9
     * and 14 are matched explicitly; any other kind takes the credential path in default.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            byte b = this.kind;
            Object obj3 = this.target;
            switch (b) {
                case 9: {
                    SavePasswordRequest savePasswordRequest = (SavePasswordRequest) obj3;
                    GmsClient savePasswordClient = (SavePasswordClient) obj;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    SavePasswordCallback savePasswordCallback = new SavePasswordCallback(taskCompletionSource, (byte) 0);
                    ServiceProxy serviceProxy = (SavePasswordService) savePasswordClient.getService();
                    // Builds the request parcel in a fixed order, interface token, callback
                    // binder, then the request, which is the order the receiving side reads it in;
                    // transactAndReadException sends it with transaction code 2.
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(serviceProxy.descriptor);
                    int loaded = ParcelUtils.loadedMarker;
                    parcel.writeStrongBinder(savePasswordCallback);
                    ParcelUtils.writeParcelable(parcel, savePasswordRequest);
                    serviceProxy.transactAndReadException(parcel, 2);
                    break;
                }
                case 14: {
                    Parcelable publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) obj3;
                    GmsClient fidoClient = (FidoClient) obj;
                    TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) obj2;
                    FidoCallback fidoCallback = new FidoCallback(taskCompletionSource2);
                    BinderWrapper binderWrapper = (BinderWrapper) fidoClient.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(binderWrapper.descriptor);
                    int loaded = FidoUtils.loadedMarker;
                    parcel.writeStrongBinder(fidoCallback);
                    // Writes 1 before the parcelable, the AIDL marker for a present value,
                    // followed by the options' own fields.
                    parcel.writeInt(1);
                    publicKeyCredentialCreationOptions.writeToParcel(parcel, 0);
                    // A separate reply parcel carries the remote status; readException rethrows an
                    // exception the service reported, and finally recycles both parcels whether
                    // transact fails, readException throws or the case breaks.
                    Parcel parcel2 = Parcel.obtain();
                    try {
                        binderWrapper.binder.transact(1, parcel, parcel2, 0);
                        parcel2.readException();
                        break;
                    } finally {
                        parcel.recycle();
                        parcel2.recycle();
                    }
                }
                // Unlike the two cases above, only the callback binder is written to the parcel;
                // authRequest travels inside CredentialCallback.
                default: {
                    AuthRequest authRequest = (AuthRequest) obj3;
                    TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) obj2;
                    GmsClient credentialClient = (CredentialClient) obj;
                    CredentialCallback credentialCallback = new CredentialCallback(authRequest, taskCompletionSource3);
                    ServiceProxy serviceProxy = (CredentialService) credentialClient.getService();
                    Parcel parcel = serviceProxy.obtainData();
                    BinderParcelUtils.writeStrongBinder(parcel, credentialCallback);
                    serviceProxy.transactOneway(parcel, 2);
                    break;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping; the
            // surrounding throw only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.B(view)) {
            return false;
        }
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = false;
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        }
        int direction = swipeDismissBehavior.d;
        // With width 300, direction 0 in RTL or direction 1 in LTR gives -300 (slide left); the
        // other two combinations give +300 (slide right).
        int width = ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) ? -view.getWidth() : view.getWidth();
        WeakHashMap weakHashMap = FocusUtil.VIEW_CACHE;
        // Moving the view a full width and zeroing alpha hides it at once, before the listener is
        // told; no animation runs here.
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        // With no listener the view is still moved and hidden and true is returned.
        SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    /**
     * Reconciles the cached map in target with a new container list and returns a fresh
     * key-to-flow map. Keys missing from the list are dropped, and an entry whose content and
     * state both match keeps its Flow without calling mapper. New or changed entries get a Flow
     * from mapper. Example: cache {A, B} and list [B unchanged, C] give {B: old flow, C:
     * mapper(C)}, with mapper run once.
     */
    public final LinkedHashMap updateFields(ArrayList<ContentContainer> arrayList, Function1 mapper) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        // Size hint only: collectionSizeOrDefault returns the list's own size because arrayList is
        // a Collection.
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ContentContainer container : arrayList) {
            keys.add(new KeyWrapper(container.getKey()));
        }
        // retainAll on keySet removes the map entries themselves, so stale containers leave the
        // cache before the update pass.
        linkedHashMap.keySet().retainAll((Collection) CollectionsKt.toSet(keys));
        for (ContentContainer container : arrayList) {
            ValueEntry existing = (ValueEntry) linkedHashMap.get(new KeyWrapper(container.getKey()));
            // Intrinsics.areEqual treats two nulls as equal; a key repeated later in the list is
            // compared with the entry its earlier occurrence just wrote.
            if (!(existing != null && Intrinsics.areEqual(existing.content, container.getItemContent()) && Intrinsics.areEqual(existing.state, container.getItemState()))) {
                // Re-putting an existing key keeps its place in the LinkedHashMap, so the result
                // follows first-insertion order, not the order of the list.
                linkedHashMap.put(new KeyWrapper(container.getKey()), new ValueEntry(container.getItemContent(), container.getItemState(), (Flow) mapper.invoke(container)));
            }
        }
        // The returned map is a new copy holding each entry's value Flow, so changes to it do not
        // reach the cache kept in target for the next call.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(kotlin.collections.b.Z(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            linkedHashMap2.put(entry.getKey(), ((ValueEntry) entry.getValue()).value);
        }
        return linkedHashMap2;
    }

    /**
     * The packed velocity needs strictly positive x and y; a zero or negative component triggers
     * failWithMessage with the described value. Each component is then clamped by its own clamper
     * from the target VelocityBounds and packed back into one long.
     */
    public final long clampFlingVelocity(long j) {
        VelocityBounds bounds = (VelocityBounds) this.target;
        if (!(Velocity.getX(j) > 0.0f) || !(Velocity.getY(j) > 0.0f)) {
            Preconditions.failWithMessage("maximumVelocity should be a positive value. You specified=".concat(Velocity.describe(j)));
        }
        return FloatPair.pack(((FloatClamper) bounds.xClamp).clamp(Velocity.getX(j)), ((FloatClamper) bounds.yClamp).clamp(Velocity.getY(j)));
    }

    /**
     * Java arrays are rejected before conversion; the object is then converted with default
     * options and parsed recursively, and a result failing isValid is reported with its class
     * name. The null returns are reached only if report returns normally.
     */
    public final ParsedData parseData(Object obj, ParseContext parseContext) {
        if (obj.getClass().isArray()) {
            CoroutineErrors.report("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
            return null;
        }
        ValueProto value = parseValue(ObjectMapper.convert(obj, ConverterOptions.DEFAULT), parseContext);
        if (value.isValid()) {
            return new ParsedData(value);
        }
        IteratorUtils iteratorUtils = FirestoreUtils.autoIdGenerator;
        CoroutineErrors.report("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ".concat(obj.getClass().getName()));
        return null;
    }

    /**
     * Recursively converts a value into a ValueProto while recording side effects in the context's
     * accumulator: leaf paths go into fieldMask and server-timestamp transforms into
     * fieldTransforms. A null result means the value is carried by the mask or a transform instead
     * of being stored, and map parsing drops such keys. fieldPath is null inside arrays, which
     * marks array elements.
     */
    public final ValueProto parseValue(Object obj, ParseContext parseContext) {
        FieldDescriptor2 fieldDescriptor2 = (FieldDescriptor2) parseContext.fieldPath;
        SearchApi searchApi = (SearchApi) parseContext.accumulator;
        if (obj instanceof Map) {
            Map<Object, Object> map = (Map) obj;
            // An empty map has no leaves to register, so its own path enters the mask unless that
            // path is null or empty; a non-empty map registers only its leaves, through the
            // recursion.
            if (map.isEmpty()) {
                if (fieldDescriptor2 != null && !fieldDescriptor2.isEmpty()) {
                    ((HashSet) searchApi.fieldMask).add(fieldDescriptor2);
                }
                ProtoBuilderWrapper emptyBuilder = ValueProto.newBuilder();
                emptyBuilder.setEmptyMap(MapValues.empty());
                return (ValueProto) emptyBuilder.build();
            }
            MapBuilder mapBuilder = MapValues.newMapBuilder();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                if (entry.getKey() instanceof String) {
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Children of a map inside an array keep a null path, so nothing from an array
                    // element is added to the mask.
                    FieldDescriptor2 childPath = fieldDescriptor2 == null ? null : (FieldDescriptor2) fieldDescriptor2.child(str);
                    ParseContext parseContext2 = new ParseContext(searchApi, childPath, false);
                    if (str.isEmpty()) {
                        throw parseContext2.error("Document fields must not be empty");
                    }
                    // The double-underscore rule applies only when the child context's isMerge()
                    // is true, while an empty key is rejected regardless.
                    if (parseContext2.isMerge() && str.startsWith("__") && str.endsWith("__")) {
                        throw parseContext2.error("Document fields cannot begin and end with \"__\"");
                    }
                    // Example: {"x": {"y": 5}} puts path x.y into the mask but not x.
                    ValueProto parseValue = parseValue(value, parseContext2);
                    if (parseValue != null) {
                        mapBuilder.put(str, parseValue);
                    }
                } else {
                    // A non-String key such as an Integer is reported through the parent context,
                    // with the key in the message.
                    throw parseContext.error(String.format("Non-String Map key (%s) is not allowed", (Object) entry.getKey()));
                }
            }
            ProtoBuilderWrapper valueBuilder = ValueProto.newBuilder();
            valueBuilder.setMap(mapBuilder);
            return (ValueProto) valueBuilder.build();
        } else if (obj instanceof SpecialValue) {
            SpecialValue specialValue = (SpecialValue) obj;
            // Special values are accepted only when parseContext.isMerge() is true and the path is
            // non-null, that is, outside arrays.
            if (parseContext.isMerge()) {
                if (fieldDescriptor2 != null) {
                    if (specialValue instanceof DeleteValue) {
                        UserData$Source userData$Source = (UserData$Source) searchApi.source;
                        UserData$Source userData$Source2 = UserData$Source.MergeSet;
                        // Delete under MergeSet puts its path in the mask and stores no value;
                        // under Update a nested delete is an error; any other source rejects it.
                        if (userData$Source == userData$Source2) {
                            ((HashSet) searchApi.fieldMask).add(fieldDescriptor2);
                            return null;
                        } else if (((UserData$Source) searchApi.source) == UserData$Source.Update) {
                            MediaUtilsKt.checkArgument(fieldDescriptor2.segments.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                            throw parseContext.error("FieldValue.delete() can only appear at the top level of your update data");
                        } else {
                            throw parseContext.error("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                        }
                    } else if (specialValue instanceof ServerTimestampValue) {
                        ((ArrayList) searchApi.fieldTransforms).add(new PairKey(fieldDescriptor2, ServerTimestampTransform.INSTANCE));
                        // A server timestamp becomes a path-and-transform pair and, unlike delete,
                        // is not added to the mask.
                        return null;
                    } else {
                        IteratorUtils iteratorUtils = FirestoreUtils.autoIdGenerator;
                        MediaUtilsKt.throwAssertionError("Unknown FieldValue type: %s", specialValue.getClass().getName());
                        // Ends the branch for the compiler; it raises NullPointerException only if
                        // throwAssertionError returns.
                        throw null;
                    }
                } else {
                    throw parseContext.error(specialValue.name().concat("() is not currently supported inside arrays"));
                }
            } else {
                throw parseContext.error(specialValue.name().concat("() can only be used with set() and update()"));
            }
        } else {
            // Lists and scalars count as leaves: the whole list's path is added once, not one path
            // per element.
            if (fieldDescriptor2 != null) {
                ((HashSet) searchApi.fieldMask).add(fieldDescriptor2);
            }
            boolean z = false;
            if (obj instanceof List) {
                // A list is allowed outside arrays, and inside one only when the source is
                // ArrayArgument; so under MergeSet, [1, [2]] fails with "Nested arrays are not
                // supported".
                if (!parseContext.inArray || ((UserData$Source) searchApi.source) == UserData$Source.ArrayArgument) {
                    z = true;
                }
                if (z) {
                    List list = (List) obj;
                    ArrayBuilder newBuilder = ArrayValue.newBuilder();
                    for (Object obj2 : list) {
                        // Elements get a null path and inArray true, so they add nothing to the
                        // mask and deeper lists face the rule above.
                        ValueProto parseValue2 = parseValue(obj2, new ParseContext(searchApi, null, true));
                        // A null element result is stored as an explicit null value, so the array
                        // keeps one entry per list element.
                        if (parseValue2 == null) {
                            ProtobufMessageBase newBuilder2 = ValueProto.newBuilder();
                            NullValue nullValue = NullValue.NULL_VALUE;
                            newBuilder2.copyOnWrite();
                            ((ValueProto) newBuilder2.instance).setNullValue(nullValue);
                            parseValue2 = (ValueProto) newBuilder2.build();
                        }
                        newBuilder.copyOnWrite();
                        ((ArrayValue) newBuilder.instance).addValues(parseValue2);
                    }
                    ProtoBuilderWrapper arrayValueBuilder = ValueProto.newBuilder();
                    arrayValueBuilder.setArray(newBuilder);
                    return (ValueProto) arrayValueBuilder.build();
                }
                throw parseContext.error("Nested arrays are not supported");
            } else if (obj == null) {
                return ValueFactory.NULL_VALUE;
            } else {
                // Java arrays are rejected here too; List is the accepted array form.
                if (obj.getClass().isArray()) {
                    throw parseContext.error("Arrays are not supported; use a List instead");
                } else if (obj instanceof com.google.firebase.firestore.a) {
                    com.google.firebase.firestore.a documentReference = (com.google.firebase.firestore.a) obj;
                    DatabaseId databaseId = documentReference.b.c;
                    // A document reference must belong to the DatabaseId held in target; on a
                    // mismatch the error names both project and database pairs.
                    DatabaseId databaseId2 = (DatabaseId) this.target;
                    if (databaseId.equals(databaseId2)) {
                        return ValueFactory.documentReference(documentReference);
                    }
                    String str2 = databaseId.projectId;
                    String str3 = databaseId.databaseId;
                    String str4 = databaseId2.projectId;
                    String str5 = databaseId2.databaseId;
                    throw parseContext.error(StringConcat.concat("Document reference is for database ", str2, "/", str3, " but should be for database ").append(str4).append("/").append(str5).toString());
                } else if (obj instanceof FieldBase) {
                    throw parseContext.error("Pipeline expressions are not supported user objects");
                } else {
                    try {
                        return ValueFactory.fromObject(obj);
                    } catch (IllegalArgumentException unused) {
                        // An IllegalArgumentException from fromObject becomes a context error
                        // naming the unsupported class.
                        IteratorUtils iteratorUtils2 = FirestoreUtils.autoIdGenerator;
                        throw parseContext.error("Unsupported type: ".concat(obj.getClass().getName()));
                    }
                }
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Success wraps the task's result string through the target FloatPair; failure logs and
        // wraps "NO_RECAPTCHA" instead, so the chain continues with a placeholder token rather
        // than failing.
        FloatPair floatPair = (FloatPair) this.target;
        if (task.isSuccessful()) {
            return floatPair.wrap((String) task.getResult());
        }
        Throwable exception = task.getException();
        FloatArrayUtils.checkNotNull(exception);
        Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
        return floatPair.wrap("NO_RECAPTCHA");
    }

    /**
     * Starts a fresh accumulator with source MergeSet at the root path; the mask set and transform
     * list are fetched before parsing but read afterwards, because parseValue fills those same
     * objects. The transforms are exposed through an unmodifiable view, not a copy.
     */
    public final MultiStateHolder parseMergeData(Object obj) {
        SearchApi searchApi = new SearchApi(UserData$Source.MergeSet);
        HashSet hashSet = (HashSet) searchApi.fieldMask;
        ArrayList arrayList = (ArrayList) searchApi.fieldTransforms;
        ParsedData parseData = parseData(obj, new ParseContext(searchApi, FieldDescriptor2.ROOT, false));
        return new MultiStateHolder(parseData, new FieldMaskHolder(hashSet), Collections.unmodifiableList(arrayList), (byte) 0);
    }

    /**
     * Hands the completed task to the session held by the target, tagged "launchApplication".
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((CastSessionHandle) ((CastSessionHolder) this.target).session).dispatch("launchApplication", task);
    }

    /**
     * Tries GmsCore_OpenSSL, then AndroidOpenSSL, skipping those not installed, and returns the
     * first instance the registrar creates; an exception from one provider is caught and the next
     * is tried.
     */
    @Override
    public final Object getInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        KeyTypeRegistrar registrar = (KeyTypeRegistrar) this.target;
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            String str2 = strArr[i];
            // Security.getProvider returns null for a name that is not installed, so the list may
            // hold zero, one or two providers.
            Provider provider = Security.getProvider(str2);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Provider provider2 = null;
        Exception exc = null;
        boolean z = false;
        for (Provider provider3 : arrayList) {
            try {
                return registrar.getInstance(str, provider3);
            } catch (Exception e) {
                if (!z) {
                    exc = e;
                    z = true;
                }
            }
        }
        // Every preferred provider failed: fall back to the default provider
        return registrar.getInstance(str, provider2);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, propagates
     * unchanged without callers having to declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * An abstract base that serves many roles, chosen at construction: the constructor picks the
 * `type` tag and what goes into the single `data` slot. Each method casts `data` to the shape it
 * needs, so a method only works on an instance whose constructor stored that shape; any other call
 * fails with ClassCastException. The annotation loaders read a list-valued extension from a
 * protobuf message using the extension tables held in `data`. They pass each entry to
 * `deserializeAnnotation` on `this`, seen as a DeserializedAnnotationLoader, with the
 * declaration's string table, and a missing extension gives an empty list. Other methods use
 * `data` as a measurement cache, a membership set that fires the `onAdded`/`onRemoved` hooks, a
 * bounded object pool, or a lazily built RenderEffect.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasureScope;

public abstract class AnnotationCarrier implements AnnotationLoader, KeyframeSource, AnnotationsHolder, TypedReceiver, ItemResolver, OnboardingRoute {
    /**
     * Untyped slot whose content depends on the constructor used; every accessor casts it, and
     * getRenderEffect is the only shown method that writes it after construction.
     */
    public Object data;
    /**
     * Tag fixed by every constructor; toString is the only shown method that branches on it, and
     * it treats only tag 3 specially.
     */
    public final byte type;

    /**
     * Fills `data` with a default container chosen by the tag; the tag itself is stored first so
     * it is set even when `data` is left null.
     */
    public AnnotationCarrier(byte b) {
        this.type = b;
        switch (b) {
            case 8:
                // Identity-based set: membership in updateMembership is decided by reference, so
                // two equal but distinct objects count as two members.
                this.data = Collections.newSetFromMap(new IdentityHashMap());
                return;
            case 9:
                SubscriptionRegistry subscriptionRegistry = ServiceConstants.EMPTY;
                // Each instance gets its own registry, which loadCachedList casts `data` to and
                // uses as its per-index cache.
                this.data = new SubscriptionRegistry();
                return;
            case 11:
                // Tag 11 leaves `data` null, which getRenderEffect treats as "not created yet".
                return;
            case 12:
                this.data = new Object();
                return;
            default:
                // Every tag not listed above lands here; the initial capacity of 20 matches the
                // 20-entry cap enforced in releaseToPool.
                this.data = new ArrayDeque(20);
                return;
        }
    }

    /**
     * Stores any object under any tag without checks; the caller must pass a value whose runtime
     * type matches the methods it will later call.
     */
    public AnnotationCarrier(Object obj, byte b) {
        this.type = b;
        this.data = obj;
    }

    /**
     * Tag 4; both arguments are null-checked through getClass(), which throws NullPointerException
     * on null, but only the scope is kept.
     */
    public AnnotationCarrier(SessionScope sessionScope, SessionConfig sessionConfig) {
        this.type = 4;
        sessionScope.getClass();
        sessionConfig.getClass();
        this.data = sessionScope;
    }

    /**
     * Tag 2; a null collection raises IllegalArgumentException through failAnnotatedNotNull(0),
     * naming the `annotations` parameter.
     */
    public AnnotationCarrier(KeyedCollection keyedCollection) {
        this.type = 2;
        if (keyedCollection == null) {
            failAnnotatedNotNull(0);
            // The helper always throws, so this statement is never reached.
            throw null;
        }
        this.data = keyedCollection;
    }

    /**
     * Tag 1; a null type raises IllegalArgumentException through failReceiverNotNull(0), naming
     * the `receiverType` parameter.
     */
    public AnnotationCarrier(KotlinType kotlinType) {
        this.type = 1;
        if (kotlinType == null) {
            failReceiverNotNull(0);
            throw null;
        }
        this.data = kotlinType;
    }

    /**
     * Tag 6; the operation is null-checked and later read by isViewInExpectedState.
     */
    public AnnotationCarrier(FragmentOperation fragmentOperation) {
        this.type = 6;
        fragmentOperation.getClass();
        this.data = fragmentOperation;
    }

    public static void failReceiverNotNull(int i) {
        String format;
        Object[] objArr;
        if (i == 1 || i == 2) {
            format = "@NotNull method %s.%s must not return null";
            objArr = new Object[2];
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            objArr[1] = i != 1 ? "getOriginal" : "getType";
        } else {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            objArr = new Object[3];
            objArr[0] = "receiverType";
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            objArr[2] = "<init>";
        }
        String message = String.format(format, objArr);
        if (i == 1 || i == 2) {
            throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws: code 1 reports that getAnnotations returned null (IllegalStateException), and
     * every other code reports a null `annotations` constructor argument
     * (IllegalArgumentException).
     */
    public static void failAnnotatedNotNull(int i) {
        String format;
        Object[] objArr;
        if (i == 1) {
            format = "@NotNull method %s.%s must not return null";
            objArr = new Object[2];
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            objArr[1] = "getAnnotations";
        } else {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            objArr = new Object[3];
            objArr[0] = "annotations";
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            objArr[2] = "<init>";
        }
        String message = String.format(format, objArr);
        if (i == 1) {
            throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Memoizes measured items per index `i`. On a miss it measures every measurable for that index
     * with constraints `j`, stores the list and returns it. The cache key is `i` alone, so `j`
     * only matters on the first call for each index: a later call with other constraints gets the
     * stored list.
     */
    public List loadCachedList(MeasureScope measureScope, int i, long j) {
        SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.data;
        List list = (List) subscriptionRegistry.get(i);
        if (list != null) {
            return list;
        }
        List measurables = measureScope.getMeasurables(i);
        int size = measurables.size();
        // Presized to the measurable count, so filling it never reallocates.
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((MeasurableItem) measurables.get(i2)).measure(j));
        }
        subscriptionRegistry.put(i, arrayList);
        return arrayList;
    }

    /**
     * Compares the state derived from the fragment's view (null when there is no view) with the
     * operation's final state. They match when equal, and also when neither of them is VISIBLE.
     * For example, no view (null) against a non-VISIBLE final state gives true, while a VISIBLE
     * view against a different final state gives false.
     */
    public boolean isViewInExpectedState() {
        SpecialEffectsController$Operation$State state;
        FragmentOperation fragmentOperation = (FragmentOperation) this.data;
        View view = fragmentOperation.fragment.view;
        if (view != null) {
            SpecialEffectsController$Operation$State.Companion.getClass();
            state = OperationStates.fromView(view);
        } else {
            state = null;
        }
        SpecialEffectsController$Operation$State state2 = fragmentOperation.finalState;
        if (state == state2) {
            return true;
        }
        SpecialEffectsController$Operation$State state3 = SpecialEffectsController$Operation$State.VISIBLE;
        return (state == state3 || state2 == state3) ? false : true;
    }

    /**
     * Returns an object to the pool only while it holds fewer than 20 entries; the 21st release is
     * dropped, so the pool never exceeds 20.
     */
    public void releaseToPool(PooledObject pooledObject) {
        ArrayDeque arrayDeque = (ArrayDeque) this.data;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(pooledObject);
        }
    }

    @Override
    public List loadCallableAnnotations(DeserializedDeclaration deserializedDeclaration, ProtoMessage protoMessage, AnnotatedCallableKind annotatedCallableKind) {
        Iterable iterable;
        Iterable iterable3;
        AnnotationExtensions extensions = (AnnotationExtensions) this.data;
        // Null-checks the kind before any extension is read, so a null kind fails even for
        // constructor and function messages.
        annotatedCallableKind.getClass();
        if (protoMessage instanceof ProtoBuf$Constructor) {
            iterable = (List) ((ProtoBuf$Constructor) protoMessage).getExtension(extensions.constructorAnnotation);
        } else if (protoMessage instanceof ProtoBuf$Function) {
            iterable = (List) ((ProtoBuf$Function) protoMessage).getExtension(extensions.functionAnnotation);
        } else {
            if (protoMessage instanceof ProtoBuf$Property) {
                switch (annotatedCallableKind) {
                    case PROPERTY:
                        iterable = (List) ((ProtoBuf$Property) protoMessage).getExtension(extensions.propertyAnnotation);
                        break;
                    case PROPERTY_GETTER:
                        iterable = (List) ((ProtoBuf$Property) protoMessage).getExtension(extensions.propertyGetterAnnotation);
                        break;
                    case PROPERTY_SETTER:
                        iterable = (List) ((ProtoBuf$Property) protoMessage).getExtension(extensions.propertySetterAnnotation);
                        break;
                    default:
                        CoroutineErrors.throwIllegalState("Unsupported callable kind with property proto");
                        return null;
                }
            } else {
                ErrorUtils.throwUnexpected(protoMessage, "Unknown message: ");
                return null;
            }
        }
        // An absent extension is treated as empty, so the method returns an empty list rather than
        // null.
        if (iterable == null) {
            iterable3 = EmptyList.INSTANCE;
        } else {
            iterable3 = iterable;
        }
        // collectionSizeOrDefault uses the real size for collections and 10 otherwise, purely as
        // an initial capacity.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        Iterator it = iterable3.iterator();
        while (it.hasNext()) {
            // The cast requires the concrete subclass to be a DeserializedAnnotationLoader; names
            // are resolved through the declaration's string table.
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), (StringTable) deserializedDeclaration.stringTable));
        }
        return arrayList;
    }

    /**
     * Adds or removes `obj` and fires hooks only on transitions. The size is read before the
     * change. onAdded runs when the set was empty, and onRemoved runs only if the removal
     * succeeded and the set held exactly one element. Example: add A to an empty set calls
     * onAdded; adding A again or adding B calls nothing; removing A calls nothing while B stays;
     * removing B then calls onRemoved. Removing an absent object never calls anything.
     */
    public void updateMembership(Object obj, boolean z) {
        Set set = (Set) this.data;
        int size = set.size();
        if (z) {
            set.add(obj);
            if (size == 0) {
                onAdded();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onRemoved();
        }
    }

    @Override
    public List loadEnumEntryAnnotations(DeserializedDeclaration deserializedDeclaration, ProtoBuf$EnumEntry protoBuf$EnumEntry) {
        deserializedDeclaration.getClass();
        AnnotationExtensions extensions = (AnnotationExtensions) this.data;
        List list = (List) protoBuf$EnumEntry.getExtension(extensions.enumEntryAnnotation);
        Iterable iterable = list == null ? EmptyList.INSTANCE : list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), (StringTable) deserializedDeclaration.stringTable));
        }
        return arrayList;
    }

    @Override
    public String getRouteType() {
        return "publisher";
    }

    @Override
    public String getRouteValue() {
        return (String) this.data;
    }

    @Override
    public List loadExtensionReceiverParameterAnnotations(DeserializedDeclaration deserializedDeclaration, ProtoMessage protoMessage, AnnotatedCallableKind annotatedCallableKind) {
        Iterable iterable;
        annotatedCallableKind.getClass();
        if (!(protoMessage instanceof ProtoBuf$Property)) {
            if (protoMessage instanceof ProtoBuf$Function) {
                iterable = EmptyList.INSTANCE;
            } else {
                ErrorUtils.throwUnexpected(protoMessage, "Unknown message: ");
                return null;
            }
        } else {
            switch (annotatedCallableKind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER:
                    iterable = EmptyList.INSTANCE;
                    break;
                default:
                    ErrorUtils.throwUnexpected(annotatedCallableKind, "Unsupported callable kind with property proto for receiver annotations: ");
                    return null;
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), (StringTable) deserializedDeclaration.stringTable));
        }
        return arrayList;
    }

    @Override
    public ArrayList loadTypeAnnotations(ProtoBuf$Type protoBuf$Type, StringTable stringTable) {
        protoBuf$Type.getClass();
        stringTable.getClass();
        List list = (List) protoBuf$Type.getExtension(((AnnotationExtensions) this.data).typeAnnotation);
        Iterable iterable = list == null ? EmptyList.INSTANCE : list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), stringTable));
        }
        return arrayList;
    }

    @Override
    public KeyedCollection getAnnotations() {
        KeyedCollection keyedCollection = (KeyedCollection) this.data;
        if (keyedCollection == null) {
            failAnnotatedNotNull(1);
            throw null;
        }
        return keyedCollection;
    }

    @Override
    public KotlinType getType() {
        KotlinType kotlinType = (KotlinType) this.data;
        if (kotlinType == null) {
            failReceiverNotNull(1);
            throw null;
        }
        return kotlinType;
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(DeserializedDeclaration deserializedDeclaration, ProtoBuf$Property protoBuf$Property) {
        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(emptyList, 10));
        Iterator it = emptyList.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), (StringTable) deserializedDeclaration.stringTable));
        }
        return arrayList;
    }

    @Override
    public ItemLoader resolve(Releasable releasable) {
        return new MultiModelLoader((ModelSource) this.data, (byte) 2);
    }

    @Override
    public ArrayList loadClassAnnotations(DeserializedClassDescriptor deserializedClassDescriptor) {
        deserializedClassDescriptor.getClass();
        List list = (List) deserializedClassDescriptor.classProto.getExtension(((AnnotationExtensions) this.data).classAnnotation);
        Iterable iterable = list == null ? EmptyList.INSTANCE : list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), (StringTable) deserializedClassDescriptor.stringTable));
        }
        return arrayList;
    }

    @Override
    public List getKeyframes() {
        return (List) this.data;
    }

    @Override
    public List loadValueParameterAnnotationsIfPresent(DeserializedDeclaration deserializedDeclaration, ProtoMessage protoMessage, AnnotatedCallableKind annotatedCallableKind, int i, ProtoBuf$ValueParameter protoBuf$ValueParameter) {
        List annotations;
        annotatedCallableKind.getClass();
        if (protoBuf$ValueParameter == null) {
            annotations = null;
        } else {
            annotations = loadValueParameterAnnotations(deserializedDeclaration, protoMessage, annotatedCallableKind, i, protoBuf$ValueParameter);
        }
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(ProtoBuf$TypeParameter protoBuf$TypeParameter, StringTable stringTable) {
        protoBuf$TypeParameter.getClass();
        stringTable.getClass();
        List list = (List) protoBuf$TypeParameter.getExtension(((AnnotationExtensions) this.data).typeParameterAnnotation);
        Iterable iterable = list == null ? EmptyList.INSTANCE : list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), stringTable));
        }
        return arrayList;
    }

    @Override
    public List loadValueParameterAnnotations(DeserializedDeclaration deserializedDeclaration, ProtoMessage protoMessage, AnnotatedCallableKind annotatedCallableKind, int i, ProtoBuf$ValueParameter protoBuf$ValueParameter) {
        annotatedCallableKind.getClass();
        protoBuf$ValueParameter.getClass();
        List list = (List) protoBuf$ValueParameter.getExtension(((AnnotationExtensions) this.data).parameterAnnotation);
        Iterable iterable = list == null ? EmptyList.INSTANCE : list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), (StringTable) deserializedDeclaration.stringTable));
        }
        return arrayList;
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.data;
        if (list.isEmpty()) {
            return true;
        }
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.data;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(DeserializedDeclaration deserializedDeclaration, ProtoBuf$Property protoBuf$Property) {
        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(emptyList, 10));
        Iterator it = emptyList.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeserializedAnnotationLoader) this).deserializeAnnotation((ProtoBuf$Annotation) it.next(), (StringTable) deserializedDeclaration.stringTable));
        }
        return arrayList;
    }

    /**
     * Creates the effect on first use and stores it in `data`, so later calls reuse the same
     * instance. `data` must hold either null or a RenderEffect.
     */
    public RenderEffect getRenderEffect() {
        RenderEffect renderEffect = (RenderEffect) this.data;
        if (renderEffect != null) {
            return renderEffect;
        }
        RenderEffect created = createRenderEffect();
        this.data = created;
        return created;
    }

    /**
     * Called by updateMembership when the first member is added to an empty set.
     */
    public abstract void onAdded();

    /**
     * Called by updateMembership when a successful removal empties the set.
     */
    public abstract void onRemoved();

    public abstract SubscriberHandle subscribe(Subscriber subscriber);

    public abstract void dispatch(PendingEvent pendingEvent);

    public abstract void unsubscribe(Subscriber subscriber);

    public abstract void onStart();

    /**
     * Supplies the effect that getRenderEffect caches; it is called at most once per instance
     * unless `data` is reset to null.
     */
    public abstract RenderEffect createRenderEffect();

    public abstract void onStop();

    public abstract MeasuredItem createMeasuredItem(int i, int i2, int i3, long j);
}

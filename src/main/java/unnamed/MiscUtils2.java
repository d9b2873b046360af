/*
 * Static helpers and a small abstract view-helper type. Playback queue lists are rebuilt from
 * RemovedItem and InsertedItem markers, with a PlaybackState index tracking the current track. 2D
 * offsets are packed into a long with the x float bits in the high 32 bits and the y float bits in
 * the low 32, and all offset math unpacks through getPackedX and getPackedY. Other helpers keep
 * several values under one ScatterMap key by switching to an AuthStore set, and slice text around
 * a selection with guards against int overflow. The rest cover a multimap stream layout, Firebase
 * credential conversion, a locale string, a loading-indicator composable, Kotlin descriptor copies
 * and reading a timestamp from a transport stream packet.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Instances report a view's horizontal translation, post state changes to the main looper, and
 * leave onTypefaceChanged to subclasses.
 */
public abstract class MiscUtils2 implements ViewTranslator {
    public static final int NONE = 0;

    /**
     * Needs an active track (state.index >= 0); otherwise it reports an illegal state and returns
     * null. The result puts a RemovedItem for each old media item in front of the queue and
     * records moreOfMediaId.
     */
    public static final QueueState applyMoreOf(QueueState queue, List<MediaItem> oldMediaItems, String moreOfMediaId) {
        queue.getClass();
        List originalItems = queue.items;
        oldMediaItems.getClass();
        PlaybackState state = queue.state;
        if (state.index >= 0) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : originalItems) {
                if (obj instanceof RemovedItem) {
                    arrayList.add(obj);
                }
            }
            List<StateProvider> nativeRemoved = arrayList;
            boolean nativeQueueHadRemovedItems = !nativeRemoved.isEmpty();
            // With no old items to mark and no removed markers already present, the queue is
            // returned unchanged rather than copied.
            if (oldMediaItems.isEmpty() && !nativeQueueHadRemovedItems) {
                return queue;
            }
            // If removed markers already exist, every non-InsertedItem entry is dropped, including
            // the earlier RemovedItems and plain items. The new removed markers go in front of the
            // inserted ones only.
            if (nativeQueueHadRemovedItems) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : originalItems) {
                    if (obj2 instanceof InsertedItem) {
                        arrayList2.add(obj2);
                    }
                }
                List<StateProvider> actualInserted = arrayList2;
                // Capacity is the list size, since collectionSizeOrDefault falls back to 10 only
                // for non-collections.
                Collection<RemovedItem> removedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldMediaItems, 10));
                for (MediaItem it : oldMediaItems) {
                    removedItems.add(new RemovedItem(it));
                }
                List<StateProvider> items = CollectionsKt.plus((List) removedItems, (List) actualInserted);
                // Under Kotlin's copy$default convention, mask 5 (bits 0 and 2) keeps the current
                // index and third value, so only the more-of id is replaced and the 0 passed for
                // index is ignored.
                return new QueueState(items, PlaybackState.copy$default(state, 0, moreOfMediaId, null, 5));
            }
            Collection<RemovedItem> removedItems2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldMediaItems, 10));
            for (MediaItem it2 : oldMediaItems) {
                removedItems2.add(new RemovedItem(it2));
            }
            // Without prior removed markers, the whole original list is kept after the new
            // RemovedItem entries. For example, two old items and a queue of three give five
            // entries.
            List<StateProvider> items2 = CollectionsKt.plus((List) removedItems2, (List) originalItems);
            return new QueueState(items2, PlaybackState.copy$default(state, 0, moreOfMediaId, null, 5));
        }
        CoroutineErrors.reportIllegalState("Can not set More-Of when no track is active");
        return null;
    }

    /**
     * Scales both packed components; scale 2 turns (1.5, -3) into (3, -6).
     */
    public static final long timesOffset(float scale, long v) {
        long packed = PackedFloats.pack(getPackedX(v) * scale, getPackedY(v) * scale);
        return packed;
    }

    /**
     * Maps a packed point through the transform's Matrix. The points array held by transform is
     * overwritten on every call.
     */
    public static final long transformOffset(long o, StreamListener transform) {
        float packedX = getPackedX(o);
        float packedY = getPackedY(o);
        float[] points = (float[]) transform.points;
        points[0] = packedX;
        points[1] = packedY;
        ((Matrix) transform.matrix).mapPoints(points);
        long packed = PackedFloats.pack(points[0], points[1]);
        // Unpacks the high and low halves as float bits and repacks them, so the value has the
        // same x and y as the point mapped above.
        return PackedFloats.pack(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
    }

    /**
     * Writes the number of keys, then for each key the key, its value count and each value, so a
     * reader must consume them in that same order.
     */
    public static void writeMultimap(Multimap multimap, ObjectOutputStream out) throws IOException {
        out.writeInt(multimap.asMap().size());
        for (Map.Entry<Object, Collection<Object>> entry : (Set<Map.Entry<Object, Collection<Object>>>) multimap.asMap()
                .entrySet()) {
            out.writeObject(entry.getKey());
            out.writeInt(entry.getValue().size());
            for (Object v : entry.getValue()) {
                out.writeObject(v);
            }
        }
    }

    /**
     * Turns each supported credential subtype into a zzajg that carries a provider id string,
     * passing str in the same position for every type. Unsupported types are reported and give
     * null.
     */
    public static zzajg toProviderInfo(AuthCredential credential, String str) {
        FloatArrayUtils.requireNonNull(credential);
        if (credential instanceof GoogleAuthCredential) {
            GoogleAuthCredential credential2 = (GoogleAuthCredential) credential;
            return new zzajg(credential2.a, credential2.b, "google.com", null, null, str, null, null);
        }
        if (credential instanceof FacebookAuthCredential) {
            FacebookAuthCredential credential3 = (FacebookAuthCredential) credential;
            return new zzajg(null, credential3.a, "facebook.com", null, null, str, null, null);
        }
        if (credential instanceof TwitterAuthCredential) {
            TwitterAuthCredential credential4 = (TwitterAuthCredential) credential;
            return new zzajg(null, credential4.a, "twitter.com", credential4.b, null, str, null, null);
        }
        if (credential instanceof GithubAuthCredential) {
            GithubAuthCredential credential5 = (GithubAuthCredential) credential;
            return new zzajg(null, credential5.a, "github.com", null, null, str, null, null);
        }
        if (credential instanceof PlayGamesAuthCredential) {
            PlayGamesAuthCredential credential6 = (PlayGamesAuthCredential) credential;
            return new zzajg(null, null, "playgames.google.com", null, credential6.a, str, null, null);
        }
        if (credential instanceof com.google.firebase.auth.zzc) {
            com.google.firebase.auth.zzc credential7 = (com.google.firebase.auth.zzc) credential;
            zzajg cached = credential7.d;
            // The zzc case returns the zzajg already held in its d field when there is one, and
            // builds a new one from its fields only when d is null.
            zzajg tmp = cached != null ? cached : new zzajg(credential7.b, credential7.c, credential7.a, credential7.f, null, str, credential7.e, credential7.g);
            return tmp;
        }
        CoroutineErrors.reportUnsupported("Unsupported credential type.");
        return null;
    }

    /**
     * Gives the default locale as language-country and then the US locale, comma separated, unless
     * the default already equals US. A default of fr_FR gives "fr-FR, en-US" and a default of
     * en_US gives "en-US".
     */
    public static String describeLocales() {
        Locale preferred = Locale.getDefault();
        StringBuilder result = new StringBuilder();
        String language = preferred.getLanguage();
        if (language != null) {
            result.append(language);
            String country = preferred.getCountry();
            if (country != null) {
                result.append("-");
                result.append(country);
            }
        }
        Locale fallback = Locale.US;
        if (!preferred.equals(fallback)) {
            // The separator is only added when the default locale contributed text, so the result
            // never starts with a comma.
            if (result.length() > 0) {
                result.append(", ");
            }
            String language2 = fallback.getLanguage();
            if (language2 != null) {
                result.append(language2);
                String country2 = fallback.getCountry();
                if (country2 != null) {
                    result.append("-");
                    result.append(country2);
                }
            }
        }
        return result.toString();
    }

    /**
     * Composable that emits one layout node with a box measure policy, a padding helper given 16,
     * and a LoadingIndicator inside padded by the DEFAULT sizing token.
     */
    public static final void DrawLayout(Modifier modifier, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startGroup(560949462);
        // The body runs unless the low two bits of i equal 2, which is the case the Composer may
        // skip. A skipped call jumps to the group end.
        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier scopedModifier = DoubleUtils.padded(modifier, 0.0f, 16.0f, 1);
            IntrinsicMeasurePolicy2 measurePolicy = BoxMeasure.boxMeasure(FieldSetRegistry.BOX_ALIGNMENT, false);
            int compositeKeyHash = Long.hashCode(startRestartGroup.compositeKeyHash);
            PersistentHashMap localMap = startRestartGroup.getCompositionLocals();
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(startRestartGroup, scopedModifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            startRestartGroup.endGroup();
            // While inserting, a new UI node is created. On recomposition the existing node is
            // reused and only the setters below update it.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy, composition locals and the composite key hash are set before
            // endSetters, and the materialized modifier is applied after it.
            ComposerSetters.set(startRestartGroup, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(startRestartGroup, FieldSetRegistry.SET_DENSITY, localMap);
            ComposerSetters.set(startRestartGroup, FieldSetRegistry.SET_HASH_KEY, Integer.valueOf(compositeKeyHash));
            ComposerSetters.endSetters(startRestartGroup);
            ComposerSetters.set(startRestartGroup, FieldSetRegistry.SET_MODIFIER, materializedModifier);
            float thickness = DesignTokenResolver.sizingValue(SizingKeyTokens.DEFAULT, startRestartGroup);
            MediaUtilsKt.LoadingIndicator(PaddingModifiers.paddingAllRelative(Modifier.Companion, thickness), startRestartGroup, 0);
            startRestartGroup.endNode(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda holding the same modifier and flags, so
        // recomposition calls this function again with them.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeRestartLambda(modifier, i, (byte) 6);
        }
    }

    /**
     * Stores a single value directly under the key. A second, different value turns the entry into
     * an AuthStore holding both, and any later value is added to that set. Putting the very same
     * object again leaves the entry as it is.
     */
    public static final void putMulti(ScatterMap map, Object key, Object value) {
        int index = map.findIndex(key);
        // findIndex returns a negative number when the key is absent; for example -4 means absent,
        // with insertion slot ~(-4) = 3.
        boolean put = index < 0;
        Object oldValue = put ? null : map.values[index];
        Object valueToPut = value;
        if (oldValue != null) {
            if (oldValue instanceof AuthStore) {
                ((AuthStore) oldValue).add(value);
                valueToPut = oldValue;
            } else if (oldValue != value) {
                AuthStore set = new AuthStore();
                set.add(oldValue);
                set.add(valueToPut);
                valueToPut = set;
            }
        }
        if (put) {
            // a negative index encodes the insertion slot
            int insertIndex = ~index;
            map.keys[insertIndex] = key;
            map.values[insertIndex] = valueToPut;
        } else {
            map.values[index] = valueToPut;
        }
    }

    /**
     * Appends count question marks separated by commas: 3 gives "?,?,?", while 0 or a negative
     * count appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder result) {
        for (int index = 0; index < count; index++) {
            result.append("?");
            if (index < count - 1) {
                result.append(",");
            }
        }
    }

    public static ScatterMap createMap() {
        long[] emptyControl = TableSizing.EMPTY_CONTROL;
        return new ScatterMap();
    }

    /**
     * Builds a new ValueParameterImpl under containingDeclaration for each pair in tuples, taking
     * the type from the pair's first component. The index, annotations, name, default-value,
     * crossinline and noinline flags, and source all come from the old parameter in the second
     * component.
     */
    public static final ArrayList copyValueParameters(ArrayList parameters, List data, Container containingDeclaration) {
        data.getClass();
        parameters.size();
        data.size();
        ArrayList tuples = kotlin.collections.a.u1(parameters, data);
        int capacity = CollectionsKt.collectionSizeOrDefault(tuples, 10);
        ArrayList result = new ArrayList(capacity);
        for (Pair pair : (ArrayList<Pair>) tuples) {
            KotlinType type = (KotlinType) pair.component1();
            ComposableNode container = (ComposableNode) pair.component2();
            int index = ((ValueParameterImpl) container).index;
            KeyedCollection annotations = ((AnnotationCarrier) container).getAnnotations();
            ClassContext name = ((Named) container).getName();
            name.getClass();
            ValueParameterImpl oldParameter = (ValueParameterImpl) container;
            boolean declaresDefaultValue = oldParameter.declaresDefaultValue();
            boolean isCrossinline = oldParameter.isCrossinline;
            boolean isNoinline = oldParameter.isNoinline;
            KotlinType varargElementType;
            // A vararg element type is only computed when the old parameter had one. It is
            // produced by substituting the new type through the containing declaration's content
            // node; otherwise it stays null.
            if (oldParameter.varargType != null) {
                int descriptorUtilFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
                ContentNode varargNode = DescriptorUtils.asContentNode(containingDeclaration);
                varargNode.getClass();
                varargElementType = varargNode.getMeta().substitute(type);
            } else {
                varargElementType = null;
            }
            SourceElementFactory source = ((SourceProvider) container).getSource();
            source.getClass();
            result.add(new ValueParameterImpl(containingDeclaration, null, index, annotations, name, type, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source));
        }
        return result;
    }

    /**
     * Divides both components. A zero divisor follows float rules, giving infinities or NaN and no
     * exception.
     */
    public static final long divOffset(float divisor, long v) {
        long packed = PackedFloats.pack(getPackedX(v) / divisor, getPackedY(v) / divisor);
        return packed;
    }

    /**
     * Returns ax*bx + ay*by; for example (1, 2) and (3, 4) give 11.
     */
    public static final float dotProduct(long a, long b) {
        return (getPackedX(b) * getPackedX(a)) + (getPackedY(b) * getPackedY(a));
    }

    /**
     * Divides by the Euclidean length, so (3, 4) has length 5 and becomes (0.6, 0.8). A
     * zero-length vector is reported and gives 0L.
     */
    public static final long normalize(long o) {
        float offsetFromOrigin = (float) Math.sqrt((getPackedX(o) * getPackedX(o)) + (getPackedY(o) * getPackedY(o)));
        if (offsetFromOrigin > 0.0f) {
            return divOffset(offsetFromOrigin, o);
        }
        CoroutineErrors.reportUnsupported("Can't get the direction of a 0-length vector");
        return 0L;
    }

    /**
     * A missing field is reported and null is returned instead of a wrapper.
     */
    public static FieldWrapper reflectField(Class clazz, String fieldName) {
        try {
            return new FieldWrapper(clazz.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            CoroutineErrors.reportThrowable(e);
            return null;
        }
    }

    /**
     * Walks the class's supertypes, skipping special types, and takes the first one whose
     * classifier is a CLASS or ENUM_CLASS. It returns that class's container if the container is a
     * PackageFragment, and otherwise repeats the search from that superclass. Null means no such
     * supertype was found at some step.
     */
    public static final PackageFragment findContainingClass(InteractionStyle classDescriptor) {
        classDescriptor.getClass();
        int descriptorUtilFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
        Collection supertypes = classDescriptor.getDefaultType().getConstructor().getSupertypes();
        Iterator it = supertypes.iterator();
        InteractionStyle containingClass = null;
        while (it.hasNext()) {
            KotlinType supertype = (KotlinType) it.next();
            if (TypeUtils.isSpecialType(supertype)) {
                continue;
            }
            ClassifierHolder classifierDescriptor = supertype.getConstructor().getDeclarationDescriptor();
            int defaultFlags = DescriptorUtils.DEFAULT_FLAGS;
            if (DescriptorUtils.isKindOf(classifierDescriptor, ClassKind.CLASS) || DescriptorUtils.isKindOf(classifierDescriptor, ClassKind.ENUM_CLASS)) {
                classifierDescriptor.getClass();
                containingClass = (InteractionStyle) classifierDescriptor;
                break;
            }
        }
        if (containingClass == null) {
            return null;
        }
        DeclarationContainer container = containingClass.getContainer();
        PackageFragment containingPackage = container instanceof PackageFragment ? (PackageFragment) container : null;
        return containingPackage == null ? findContainingClass(containingClass) : containingPackage;
    }

    /**
     * Returns the part of the text between the selection's start and end.
     */
    public static final AnnotatedString getSelectedText(TextFieldValue value) {
        AnnotatedString text = value.text;
        long selection = value.selection;
        text.getClass();
        return text.subSequence(TextRange.getStart(selection), TextRange.getEnd(selection));
    }

    /**
     * Returns up to maxChars characters following the selection end. With text length 20, end 5
     * and maxChars 4, the result is subSequence(5, 9).
     */
    public static final AnnotatedString getTextAfterSelection(TextFieldValue value, int maxChars) {
        AnnotatedString text = value.text;
        long selection = value.selection;
        int startIndex = TextRange.getEnd(selection);
        int selectionEnd = TextRange.getEnd(selection);
        int endIndex = selectionEnd + maxChars;
        // on integer overflow the end falls back to the text length
        if (((maxChars ^ endIndex) & (selectionEnd ^ endIndex)) < 0) {
            endIndex = text.text.length();
        }
        int clampedEnd = Math.min(endIndex, text.text.length());
        return text.subSequence(startIndex, clampedEnd);
    }

    /**
     * Returns up to maxChars characters before the selection start. With start 5 and maxChars 10
     * the start is -5, clamped to 0, giving subSequence(0, 5).
     */
    public static final AnnotatedString getTextBeforeSelection(TextFieldValue value, int maxChars) {
        AnnotatedString text = value.text;
        long selection = value.selection;
        int selectionStart = TextRange.getStart(selection);
        int startIndex = selectionStart - maxChars;
        // on integer overflow the start falls back to 0
        if (((selectionStart ^ startIndex) & (maxChars ^ selectionStart)) < 0) {
            startIndex = 0;
        }
        return text.subSequence(Math.max(0, startIndex), TextRange.getStart(selection));
    }

    /**
     * Reads the high 32 bits as float bits, which is the x half of a packed offset.
     */
    public static final float getPackedX(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    /**
     * Reads the low 32 bits as float bits, which is the y half.
     */
    public static final float getPackedY(long v) {
        return Float.intBitsToFloat((int) (4294967295L & v));
    }

    /**
     * Inserts mediaItems as InsertedItem entries at firstIndex and returns a new queue; an empty
     * mediaItems returns the same queue. Every entry before firstIndex is re-wrapped as an
     * InsertedItem. At the start position the current entry is replaced and becomes the new
     * current index; other positions keep the current index when one is set.
     */
    public static final QueueState applyTrackRange(QueueState queue, List<MediaItem> mediaItems, Position position) {
        int currentIndex;
        List oldQueueList = queue.items;
        PlaybackState state = queue.state;
        mediaItems.getClass();
        if (mediaItems.isEmpty()) {
            return queue;
        }
        boolean atStart = position.equals(PositionStart.INSTANCE);
        int putIndex = 0;
        int firstIndex;
        if (atStart) {
            // The start position uses the current index itself, or 0 when no track is active, and
            // is not incremented below.
            firstIndex = state.index;
            if (firstIndex < 0) {
                firstIndex = 0;
            }
        } else {
            search:
            {
                if (position.equals(PositionCurrent.INSTANCE)) {
                    firstIndex = state.index;
                } else {
                    if (!position.equals(PositionEnd.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    // Unless the check on the current index yields a RemovedItem, end insertion
                    // goes after the last InsertedItem, or at 0 when there is none because -1 + 1
                    // = 0.
                    if (!(kotlin.collections.a.B0(state.index, oldQueueList) instanceof RemovedItem)) {
                        // index of the last inserted item, -1 when there is none
                        ListIterator iterator = oldQueueList.listIterator(oldQueueList.size());
                        do {
                            if (!iterator.hasPrevious()) {
                                firstIndex = -1;
                                break search;
                            }
                        } while (!((StateProvider) iterator.previous() instanceof InsertedItem));
                        firstIndex = iterator.nextIndex();
                    } else {
                        firstIndex = state.index;
                    }
                }
            }
            // For the current and end positions the new items go after the located entry; with
            // index 2 they start at 3.
            firstIndex++;
        }
        boolean shifted = position instanceof PositionStart;
        // With no active track, the current index moves to the first inserted item.
        if (shifted || state.index < 0) {
            currentIndex = firstIndex;
        } else {
            currentIndex = state.index;
        }
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldQueueList, 10));
        for (Object item : oldQueueList) {
            int nextIndex = putIndex + 1;
            // putIndex only turns negative after int overflow, and that case is reported as an
            // index overflow.
            if (putIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StateProvider it = (StateProvider) item;
            // For example, with the current position, index 2 and five entries, entries 0 to 2
            // become InsertedItem, two new items are placed at 3 and 4, and the current index
            // stays 2.
            StateProvider result = putIndex < firstIndex ? new InsertedItem(it.getState()) : it;
            destination.add(result);
            putIndex = nextIndex;
        }
        ArrayList deltaApplied = (ArrayList) destination;
        ArrayList copy = new ArrayList(deltaApplied);
        // At the start position the entry at firstIndex, which is the current one, is removed
        // before the new items take its place.
        if (shifted && !oldQueueList.isEmpty()) {
            copy.remove(firstIndex);
        }
        Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        for (MediaItem it2 : mediaItems) {
            destination2.add(new InsertedItem(it2));
        }
        copy.addAll(firstIndex, (List) destination2);
        List<StateProvider> items = copy;
        // Under the copy$default convention, mask 6 (bits 1 and 2) keeps the second and third
        // values, so only the index is replaced with currentIndex.
        return new QueueState(items, PlaybackState.copy$default(state, currentIndex, null, null, 6));
    }

    /**
     * Subtracts b from a one component at a time.
     */
    public static final long minusOffset(long a, long b) {
        long packed = PackedFloats.pack(getPackedX(a) - getPackedX(b), getPackedY(a) - getPackedY(b));
        return packed;
    }

    public static final long plusOffset(long a, long b) {
        long packed = PackedFloats.pack(getPackedX(b) + getPackedX(a), getPackedY(b) + getPackedY(a));
        return packed;
    }

    /**
     * Returns -9223372036854775807 as a not-found value whenever a check fails. Otherwise it
     * returns a 33-bit value built from five bytes that follow the flags byte.
     */
    public static long readPacket(BitReader buffer, int pesBufferPosition, int pid) {
        buffer.seek(pesBufferPosition);
        long ptsTimeUs = -9223372036854775807L;
        // Five bytes are needed: a four-byte header and the length byte read after it.
        if (buffer.remaining() < 5) {
            return ptsTimeUs;
        }
        int startCodePrefix = buffer.readInt();
        // For header 0x47010030, bit 0x800000 is clear, (0x47010030 & 0x1fff00) >> 8 gives pid
        // 0x100, and bit 0x20 is set, so parsing continues.
        if ((0x800000 & startCodePrefix) != 0) {
            return ptsTimeUs;
        }
        int pesPid = (startCodePrefix & 0x1fff00) >> 8;
        if (pesPid != pid) {
            return ptsTimeUs;
        }
        boolean fieldExternalLength = (startCodePrefix & 0x20) != 0;
        if (!fieldExternalLength) {
            return ptsTimeUs;
        }
        int fieldOptionalLength = buffer.readUnsignedByte();
        // The optional section must declare at least 7 bytes and the buffer must still hold 7: the
        // flags byte plus the six peeked.
        if (fieldOptionalLength < 7 || buffer.remaining() < 7) {
            return ptsTimeUs;
        }
        int flags = buffer.readUnsignedByte();
        if ((flags & 0x10) != 16) {
            return ptsTimeUs;
        }
        byte[] ptsBytes = new byte[6];
        buffer.peekBytes(0, ptsBytes, 6);
        // Bytes 0 to 3 fill bits 32 down to 1 and the top bit of byte 4 fills bit 0. Only five of
        // the six peeked bytes are used, so the result stays between 0 and 2^33 - 1.
        long ptsHi = (ptsBytes[0] & 0xffL) << 25;
        long ptsMid = (ptsBytes[1] & 0xffL) << 17;
        return ptsHi | ptsMid | ((ptsBytes[2] & 0xffL) << 9) | ((ptsBytes[3] & 0xffL) << 1) | ((ptsBytes[4] & 0xffL) >> 7);
    }

    /**
     * Returns whether value was removed. A set that becomes empty removes its key. A single stored
     * value is matched with equals, which differs from the identity check in putMulti.
     */
    public static final boolean removeValue(ScatterMap map, Object key, Object value) {
        Object oldValue = map.getValue(key);
        if (oldValue == null) {
            return false;
        }
        if (oldValue instanceof AuthStore) {
            AuthStore set = (AuthStore) oldValue;
            boolean didRemove = set.remove(value);
            if (didRemove && set.isEmpty()) {
                map.removeKey(key);
            }
            return didRemove;
        }
        if (!oldValue.equals(value)) {
            return false;
        }
        map.removeKey(key);
        return true;
    }

    /**
     * Walks the map's control words eight slots at a time. It removes value from every AuthStore,
     * dropping keys whose set becomes empty, and drops keys whose single value is the same object
     * as value.
     */
    public static final void removeAllWithValue(ScatterMap map, Object value) {
        long[] control = map.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // A group is entered unless all eight control bytes have the high bit set and the
                // low bit clear, meaning it holds at least one used slot or the end marker.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Earlier groups scan 8 slots. For the last group (group == lastGroup), ~0 >>>
                    // 31 is 1, so only 7 slots are scanned, and the return below ends the walk.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // a control byte below 0x80 marks a used slot
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = map.keys[index];
                            Object oldValue = map.values[index];
                            boolean remove;
                            if (oldValue instanceof AuthStore) {
                                AuthStore set = (AuthStore) oldValue;
                                set.remove(value);
                                remove = set.isEmpty();
                            } else {
                                remove = oldValue == value;
                            }
                            if (remove) {
                                map.removeAt(index);
                            }
                        }
                        // Moves the next slot's control byte into the low 8 bits for the check
                        // above.
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    @Override
    public float getViewTranslation(View view, ViewGroup viewGroup) {
        return view.getTranslationX();
    }

    /**
     * Builds a new Handler on the main looper on each call and posts a task holding this object
     * and newState.
     */
    public void postOnMainThread(int newState) {
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, newState, (byte) 0));
    }

    /**
     * Does nothing by default.
     */
    public void onStateChanged(int i) {}

    public abstract void onTypefaceChanged(Typeface typeface);
}

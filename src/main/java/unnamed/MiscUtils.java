/*
 * Gathers unrelated static helpers that share no state. They attach multipart parts to a request
 * builder, wrap a Compose lazy list with defaulted parameters, and do geometry and bit-field
 * arithmetic. They also read server-timestamp sentinel maps, replace the annotations entry of a
 * type attribute set, turn a JSON stream into a GraphQL response, run a pointer callback on a
 * translated MotionEvent, and convert between BigInteger and byte arrays. The only internal links
 * are getPreviousValue using isServerTimestamp and parseGraphQlResponse using rethrowUnchecked.
 */
package unnamed;

import android.view.MotionEvent;

import com.apollographql.apollo.api.json.JsonReader$Token;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.JsonDataException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.MultipartBody;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.JsonReader;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Operation;

public abstract class MiscUtils {
    public static final int RESERVED_FIRST = 0;
    public static final int RESERVED_SECOND = 0;

    /**
     * A null part is ignored; otherwise it is appended to the builder's multipart part list in
     * call order.
     */
    public void addPart(HttpRequestBuilder requestBuilder, Object obj) {
        MultipartBody.Part part = (MultipartBody.Part) obj;
        if (part != null) {
            requestBuilder.multipartBuilder.parts.add(part);
        }
    }

    public void release() {
    }

    /**
     * Lays out list through ListUtils.lazyList inside a restartable Compose group. i carries one
     * change group per parameter: bit 0 forces execution, and parameter k uses bits 3k+1 to 3k+3,
     * where 2 means same, 4 different, 6 static and 8 compare by instance. i2 marks which
     * parameters take their default. The resulting flags in i3 and i5 decide whether the body runs
     * and which remembered values are rebuilt.
     */
    public static final void LazyListImpl(List list, Modifier modifier2, androidx.compose.foundation.lazy.LazyListState listState, float f, Settings3 settings3, VerticalArrangement2 verticalArrangement2, Function2 composeFunction2, SuspendableValueSetter suspendableValueSetter, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i, int i2) {
        Function2 composeFunction22;
        SuspendableValueSetter suspendableValueSetter2;
        list.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1026561232);
        int i3;
        // An unknown change state for the list (bits 1 and 2 zero) is resolved by asking the
        // composer, by equality or by instance when bit 3 is set, recording 4 for changed or 2 for
        // same.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        Modifier modifier;
        // A defaulted modifier is marked static (48 = 3 << 4) because its value will be fixed;
        // otherwise it is compared like the list.
        if ((i2 & 2) != 0) {
            i3 |= 48;
            modifier = modifier2;
        } else if ((i & 48) == 0) {
            modifier = modifier2;
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifier = modifier2;
        }
        androidx.compose.foundation.lazy.LazyListState state;
        if ((i & 384) == 0) {
            if ((i2 & 4) == 0) {
                boolean stateChanged = composerImpl.changed(listState);
                state = listState;
                i3 |= stateChanged ? 256 : 128;
            } else {
                state = listState;
                i3 |= 128;
            }
        } else {
            state = listState;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(f) ? 2048 : 1024;
        }
        // settings3 has no default bit, so it is always compared when its state is unknown.
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(settings3) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerImpl.changed(verticalArrangement2) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composerImpl.changedInstance(null) ? 1048576 : 524288;
        }
        if ((i2 & 128) != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composerImpl.changedInstance(composeFunction2) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            // Records different only for an explicitly passed value that changed; a defaulted or
            // unchanged one is recorded as same (1 << 25).
            i3 |= (i2 & 256) == 0 && composerImpl.changed(suspendableValueSetter) ? 67108864 : 33554432;
        }
        int i5 = (i & 805306368) == 0 ? i3 | (composerImpl.changedInstance(content) ? 536870912 : 268435456) : i3;
        // Runs the body unless bit 0 is clear and all ten groups read same or static. The mask
        // keeps bit 0 and the low bit of each group, and 306783378 is that mask with bit 0
        // removed, so a group holding 0 or 4 forces execution.
        if (composerImpl.shouldExecute((i5 & 306783379) != 306783378, i5 & 1)) {
            composerImpl.startDefaults();
            Object composerEmpty = Composer.Companion.getEmpty();
            // On a forced restart with valid defaults, the previous default values are kept.
            // Clearing bits 7–9 (~896) and bits 25–27 (~234881024) marks the remembered state and
            // the decay-derived value as unknown again.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i5 &= -897;
                }
                i5 = (i2 & 256) != 0 ? i5 & -234881025 : i5;
                composeFunction22 = composeFunction2;
                suspendableValueSetter2 = suspendableValueSetter;
            } else {
                if ((i2 & 2) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    // The default state comes from rememberState, and its change bits are cleared
                    // so it is not treated as same.
                    state = LazyListStates.rememberState(composerImpl);
                    i5 &= -897;
                }
                if ((i2 & 8) != 0) {
                    f = 0.0f;
                }
                if ((i2 & 32) != 0) {
                    verticalArrangement2 = FieldSetRegistry.DEFAULT_SPACING_ALIGNMENT;
                }
                if ((i2 & 128) != 0) {
                    // The default Function2 is created once and cached in the slot table; later
                    // compositions reuse the same instance.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == composerEmpty) {
                        remembered = new SelectorFunction((byte) 26);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composeFunction22 = (Function2) remembered;
                } else {
                    composeFunction22 = composeFunction2;
                }
                if ((i2 & 256) != 0) {
                    // The default value is built from the remembered decay spec and rebuilt only
                    // when that spec changes; otherwise the remembered instance is reused.
                    DecaySpec decaySpec = SplineDecay.rememberDecay(composerImpl);
                    boolean decayChanged = composerImpl.changed(decaySpec);
                    Object flingBehavior = composerImpl.rememberedValue();
                    if (decayChanged || flingBehavior == composerEmpty) {
                        flingBehavior = new androidx.compose.foundation.gestures.n(decaySpec);
                        composerImpl.updateRememberedValue(flingBehavior);
                    }
                    suspendableValueSetter2 = (androidx.compose.foundation.gestures.n) flingBehavior;
                    i5 &= -234881025;
                } else {
                    suspendableValueSetter2 = suspendableValueSetter;
                }
            }
            composerImpl.endDefaults();
            // Items are spaced by f, which is 0 by default, with verticalArrangement2 wrapped in a
            // SuccessListener for the arrangement.
            SpacedArrangement arrangement = new SpacedArrangement(f, true, new SuccessListener(verticalArrangement2, (byte) 2));
            Alignment.Vertical alignment = FieldSetRegistry.DEFAULT_VERTICAL_ALIGNMENT;
            // z is true only for more than one item.
            boolean z = list.size() > 1;
            // The item-content function is rebuilt when the list, the slot-6 value,
            // composeFunction22 or content reported a change (4 in its group, e.g. bits 19–21
            // equal to 1048576); otherwise the remembered one is reused.
            boolean z2 = ((i5 & 3670016) == 1048576) | (((i5 & 14) == 4) || ((i5 & 8) != 0 && composerImpl.changedInstance(list))) | ((29360128 & i5) == 8388608) | ((1879048192 & i5) == 536870912);
            Object itemContent = composerImpl.rememberedValue();
            if (z2 || itemContent == composerEmpty) {
                itemContent = new SwitchFunction(list, composeFunction22, content, (byte) 7);
                composerImpl.updateRememberedValue(itemContent);
            }
            Function1 itemContentFunction = (Function1) itemContent;
            int shiftedBy3 = i5 >> 3;
            int shiftedBy6 = i5 >> 6;
            // Change groups are moved by shifting. Modifier bits 4–6 and state bits 7–9 drop by
            // three to bits 1–6, while settings bits 13–15 and the decay-derived bits 25–27 drop
            // by six to bits 7–9 and 19–21.
            ListUtils.lazyList(modifier, state, settings3, arrangement, alignment, suspendableValueSetter2, z, null, itemContentFunction, composerImpl, shiftedBy3 & 112 | (shiftedBy3 & 14 | 196608) | shiftedBy6 & 896 | shiftedBy6 & 3670016, 264);
        } else {
            // Nothing changed, so the body is skipped and the arguments are kept for the restart
            // lambda.
            composerImpl.skipToGroupEnd();
            suspendableValueSetter2 = suspendableValueSetter;
            composeFunction22 = composeFunction2;
        }
        // The restart lambda captures the resolved values, defaults included, together with the
        // original i and i2, so a later recomposition repeats this call.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new LazyListRestartLambda(list, modifier, state, f, settings3, verticalArrangement2, composeFunction22, suspendableValueSetter2, content, i, i2);
        }
    }

    /**
     * Area of the triangle given as x0,y0,x1,y1,x2,y2 by the shoelace formula, made non-negative;
     * arrays shorter than six give 0 and extra entries are ignored. Example (0,0),(4,0),(0,3): 4·3
     * = 12 with every other product 0, so the result is 12 × 0.5 = 6.
     */
    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        float f = points[0];
        float f2 = points[1];
        float f3 = points[2];
        float f4 = points[3];
        float f5 = points[4];
        float f6 = points[5];
        float f7 = (f3 * f6 + (f2 * f5 + f * f4) - f4 * f5 - f2 * f3 - f * f6) * 0.5f;
        return f7 < 0.0f ? -f7 : f7;
    }

    /**
     * Reads the timestamp stored under __local_write_time__ in the value's map; the lookup is the
     * throwing variant, so the key is required.
     */
    public static com.google.protobuf.y getLocalWriteTime(FieldProto fieldProto) {
        return fieldProto.getMapValue().getFieldOrThrow("__local_write_time__").getTimestampValue();
    }

    /**
     * Follows __previous_value__ links past every entry that is itself a server-timestamp sentinel
     * and returns the first one that is not, or null when the chain ends; isServerTimestamp(null)
     * is false, which stops the recursion.
     */
    public static FieldProto getPreviousValue(FieldProto fieldProto) {
        FieldProto previous = fieldProto.getMapValue().getFieldOrNull("__previous_value__");
        return isServerTimestamp(previous) ? getPreviousValue(previous) : previous;
    }

    /**
     * Five-bit field starting at bit i2; the arithmetic shift keeps sign bits, but the mask
     * discards them. Example: i = 96 (0b1100000) with i2 = 5 gives 3.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Null-safe: true only when the map has a __type__ entry whose string is server_timestamp.
     */
    public static boolean isServerTimestamp(FieldProto fieldProto) {
        FieldProto type = fieldProto == null ? null : fieldProto.getMapValue().getFieldOrNull("__type__");
        return type != null && "server_timestamp".equals(type.getStringValue());
    }

    /**
     * Returns attributes with its annotations entry replaced by annotations, and an empty list
     * removes the entry. The same instance comes back when nothing changes. A new set is made only
     * when an entry was actually removed or one is added.
     */
    public static final TypeAttributeSet withTypeEntry(TypeAttributeSet attributes, AnnotationList annotations) {
        attributes.getClass();
        if (AnnotationsAttributes.getAnnotations(attributes) == annotations) {
            return attributes;
        }
        // The current annotations attribute is removed by equality; if none exists or the set is
        // empty, the set is kept as is.
        AnnotationsAttribute existing = (AnnotationsAttribute) AnnotationsAttributes.ANNOTATIONS_DELEGATE.getValue(attributes, AnnotationsAttributes.PROPERTIES[0]);
        TypeAttributeSet filtered = attributes;
        if (existing != null) {
            filtered = attributes;
            if (!attributes.isEmpty()) {
                Iterable iterable = attributes.entries;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!Intrinsics.areEqual((AnnotationsAttribute) obj, existing)) {
                        arrayList.add(obj);
                    }
                }
                filtered = attributes;
                // Rebuilding only when the size shrank keeps the original instance when no entry
                // matched.
                if (arrayList.size() != attributes.entries.getSize()) {
                    TypeAttributeSet.FACTORY.getClass();
                    filtered = TypeAttributeSetFactory.create(arrayList);
                }
            }
        }
        // Only non-empty annotations are stored; for an empty list the filtered set is the result.
        if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
            AnnotationsAttribute attribute = new AnnotationsAttribute(annotations);
            TypeAttributeSetFactory factory = TypeAttributeSet.FACTORY;
            TypeToken2 attributeClass = ReflectionFactoryHolder.factory.getOrCreateKotlinClass(AnnotationsAttribute.class);
            factory.getClass();
            String qualifiedName = attributeClass.getQualifiedName();
            qualifiedName.getClass();
            // The new attribute is added only if no entry with the AnnotationsAttribute id is
            // left; otherwise filtered is returned unchanged. An empty set gets a single-entry
            // list, while a non-empty one goes through the factory with the new attribute and the
            // current entries.
            if (filtered.entries.get(factory.getId(qualifiedName)) == null) {
                return filtered.isEmpty() ? new TypeAttributeSet(CollectionsKt.listOf(attribute)) : TypeAttributeSetFactory.create(kotlin.collections.a.U0(attribute, CollectionsKt.toList(filtered)));
            }
        }
        return filtered;
    }

    /**
     * Parses one GraphQL response from jsonReader2 and requires the stream to end right after it.
     * Any failure while parsing, including trailing content, becomes a response carrying the error
     * instead of a throw: an ApolloException is kept as is, and anything else is wrapped in
     * ApolloNetworkException. The reader is closed on every path. A close failure after success is
     * thrown, and one after a failed error-response build is added as suppressed to that failure.
     */
    public static final GraphQlResponse parseGraphQlResponse(JsonReader2 jsonReader2, Operation operation, UUID uuid, CustomScalarAdapters adapterContext, Set set) {
        try {
            adapterContext.getClass();
            Throwable th = null;
            GraphQlResponse response = null;
            parse: {
                GraphQlResponse parsed;
                try {
                    parsed = AppHelpers.parseGraphQlResponse(jsonReader2, operation, uuid, adapterContext, set);
                    // Trailing tokens after a complete response are rejected and go through the
                    // same error path.
                    if (jsonReader2.peek() != JsonReader$Token.END_DOCUMENT) {
                        throw new JsonDataException("Expected END_DOCUMENT but was " + jsonReader2.peek());
                    }
                } catch (Throwable th2) {
                    try {
                        // Error responses need an id, so one is generated when the caller passed
                        // none.
                        if (uuid == null) {
                            uuid = UUID.randomUUID();
                            uuid.getClass();
                        }
                        EmptyExecutionContext executionContext = EmptyExecutionContext.INSTANCE;
                        ApolloException exception = th2 instanceof ApolloException ? (ApolloException) th2
                                : new ApolloNetworkException("Error while reading JSON response", th2);
                        Map map = kotlin.collections.b.X();
                        parsed = new GraphQlResponse(uuid, operation, null, null, exception, map, executionContext, true);
                    } catch (Throwable th3) {
                        th = th3;
                        try {
                            jsonReader2.close();
                            // Breaking out leaves response null with th set, so the check below
                            // throws.
                            break parse;
                        } catch (Throwable th4) {
                            SuppressedExceptions.addSuppressed(th, th4);
                            break parse;
                        }
                    }
                }
                try {
                    jsonReader2.close();
                } catch (Throwable th4) {
                    th = th4;
                }
                response = parsed;
            }
            if (th != null) {
                throw th;
            }
            return response;
        } catch (Throwable th5) {
            // Checked throwables pass through unchanged without being declared.
            throw rethrowUnchecked(th5);
        }
    }

    /**
     * An empty list maps to the shared EMPTY set; otherwise a set with a single annotations
     * attribute is built.
     */
    public static final TypeAttributeSet fromSingle(AnnotationList annotations) {
        annotations.getClass();
        if (annotations.isEmpty()) {
            TypeAttributeSet.FACTORY.getClass();
            return TypeAttributeSet.EMPTY;
        }
        TypeAttributeSetFactory factory = TypeAttributeSet.FACTORY;
        List attributes = CollectionsKt.listOf(new AnnotationsAttribute(annotations));
        factory.getClass();
        return TypeAttributeSetFactory.create(attributes);
    }

    /**
     * Invokes function1 with the event translated into a local frame, then restores it. j packs x
     * in its high 32 bits and y in its low 32 bits as float bits. For example, an offset of (10,
     * 20) moves the event by (-10, -20) during the call and back afterwards. When z is true the
     * action is set to 3 (ACTION_CANCEL) for the call, and the original action is restored
     * afterwards.
     */
    public static final void dispatchPointerEvent(PointerActionResolver pointerActionResolver, long j, Function1 function1, boolean z) {
        MotionEvent motionEvent = pointerActionResolver.getMotionEvent();
        if (motionEvent == null) {
            // Without a MotionEvent nothing is dispatched.
            CoroutineErrors.raiseError("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        int action = motionEvent.getAction();
        if (z) {
            motionEvent.setAction(3);
        }
        int i = (int) (j >> 32);
        float offsetX = -Float.intBitsToFloat(i);
        int i2 = (int) (j & 4294967295L);
        motionEvent.offsetLocation(offsetX, -Float.intBitsToFloat(i2));
        function1.invoke(motionEvent);
        motionEvent.offsetLocation(Float.intBitsToFloat(i), Float.intBitsToFloat(i2));
        motionEvent.setAction(action);
    }

    /**
     * Reads bytes as an unsigned big-endian magnitude, so a set top bit does not make the result
     * negative; an empty array yields zero.
     */
    public static BigInteger toBigInteger(byte[] bytes) {
        return new BigInteger(1, bytes);
    }

    /**
     * Checks only the first i entries, reports the index of the first null found, then stops.
     */
    public static void requireNonNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                ThrowHelpers.report("at index " + i2);
                return;
            }
        }
    }

    /**
     * Encodes a non-negative value as exactly i big-endian bytes. toByteArray adds a leading zero
     * sign byte when the top bit is set, so a result one byte longer than i is accepted only if
     * that extra byte is zero. Examples with i = 2: 65535 gives [0,255,255], trimmed to [255,255];
     * 1 gives [1], left-padded to [0,1]; 65536 gives [1,0,0] and is too large.
     */
    public static byte[] toFixedBytes(int i, BigInteger bigInteger) {
        if (bigInteger.signum() == -1) {
            CoroutineErrors.raiseError("integer must be nonnegative");
            return null;
        }
        byte[] byteArray = bigInteger.toByteArray();
        if (byteArray.length == i) {
            return byteArray;
        }
        int length = byteArray.length;
        int i2 = i + 1;
        if (length > i2) {
            SecurityErrors.raise("integer too large");
            return null;
        }
        if (byteArray.length != i2) {
            // Shorter results are right-aligned in a zeroed array, which keeps the value.
            byte[] padded = new byte[i];
            System.arraycopy(byteArray, 0, padded, i - byteArray.length, byteArray.length);
            return padded;
        }
        if (byteArray[0] == 0) {
            return Arrays.copyOfRange(byteArray, 1, byteArray.length);
        }
        SecurityErrors.raise("integer too large");
        return null;
    }

    /**
     * Returns the minimal two's-complement form, which for a non-negative value may start with a
     * zero byte, e.g. 128 becomes [0, 128].
     */
    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        if (bigInteger.signum() != -1) {
            return bigInteger.toByteArray();
        }
        CoroutineErrors.raiseError("n must not be negative");
        return null;
    }

    /**
     * The generic cast is erased at runtime, so th is rethrown as is even when checked; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

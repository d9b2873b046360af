/*
 * Bridges a family of type-checking interfaces to static CollectionUtils helpers: most methods
 * take a type, constructor, argument or capture object and forward it, adding only small
 * compositions such as falling back from a flexible type's bounds to its simple type, null-guarded
 * call chains and per-kind dispatch for argument lists. flexibleLowerBound and flexibleUpperBound
 * feed typeConstructorOfType, hasDifferentNullability and hasDifferentConstructors, while
 * getLowerBoundIfFlexible feeds the capture checks. Alongside these sit unrelated helpers: a
 * packed-float division, a WorkSpec table update built and bound by hand, JSON read and write
 * hooks, component wrapping and browser sign-in preference storage. The class declares no instance
 * fields, so the eight static instances at the end behave alike.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;

/**
 * Because no method reads or writes instance state, calls can go to any instance in any order;
 * results depend only on the arguments, static helpers and, in two methods, the current clock.
 */
public class TypeContextImpl implements TypeCheckerContext, JsonAdapter, TypeRefiner,
        TypeFactory, SeekTableSource, ItemResolver,
        ContextKey, TypeSystemCommonContext,
        CaptureContext, TypeArgumentProvider,
        TypeVariableContext, TypeCheckerState, TypeBuilderContext,
        TypeProjectionContext, TypeParameterContext,
        TypeArgumentListContext {
    @Override
    public ResolvedItem resolve(Releasable type) {
        // The argument is ignored; each call builds a fresh DefaultResolvedItem tagged with byte
        // 1.
        return new DefaultResolvedItem((byte) 1);
    }

    @Override
    public TypeDescriptor typeConstructorOfType(ResolverRequest type) {
        // A simple type is used directly; only when the argument is not one does the flexible
        // lower bound stand in, so a flexible type is identified by its lower bound's constructor.
        RuntimeType rt = CollectionUtils.simpleType(type);
        if (rt == null) rt = flexibleLowerBound(type);
        return CollectionUtils.typeConstructor(rt);
    }

    @Override
    public Object createContainer() {
        // A new mutable list is returned on every call, so callers own it and may fill it freely.
        return new ArrayList();
    }

    @Override
    public void validateArgumentsOf(TypeRef type) {
        CollectionUtils.validateArguments(type);
    }

    @Override
    public UnsupportedType unsupportedType() {
        // Never returns normally; callers reaching this get an UnsupportedOperationException.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public UnwrappedType capturedLowerType(CaptureSource typeVariable) {
        return CollectionUtils.unwrapCaptured(typeVariable);
    }

    @Override
    public TypeArgumentItem getArgument(ResolverRequest typeArgument, int index) {
        return CollectionUtils.argument(typeArgument, index);
    }

    @Override
    public boolean isStarProjection(TypeArgumentItem typeArgument) {
        return CollectionUtils.isStar(typeArgument);
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public RuntimeType simpleTypeOf(KotlinType type) {
        return CollectionUtils.simpleType(type);
    }

    @Override
    public boolean isNothingType(TypeRef type) {
        // Both checks must hold, so a nullable simple type whose constructor is Nothing gives
        // false here.
        return CollectionUtils.isNothing(typeConstructorOfType(type)) && !CollectionUtils.isNullableSimple(type);
    }

    @Override
    public boolean isDenotableConstructor(TypeConstructor type) {
        return CollectionUtils.isDenotable(type);
    }

    @Override
    public Collection supertypes(TypeConstructor type) {
        return CollectionUtils.supertypesOf(type);
    }

    @Override
    public boolean isCapturable(TypeRef type) {
        RuntimeType simpleType = CollectionUtils.simpleType(type);
        // Only simple types are checked; their capture-info lower bound, or the type itself when
        // there is none, is viewed as a captured type, and capturability is whether that view
        // exists.
        CaptureSource c = simpleType != null ? CollectionUtils.asCaptured(this, getLowerBoundIfFlexible(simpleType)) : null;
        return c != null;
    }

    @Override
    public boolean hasDifferentNullability(UnwrappedType type) {
        // For a flexible type such as String..String?, the lower bound is not nullable and the
        // upper bound is, so the comparison below yields true.
        ResolverRequest lower = flexibleLowerBound(type);
        ResolverRequest upper = flexibleUpperBound(type);
        return CollectionUtils.isNullable(lower) != CollectionUtils.isNullable(upper);
    }

    @Override
    public boolean hasSimpleCaptureInfo(ResolverRequest typeVariable) {
        RuntimeType intersectionRt = CollectionUtils.simpleType(typeVariable);
        // captureInfo is asked only for simple types; anything else counts as having no capture
        // info.
        CaptureInfo intersectionType = intersectionRt != null ? CollectionUtils.captureInfo(intersectionRt) : null;
        return intersectionType != null;
    }

    @Override
    public void validateType(TypeRef type) {
        CollectionUtils.validate(type);
    }

    @Override
    public boolean hasDifferentConstructors(ResolverRequest type) {
        // Intrinsics.areEqual is a null-safe equals, so two null constructors compare equal and
        // give false.
        return !Intrinsics.areEqual(CollectionUtils.typeConstructor(flexibleLowerBound(type)),
                CollectionUtils.typeConstructor(flexibleUpperBound(type)));
    }

    // Both longs pack two floats (high and low 32 bits); divides them component-wise.
    @Override
    public long divideComponents(long type, long inverseFactor) {
        // The divisor is the type argument: with type packing (2f, 4f) and inverseFactor packing
        // (8f, 2f), the high half becomes 8/2 = 4 and the low half 2/4 = 0.5. Float division by
        // zero gives an infinity or NaN rather than throwing.
        float intBits = Float.intBitsToFloat((int) (inverseFactor >> 32)) / Float.intBitsToFloat((int) (type >> 32));
        // The (int) cast keeps only the low 32 bits, which hold the second float.
        float other = Float.intBitsToFloat((int) (inverseFactor & 0xFFFFFFFF)) / Float.intBitsToFloat((int) (type & 0xFFFFFFFF));
        int bits = Float.floatToRawIntBits(intBits);
        int bits2 = Float.floatToRawIntBits(other);
        // Masking with 0xFFFFFFFFL stops a negative low bit pattern from sign-extending over the
        // high half when the two are ORed together.
        long result = (bits2 & 0xFFFFFFFFL) | (((long) bits) << 32);
        int marker = Markers.value;
        return result;
    }

    @Override
    public RuntimeType lowerBoundOf(FlexibleType type) {
        return CollectionUtils.lowerBound(type);
    }

    @Override
    public RuntimeType upperBoundOfFlexible(FlexibleType type) {
        return CollectionUtils.upperBound(type);
    }

    @Override
    public FlexibleType asFlexible(ResolverRequest type) {
        return CollectionUtils.asFlexibleType(type);
    }

    @Override
    public RuntimeType lowerBoundOfFlexible(FlexibleType type) {
        return CollectionUtils.lowerBound(type);
    }

    @Override
    public DefaultTypeInfo typeInfo(ResolverRequest type) {
        return CollectionUtils.typeInfoOf(type);
    }

    // Sets period_count for enqueued periodic work and stamps last_enqueue_time on the rest.
    @Override
    public void resetPeriodCounts(SupportDb db) {
        // Rows already enqueued (nonzero last_enqueue_time) with a periodic interval get
        // period_count 1 before the second update touches the not-yet-enqueued ones.
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        // One timestamp is taken once, so every matched row receives the same last_enqueue_time.
        long j = System.currentTimeMillis();
        ContentValues contentvalues = new ContentValues(1);
        contentvalues.put("last_enqueue_time", Long.valueOf(j));
        int index = 0;
        // There are no WHERE arguments, so the bind array holds only the SET values.
        Object[] whereArgs = new Object[0];
        // An empty value set would leave SET with no columns; here one value is always present, so
        // this branch is not taken.
        if (contentvalues.size() == 0) {
            CoroutineErrors.failArgument("Empty values");
            return;
        }
        int totalSlots = contentvalues.size();
        // With one value and no WHERE arguments, totalParams is 1 + 0 = 1.
        int totalParams = totalSlots + whereArgs.length;
        Object[] bindArgs = new Object[totalParams];
        StringBuilder stringbuilder = new StringBuilder("UPDATE ");
        // The clause at index 3 of SupportDb.conflictClauses is placed between UPDATE and the
        // table name.
        stringbuilder.append(SupportDb.conflictClauses[3]);
        stringbuilder.append("WorkSpec SET ");
        int position = 0;
        for (String s : contentvalues.keySet()) {
            // A comma goes before every column after the first, so keys a and b would give
            // "a=?,b=?".
            stringbuilder.append(position > 0 ? "," : "");
            stringbuilder.append(s);
            bindArgs[position] = contentvalues.get(s);
            stringbuilder.append("=?");
            position++;
        }
        // WHERE arguments are bound after the SET values, matching the order their placeholders
        // appear in the SQL.
        for (int i = totalSlots; i < totalParams; i++)
            bindArgs[i] = whereArgs[i - totalSlots];
        if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
            // The finished statement reads UPDATE, the conflict clause, then "WorkSpec SET
            // last_enqueue_time=? WHERE last_enqueue_time = 0 AND interval_duration <> 0 ".
            stringbuilder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ");
        }
        StatementWrapper statementWrapper = db.compileStatement(stringbuilder.toString());
        // Each value is bound by its runtime type; index is raised before binding, so array slot 0
        // binds to parameter 1.
        while (index < totalParams) {
            Object value = bindArgs[index];
            // statement parameters are 1-based
            index++;
            if (value == null) {
                ((SqliteStatementWrapper) statementWrapper).bindNull(index);
            } else if (value instanceof byte[]) {
                byte[] byteArray = (byte[]) value;
                ((SqliteStatementWrapper) statementWrapper).program.bindBlob(index, byteArray);
            } else if (value instanceof Float) {
                // A Float is widened to double because the statement binds only doubles for
                // floating-point values.
                double _float = ((Number) value).floatValue();
                ((SqliteStatementWrapper) statementWrapper).bindDouble(index, _float);
            } else if (value instanceof Double) {
                double _double = ((Number) value).doubleValue();
                ((SqliteStatementWrapper) statementWrapper).bindDouble(index, _double);
            } else if (value instanceof Long) {
                long _long = ((Number) value).longValue();
                ((SqliteStatementWrapper) statementWrapper).bindLong(index, _long);
            } else if (value instanceof Integer) {
                // Integer, Short and Byte values are all widened to long and bound as integers.
                long _long = ((Number) value).intValue();
                ((SqliteStatementWrapper) statementWrapper).bindLong(index, _long);
            } else if (value instanceof Short) {
                long _long = ((Number) value).shortValue();
                ((SqliteStatementWrapper) statementWrapper).bindLong(index, _long);
            } else if (value instanceof Byte) {
                long _long = ((Number) value).byteValue();
                ((SqliteStatementWrapper) statementWrapper).bindLong(index, _long);
            } else if (value instanceof String) {
                ((SqliteStatementWrapper) statementWrapper).program.bindString(index, (String) value);
            } else {
                // Booleans are bound as 1 or 0; any other type throws IllegalArgumentException
                // naming the value and its 1-based index.
                if (!(value instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + value + " at index " + index +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
                long _long = ((Boolean) value).booleanValue() ? 1L : 0L;
                ((SqliteStatementWrapper) statementWrapper).bindLong(index, _long);
            }
        }
        // The count of affected rows returned by executeUpdateDelete is not used.
        statementWrapper.statement.executeUpdateDelete();
    }

    @Override
    public RuntimeType flexibleUpperBound(ResolverRequest type) {
        // Mirrors flexibleLowerBound: a flexible type yields its upper bound, otherwise the simple
        // type, which may itself be null.
        FlexibleType flexibleType = CollectionUtils.asFlexibleType(type);
        RuntimeType flexibleRt = flexibleType != null ? CollectionUtils.upperBound(flexibleType) : null;
        if (flexibleRt != null) return flexibleRt;
        RuntimeType r = CollectionUtils.simpleType(type);
        return r;
    }

    @Override
    public ExpiringConfig parseConfig(ByteTag bfd, JSONObject jSONObject) {
        // The JSON object is not read; the config comes only from createExpiringConfig.
        return createExpiringConfig(bfd);
    }

    @Override
    public Object read(JsonReader2 reader, CustomScalarAdapters adapterContext) {
        // The adapter context is not consulted; reading is handed to readObject as is.
        Object obj = ComposableLambdaKt.readObject(reader);
        return obj;
    }

    @Override
    public CaptureStatus captureStatusOf(CaptureSource type) {
        return CollectionUtils.captureStatus(type);
    }

    @Override
    public TypeVariance argumentVariance(TypeArgumentItem typeArgument) {
        return CollectionUtils.variance(typeArgument);
    }

    @Override
    public ResolverRequest prepareType(ResolverRequest type) {
        return CollectionUtils.normalizeType(this, type);
    }

    @Override
    public RuntimeType makeNotNullable(TypeRef type) {
        return CollectionUtils.withNullability(type, false);
    }

    @Override
    public int argumentListSize(TypeArgumentList type) {
        // Dispatches on the list's runtime kind: a type reference reports its argument count, an
        // ArgumentList its size.
        if (type instanceof TypeRef) {
            return CollectionUtils.argumentCount((ResolverRequest) type);
        }
        if (type instanceof ArgumentList) {
            return ((ArgumentList) type).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(type);
        Class typeClass = type.getClass();
        // An unknown list kind is reported with its Kotlin class; if reporting returns, 0 makes
        // the list look empty to callers.
        ErrorReports.report(ReflectionFactoryHolder.factory.kotlinClass(typeClass), builder);
        return 0;
    }

    @Override
    public boolean isNothingConstructor(TypeConstructor type) {
        return CollectionUtils.isNothing(type);
    }

    @Override
    public int parametersCount(TypeConstructor type) {
        return CollectionUtils.parameterCount(type);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructor type) {
        return CollectionUtils.isClassConstructor(type);
    }

    @Override
    public boolean isUnitConstructor(TypeConstructor type) {
        return CollectionUtils.isUnit(type);
    }

    @Override
    public boolean isUnitType(TypeRef type) {
        return CollectionUtils.isUnit(CollectionUtils.typeConstructor(type));
    }

    @Override
    public long transform(long type) {
        // Identity transform: the input value is returned unchanged.
        return type;
    }

    @Override
    public boolean parameterDependsOn(TypeParameterDef type, TypeConstructor other) {
        return CollectionUtils.dependsOn(type, other);
    }

    @Override
    public String description() {
        return null;
    }

    @Override
    public TypeArgumentItem getArgumentOrNull(TypeRef typeVariable, int index) {
        // The range check keeps out-of-range indexes from reaching argument; with two arguments,
        // index 2 or -1 gives null.
        return index >= 0 && index < CollectionUtils.argumentCount(typeVariable)
                ? CollectionUtils.argument(typeVariable, index) : null;
    }

    @Override
    public boolean isMarkedNullable(ResolverRequest type) {
        return CollectionUtils.isNullable(type);
    }

    @Override
    public CaptureHolder captureHolder(CaptureSource type) {
        return CollectionUtils.holderOf(type);
    }

    @Override
    public boolean hasClassConstructor(TypeRef type) {
        return CollectionUtils.isClassConstructor(CollectionUtils.typeConstructor(type));
    }

    @Override
    public TypeDefinition definitionOf(PlayableSource type) {
        return CollectionUtils.definition(type);
    }

    @Override
    public boolean areEqualConstructors(TypeConstructor c1, TypeConstructor c2) {
        return CollectionUtils.constructorsEqual(c1, c2);
    }

    @Override
    public boolean hasCaptureInfo(TypeRef type) {
        return CollectionUtils.captureInfo(type) != null;
    }

    @Override
    public void checkFlexible(ResolverRequest type) {
        CollectionUtils.asFlexibleType(type);
    }

    @Override
    public void recordConstructor(TypeRef type, TypeConstructor other) {
    }

    @Override
    public void releaseHandle(ResourceHandle type) {
        // Release is handed straight to the handle; retainHandle below does nothing, so only
        // releases reach handles.
        type.release();
    }

    @Override
    public boolean isAnyConstructor(TypeConstructor type) {
        return CollectionUtils.isAny(type);
    }

    @Override
    public void retainHandle(ResourceHandle elementType) {
    }

    @Override
    public boolean isDynamicType(ResolverRequest type) {
        return CollectionUtils.isDynamic(type);
    }

    @Override
    public boolean isCapturedTypeInstance(CaptureSource type) {
        // True only for CapturedType instances; other captured forms give false.
        return type instanceof CapturedType;
    }

    @Override
    public KotlinType getType() {
        // Always throws IllegalStateException, so callers must not reach this.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public boolean isFinalConstructor(TypeConstructor type) {
        return CollectionUtils.isFinal(type);
    }

    @Override
    public boolean isLiteralConstructor(TypeConstructor type) {
        return CollectionUtils.isLiteral(type);
    }

    @Override
    public RuntimeType captureFromArguments(TypeRef type, CaptureStatus status) {
        return CollectionUtils.capture(type, status);
    }

    @Override
    public RuntimeType flexibleLowerBound(ResolverRequest type) {
        FlexibleType flexibleType = CollectionUtils.asFlexibleType(type);
        RuntimeType flexibleRt = flexibleType != null ? CollectionUtils.lowerBound(flexibleType) : null;
        if (flexibleRt != null) return flexibleRt;
        RuntimeType r = CollectionUtils.simpleType(type);
        return r;
    }

    @Override
    public RuntimeType makeNullable(TypeRef type) {
        return CollectionUtils.withNullability(type, true);
    }

    @Override
    public CaptureSource asCapturedType(RuntimeType type) {
        return CollectionUtils.asCaptured(this, type);
    }

    @Override
    public CaptureSource asCapturedLowerBound(TypeRef type) {
        // The capture-info lower bound is used when present, otherwise the type itself.
        return CollectionUtils.asCaptured(this, getLowerBoundIfFlexible(type));
    }

    @Override
    public TypeParameterDef getParameter(TypeConstructor type, int index) {
        return CollectionUtils.parameterAt(type, index);
    }

    @Override
    public TypeArgumentList argumentList(TypeRef type) {
        return CollectionUtils.argumentsOf(type);
    }

    @Override
    public TypeArgumentItem argumentAt(TypeArgumentList type, int index) {
        // Dispatches on runtime kind like argumentListSize; an ArgumentList element is cast to
        // TypeArgumentItem, so a wrong element type fails with ClassCastException.
        if (type instanceof TypeArgumentRef) {
            return CollectionUtils.argument((ResolverRequest) type, index);
        } else if (type instanceof ArgumentList) {
            Object object = ((ArgumentList) type).get(index);
            return (TypeArgumentItem) object;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(type);
        Class typeClass = type.getClass();
        // If reporting returns, null is the result for an unknown list kind.
        ErrorReports.report(ReflectionFactoryHolder.factory.kotlinClass(typeClass), builder);
        return null;
    }

    @Override
    public TypeVariance parameterVariance(TypeParameterDef parameter) {
        // The parameter's declared variance is converted to the checker's TypeVariance enum
        // through VarianceMapping.
        Variance variance = parameter.getVariance();
        return VarianceMapping.toTypeVariance(variance);
    }

    @Override
    public int argumentsCount(ResolverRequest type) {
        return CollectionUtils.argumentCount(type);
    }

    public TypeArgumentRef getLowerBoundIfFlexible(TypeRef type) {
        // The result comes from the type's capture info, not from flexible bounds: its simpleType
        // when present, otherwise the argument itself cast to TypeArgumentRef.
        CaptureInfo captureInfo = CollectionUtils.captureInfo(type);
        RuntimeType lowerBound = captureInfo != null ? captureInfo.simpleType : null;
        return lowerBound == null ? (TypeArgumentRef) type : lowerBound;
    }

    @Override
    public UnwrappedType unwrap(ResolverRequest type) {
        return CollectionUtils.unwrapType(type);
    }

    @Override
    public RuntimeType asSimpleType(ResolverRequest type) {
        return CollectionUtils.simpleType(type);
    }

    @Override
    public TypeSubstitution substitutionOf(TypeRef type) {
        return CollectionUtils.substitution(this, type);
    }

    @Override
    public UnwrappedType computeCommonSupertype(ArrayList types) {
        // An empty list is reported through fail with "Expected some types"; a single type takes
        // its own branch without any merging.
        int size = types.size();
        UnwrappedType unwrappedType = null;
        if (size != 0) {
            if (size != 1) {
                List list = types;
                // The list is presized to the input size, since the input is a collection.
                ArrayList lowerBounds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                boolean hasError = false;
                Iterator iterator = list.iterator();
                boolean hasFlexible = false;
                while (iterator.hasNext()) {
                    UnwrappedType next = (UnwrappedType) iterator.next();
                    // Once any input is an error type the flag stays set, and after the loop the
                    // result becomes an error type of kind INTERSECTION_OF_ERROR_TYPES carrying
                    // the list's text.
                    if (hasError || ErrorTypeChecks.isError(next)) hasError = true;
                    if (next instanceof RuntimeType) {
                        next = (RuntimeType) next;
                    } else {
                        // Each input must be a RuntimeType or a FlexibleType; anything else goes
                        // to Unreachable.raise.
                        if (!(next instanceof FlexibleType)) {
                            Unreachable.raise();
                            return null;
                        }
                        hasFlexible = true;
                        // A flexible input contributes its lower bound and marks the result as
                        // needing an upper side too.
                        next = ((FlexibleType) next).lowerBound;
                    }
                    lowerBounds.add(next);
                }
                if (hasError)
                    return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString());
                kotlin.reflect.jvm.internal.impl.types.checker.b checker = kotlin.reflect.jvm.internal.impl.types.checker.b.a_2;
                // With a flexible input, upper bounds are gathered in the same order and both
                // lists are combined into one flexible type; with only simple types, the
                // lower-bound list alone is combined.
                if (hasFlexible) {
                    Iterator upperIterator = list.iterator();
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    while (upperIterator.hasNext())
                        list.add(ArdUtils.upperBoundIfFlexible((UnwrappedType) upperIterator.next()));
                    unwrappedType = FlowKt.flexibleType(checker.b(lowerBounds), checker.b(list));
                } else unwrappedType = checker.b(lowerBounds);
            } else unwrappedType = (UnwrappedType) kotlin.collections.a.Y0(types);
        } else CoroutineErrors.fail("Expected some types");
        return unwrappedType;
    }

    public List getEmptyList() {
        // The shared immutable empty list is returned, so adding to it throws
        // UnsupportedOperationException.
        List list = Collections.EMPTY_LIST;
        return list;
    }

    public ResolverRequest getUpperBoundIfFlexible(ResolverRequest type) {
        // Despite the name, a simple type is returned made nullable, so String becomes String?; a
        // type that is not simple is returned unchanged.
        RuntimeType simpleType = CollectionUtils.simpleType(type);
        RuntimeType upperBound = simpleType != null ? CollectionUtils.withNullability(simpleType, true) : null;
        return upperBound == null ? type : upperBound;
    }

    @Override
    public int writeToStream(StreamWritable data, int arg, Object fd, int size) throws IOException {
        // fd must be an OutputStream or the cast throws ClassCastException; size is not used and
        // the result is always 0.
        data.writeTo((OutputStream) fd, arg);
        return 0;
    }

    @Override
    public Collection possibleTypes(TypeRef type) {
        return CollectionUtils.possibleTypesOf(this, type);
    }

    public List wrapComponents(ComponentRegistrar instance) {
        ArrayList componentInfos = new ArrayList();
        // Output order follows the registrar's component order, one entry per input component.
        for (ComponentInfo component : (List<ComponentInfo>) instance.getComponents()) {
            String name = component.name;
            // Only named components are rebuilt, with a ClickAction wrapping the original in place
            // of one field; unnamed components are kept as they are.
            if (name != null) {
                ClickAction wrap = new ClickAction(name, component, (byte) 2);
                component = new ComponentInfo(name, component.type, component.scope, component.level,
                        component.eager ? 1 : 0, wrap, component.packageName);
            }
            componentInfos.add(component);
        }
        return componentInfos;
    }

    public List getComponentsForExecutor(Executor executor) {
        // An immutable one-element list holding the executor's wrapper.
        return Collections.singletonList(new ExecutorWrapper(executor));
    }

    @Override
    public UnwrappedType createFlexibleType(TypeArgumentRef lowerBound, TypeArgumentRef upperBound) {
        return CollectionUtils.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public TypeDescriptor typeConstructorOf(TypeRef type) {
        return CollectionUtils.typeConstructor(type);
    }

    @Override
    public RuntimeType upperBoundOf(FlexibleType type) {
        return CollectionUtils.upperBound(type);
    }

    @Override
    public boolean areEqualSimpleTypes(TypeRef a, TypeRef b) {
        return CollectionUtils.areEqualSimple(a, b);
    }

    @Override
    public boolean isStubType(ResolverRequest type) {
        // True only for StubType instances.
        return type instanceof StubType;
    }

    @Override
    public UnwrappedType argumentType(TypeArgumentItem typeArgument) {
        return CollectionUtils.typeOf(this, typeArgument);
    }

    @Override
    public void write(JsonWriter2 writer, CustomScalarAdapters adapterContext, Object value) {
        JsonWriting.writeObject(writer, value);
    }

    @Override
    public boolean hasCapturedProjection(CaptureSource type) {
        return CollectionUtils.isCapturedProjection(type);
    }

    public static ExpiringConfig createExpiringConfig(ByteTag bfd) {
        // The ByteTag argument is not read; every call builds the same policy and attributes.
        BackoffPolicy policy = new BackoffPolicy(8, (byte) 9);
        OffloadAttributes attributes = new OffloadAttributes(true, false, false);
        // The config expires one hour after creation: 3,600,000 ms added to the current time.
        long expiry = System.currentTimeMillis() + 3600000L;
        return new ExpiringConfig(expiry, policy, attributes, 10.0, 1.2, 60);
    }

    public static SharedPreferences getBrowserSignInPreferences(Context context, String linkPath) {
        // Each linkPath gets its own preference file under a fixed prefix; mode 0 is
        // Context.MODE_PRIVATE.
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + linkPath, 0);
    }

    public static void clearPreferences(SharedPreferences preferences) {
        SharedPreferences.Editor edit = preferences.edit();
        // Every key present at this moment is removed through a single editor.
        for (Object key : preferences.getAll().keySet()) {
            edit.remove((String) key);
        }
        // apply commits the removals to memory at once and writes them to disk in the background.
        edit.apply();
    }

    /**
     * The eight instances are created during class initialization and, with no instance state, are
     * interchangeable.
     */
    public static final TypeContextImpl secondaryInstance = new TypeContextImpl();
    public static final TypeContextImpl tertiaryInstance = new TypeContextImpl();
    public static final TypeContextImpl quaternaryInstance = new TypeContextImpl();
    public static final TypeContextImpl quinaryInstance = new TypeContextImpl();
    public static final TypeContextImpl senaryInstance = new TypeContextImpl();
    public static final TypeContextImpl septenaryInstance = new TypeContextImpl();
    public static final TypeContextImpl octonaryInstance = new TypeContextImpl();
    public static final TypeContextImpl primaryInstance = new TypeContextImpl();
}

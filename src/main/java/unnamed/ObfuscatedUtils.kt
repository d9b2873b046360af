/*
 * Gathers unrelated static helpers in one companion. The helper areas are Apollo client setup
 * (HTTP cache and fetch-policy contexts), column-major 3×3 float matrix math used for color-space
 * adaptation, Kotlin-reflection caller selection for property accessors, Compose restartable
 * composables, and shared constant keys. The connected paths are convertColorSpace →
 * chromaticAdaptation → multiplyVector3, invertMatrix3 and multiplyMatrix3, and
 * createPropertyCaller → createFieldAccessor → hasNonPrimitiveType. The only mutable shared state
 * is reflectionCache, which getModuleName fills lazily. The abstract instance members form the
 * contract that writeTo (getName, then encodeTo) and singleGroup (getGroups) depend on. The
 * file-level suppression lets this code compile references that Kotlin visibility checks would
 * otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.FetchPolicyContext
import com.apollographql.apollo.cache.normalized.CacheAndNetworkInterceptor
import com.apollographql.apollo.cache.normalized.CacheFirstInterceptor
import com.apollographql.apollo.cache.normalized.CacheOnlyInterceptor
import com.apollographql.apollo.cache.normalized.NetworkFirstInterceptor
import com.apollographql.apollo.cache.normalized.NetworkOnlyInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.google.android.gms.common.Feature
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Objects
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.math.abs
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import androidx.sqlite.SQLiteStatement as SqlStatement
import androidx.media3.common.util.Assertions as Checks

abstract class ObfuscatedUtils {

    companion object {
        /**
         * Starts as null and is set on the first getModuleName call to either a ReflectionCache of
         * found methods or the noReflection sentinel. Later calls reuse it and never repeat the
         * lookups.
         */
        @JvmField
        var reflectionCache: ReflectionCache? = null

        const val flagNone = 0
        const val flagDefault = 0

        @JvmStatic
        fun getModuleName(impl: BaseContinuationImpl): String? {
            // Reads the field once into a local, so the rest of the call works on one consistent
            // instance.
            var cache = reflectionCache
            if (cache == null) {
                // Any failure in these lookups, such as a runtime without java.lang.Module, stores
                // the sentinel instead. Later calls then return null straight away rather than
                // retrying and throwing again.
                cache = try {
                    val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
                    val moduleClass = impl.javaClass.classLoader.loadClass("java.lang.Module")
                    val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
                    val moduleDescriptorClass = impl.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                    val nameMethod = moduleDescriptorClass.getDeclaredMethod("name")
                    ReflectionCache(getModuleMethod, getDescriptorMethod, nameMethod)
                } catch (ex: Exception) {
                    noReflection
                }
                reflectionCache = cache
            }
            // The sentinel is matched by identity, so only the noReflection instance
            // short-circuits here.
            if (cache === noReflection) {
                return null
            }
            val moduleMethod = cache.getModuleMethod
            val moduleObject = moduleMethod?.invoke(impl.javaClass)
            val descriptorMethod = cache.getDescriptorMethod
            // For an unnamed module, ModuleDescriptor lookup through getDescriptor yields null, so
            // the let chain ends and the method returns null instead of throwing.
            val descriptorObject = moduleObject?.let { descriptorMethod?.invoke(moduleObject) }
            val nameMethod = cache.nameMethod
            val moduleName = descriptorObject?.let { nameMethod?.invoke(descriptorObject) }
            return moduleName as? String
        }

        /**
         * Returns the serializer unchanged when its descriptor already accepts null; otherwise it
         * wraps it once in NullableSerializerWrapper. Passing an already-wrapped serializer back
         * in therefore does not wrap it a second time, provided the wrapper's descriptor reports
         * nullable.
         */
        @JvmStatic
        fun ensureCompatible(serializer: ValueSerializer): ValueSerializer {
            return if (serializer.descriptor.isNullable) serializer else NullableSerializerWrapper(
                serializer
            )
        }

        /**
         * Mutates the call's options in place and returns the same call object, so callers can
         * chain further configuration on the result.
         */
        @JvmStatic
        fun withFetchPolicy(
            call: com.apollographql.apollo.a,
            policy: HttpFetchPolicy,
        ): Any {
            val fetchPolicyContext = FetchPolicyInterceptor(policy)
            val options = call.b
            // The cast requires the current execution context to be an ExecutionContextChain, and
            // any other type throws ClassCastException. plus appends the new context after the
            // existing ones.
            options.executionContext = (options.executionContext as ExecutionContextChain).plus(fetchPolicyContext)
            return call
        }

        /**
         * Inverts a column-major 3×3 matrix with the adjugate (cofactor) method. The a0, a1 and a2
         * cofactors are reused both for the determinant and for the first output column. The
         * output has the same length as the input, so m needs at least nine elements or indexing
         * throws.
         */
        @JvmStatic
        fun invertMatrix3(m: FloatArray): FloatArray {
            val b = FloatArray(m.size)
            val m00 = m[0]
            val m01 = m[3]
            val m02 = m[6]
            val m10 = m[1]
            val m11 = m[4]
            val m12 = m[7]
            val m20 = m[2]
            val m21 = m[5]
            val m22 = m[8]
            val a0 = m11 * m22 - m21 * m12
            val a1 = m20 * m12 - m10 * m22
            val a2 = m10 * m21 - m20 * m11
            // No check is made for a zero determinant. In that case float division gives Infinity
            // or NaN entries instead of an exception.
            val det = m00 * a0 + m01 * a1 + m02 * a2
            b[0] = a0 / det
            b[1] = a1 / det
            b[2] = a2 / det
            b[3] = (m21 * m02 - m01 * m22) / det
            b[4] = (m00 * m22 - m20 * m02) / det
            b[5] = (m20 * m01 - m00 * m21) / det
            b[6] = (m01 * m12 - m11 * m02) / det
            b[7] = (m10 * m02 - m00 * m12) / det
            b[8] = (m00 * m11 - m10 * m01) / det
            return b
        }

        /**
         * Computes m·n for column-major 3×3 matrices: b[col*3+row] is the dot product of row `row`
         * of m with column `col` of n. It always returns a new array.
         */
        @JvmStatic
        fun multiplyMatrix3(m: FloatArray, n: FloatArray): FloatArray {
            val b = FloatArray(9)
            // A short input yields an all-zero matrix rather than an exception.
            if (m.size < 9 || n.size < 9) {
                return b
            }
            b[0] = m[0] * n[0] + m[3] * n[1] + m[6] * n[2]
            b[1] = m[1] * n[0] + m[4] * n[1] + m[7] * n[2]
            b[2] = m[2] * n[0] + m[5] * n[1] + m[8] * n[2]
            b[3] = m[0] * n[3] + m[3] * n[4] + m[6] * n[5]
            b[4] = m[1] * n[3] + m[4] * n[4] + m[7] * n[5]
            b[5] = m[2] * n[3] + m[5] * n[4] + m[8] * n[5]
            b[6] = m[0] * n[6] + m[3] * n[7] + m[6] * n[8]
            b[7] = m[1] * n[6] + m[4] * n[7] + m[7] * n[8]
            b[8] = m[2] * n[6] + m[5] * n[7] + m[8] * n[8]
            return b
        }

        /**
         * Overwrites v in place with m·v and returns that same array, so callers must not expect
         * their input vector to stay intact.
         */
        @JvmStatic
        fun multiplyVector3(m: FloatArray, v: FloatArray): FloatArray {
            // When either array is too short, v is returned untouched and nothing is computed.
            if (m.size < 9 || v.size < 3) {
                return v
            }
            val vX = v[0]
            val vY = v[1]
            val vZ = v[2]
            // The original components were copied into vX, vY and vZ first, because each row below
            // still needs all three after v[0] and v[1] are overwritten.
            v[0] = m[0] * vX + m[3] * vY + m[6] * vZ
            v[1] = m[1] * vX + m[4] * vY + m[7] * vZ
            v[2] = m[2] * vX + m[5] * vY + m[8] * vZ
            return v
        }

        @JvmStatic
        fun intColorToString(value: Int): String {
            return "IntColor(value=$value)"
        }

        /**
         * requireNonNull makes a null context.source() fail here with NullPointerException. The
         * mode always comes from WrappedSource.defaults, never from the caller.
         */
        @JvmStatic
        fun wrapSource(context: ClassContext): WrappedSource {
            return WrappedSource(SourceEntry(Objects.requireNonNull(context.source()), WrappedSource.defaults.mode, context))
        }

        /**
         * Built once at class initialization, so every use shares this single lambda instance
         * instead of allocating a new one per composition.
         */
        @JvmField
        val emptyComposableLambda = ComposableLambdaImpl(
            -802117114,
            false,
            SettingsContent(8.toByte())
        )

        @JvmField
        val composableLambdaWithParam = ComposableLambdaImpl(
            -1759434350,
            false,
            ComposeSlotLambda(8.toByte())
        )

        /**
         * Appends a GestureElement after the existing modifier chain, so it comes after any
         * modifiers already in `modifier`. The three handlers are passed in order, so swapping
         * arguments changes which handler the element receives in each position.
         */
        @JvmStatic
        fun composeWithDrag(
            modifier: Modifier2,
            state: GestureState,
            firstHandler: EventHandler,
            secondHandler: EventHandler,
            thirdHandler: EventHandler,
        ): Modifier2 {
            return modifier.then(
                GestureElement(
                state,
                firstHandler,
                secondHandler,
                thirdHandler,
            ),
            )
        }

        /**
         * Reads the current MotionSpecs from the composition local through the composer and maps
         * each of the six scheme tokens to its matching field. The composer must be a
         * ComposerRuntime, or the cast throws. Any other token goes through
         * Unreachable.noWhenBranch and yields null.
         */
        @JvmStatic
        fun resolveMotionSpec(
            tokens: MotionSchemeKeyTokens,
            composer: Composer,
        ): MotionSpec? {
            val specs =
                (composer as ComposerRuntime).consume(MotionLocals.localMotionSpecs) as MotionSpecs
            return when (tokens) {
                MotionSchemeKeyTokens.DefaultSpatial -> specs.defaultSpatial
                MotionSchemeKeyTokens.FastSpatial -> specs.fastSpatial
                MotionSchemeKeyTokens.SlowSpatial -> specs.slowSpatial
                MotionSchemeKeyTokens.DefaultEffects -> specs.defaultEffects
                MotionSchemeKeyTokens.FastEffects -> specs.fastEffects
                MotionSchemeKeyTokens.SlowEffects -> specs.slowEffects
                else -> {
                    Unreachable.noWhenBranch()
                    null
                }
            }
        }

        const val flagEmpty = 0

        /**
         * Pairs with toStringArray, which expects exactly the StringListHolder produced here.
         */
        @JvmStatic
        fun wrapString(source: String): StringListHolder {
            return StringListHolder(TextLists.fromString(source))
        }

        /**
         * Re-targets an RGB-model color space to Illuminants.reference. A space is returned
         * unchanged when its model does not match the checked value, or when its d point is
         * already within isSameChromaticity's tolerance of dst. Otherwise the space is rebuilt
         * with dst and an adapted matrix.
         */
        @JvmStatic
        fun convertColorSpace(
            colorSpace: ColorSpaceBase,
        ): ColorSpaceBase {
            val dst = Illuminants.reference
            val src = Adaptation.standard
            if (!ColorModels.isSame(colorSpace.model, 12884901888L)) {
                return colorSpace
            }
            val connectorSourceSpace = colorSpace as androidx.compose.ui.graphics.colorspace.a
            // Skipping near-equal points avoids building a new space whose matrix would differ
            // only by rounding.
            if (isSameChromaticity(
                    connectorSourceSpace.d,
                    dst
                )
            ) {
                return colorSpace
            }
            val srcWhitePoint = connectorSourceSpace.d
            // Uses src.matrix to form the adaptation matrix from srcWhitePoint's XYZ to dst's XYZ.
            // chromaticAdaptation overwrites the two XYZ arrays it receives.
            val chromaticAdaptation: FloatArray =
                chromaticAdaptation(
                    src.matrix,
                    srcWhitePoint.toXyz(),
                    dst.toXyz(),
                )
            // Applies the adaptation after the space's own i matrix (adaptation · i), so colors
            // are adapted after the existing conversion.
            val c: FloatArray =
                multiplyMatrix3(
                    chromaticAdaptation,
                    connectorSourceSpace.i,
                )
            // Copies every other constructor argument from the source space, swapping in only dst
            // and the new matrix c.
            return androidx.compose.ui.graphics.colorspace.a(
                connectorSourceSpace.a,
                connectorSourceSpace.h,
                dst,
                c,
                connectorSourceSpace.k,
                connectorSourceSpace.n,
                connectorSourceSpace.e,
                connectorSourceSpace.f,
                connectorSourceSpace.g,
                -1,
            )
        }

        /**
         * Attribute keys identified by their fixed gRPC attribute names. Each key is created once,
         * so all users share the same instance.
         */
        @JvmField
        val securityLevelKey: AttributeKey = AttributeKey(
            "io.grpc.internal.GrpcAttributes.securityLevel",
        )

        @JvmField
        val clientEagAttrsKey: AttributeKey = AttributeKey(
            "io.grpc.internal.GrpcAttributes.clientEagAttrs",
        )

        /**
         * Appends a SpecElement for spec after the existing modifier chain.
         */
        @JvmStatic
        fun modifierWith(
            modifier: Modifier2,
            spec: ElementSpec,
        ): Modifier2 {
            return modifier.then(
                SpecElement(
                    spec,
                ),
            )
        }

        /**
         * Builds M⁻¹·diag(w)·M, where w holds the per-channel ratios of the destination to the
         * source point after transformation by M. The float array literal scales row i of the
         * column-major M by w[i]. For example, with M as the identity matrix, the result is
         * diag(dst/src).
         */
        @JvmStatic
        fun chromaticAdaptation(
            matrix: FloatArray,
            srcWhitePoint: FloatArray,
            dstWhitePoint: FloatArray,
        ): FloatArray {
            // Both calls overwrite srcWhitePoint and dstWhitePoint in place, so srcLMS and dstLMS
            // are those same arrays.
            val srcLMS = multiplyVector3(matrix, srcWhitePoint)
            val dstLMS = multiplyVector3(matrix, dstWhitePoint)
            // A zero component in srcLMS produces Infinity or NaN ratios; no guard exists.
            val w = floatArrayOf(
                dstLMS[0] / srcLMS[0], dstLMS[1] / srcLMS[1], dstLMS[2] / srcLMS[2]
            )
            return multiplyMatrix3(
                invertMatrix3(matrix), floatArrayOf(
                    w[0] * matrix[0],
                    w[1] * matrix[1],
                    w[2] * matrix[2],
                    w[0] * matrix[3],
                    w[1] * matrix[4],
                    w[2] * matrix[5],
                    w[0] * matrix[6],
                    w[1] * matrix[7],
                    w[2] * matrix[8]
                )
            )
        }

        /**
         * The lower bound is checked first, so when mn > mx the result is mn for any vx below mn.
         * For example, clampFloat(5f, 0f, 3f) = 3f, and clampFloat(-1f, 0f, 3f) = 0f.
         */
        @JvmStatic
        fun clampFloat(vx: Float, mn: Float, mx: Float): Float {
            return if (vx < mn) {
                mn
            } else {
                if (vx > mx) {
                    mx
                } else {
                    vx
                }
            }
        }

        /**
         * Same ordering as clampFloat. For example, clampInt(5, 10, 0) returns 10, because 5 < 10
         * is tested before the upper bound.
         */
        @JvmStatic
        fun clampInt(vx: Int, mn: Int, mx: Int): Int {
            return if (vx < mn) {
                mn
            } else {
                if (vx > mx) {
                    mx
                } else {
                    vx
                }
            }
        }

        /**
         * Treats two points as equal when both x and y differ by less than 0.001. For example, x
         * values 0.3127 and 0.3130 differ by 0.0003 and match.
         */
        @JvmStatic
        fun isSameChromaticity(
            first: ChromaticityPoint,
            second: ChromaticityPoint,
        ): Boolean {
            if (first === second) {
                return true
            }
            // The comparison is strict, so a difference of exactly 0.001 counts as different.
            return abs(first.x - second.x) < 0.001f &&
                abs(first.y - second.y) < 0.001f
        }

        /**
         * Chooses how a property's getter or setter will be invoked, based on the kind of
         * signature SignatureMapper produces. The choice is between a Kotlin method, an
         * inline-class unbox method, a raw field, a Java getter/setter pair, or a mapped method.
         * Bound properties get callers that carry the bound receiver. Failure cases report through
         * Unreachable.fail and return null.
         */
        @JvmStatic
        fun createPropertyCaller(
            propertyAccessor: PropertyAccessor,
            isGetter: Boolean,
        ): Caller? {
            // Properties whose signature matches localPropertyPattern get a caller that throws on
            // use, instead of any real accessor lookup.
            if (MemberContainer.localPropertyPattern.matches(propertyAccessor.property().signature)) {
                return ThrowingAccessor.instance
            }
            val knownNames = SignatureMapper.knownNames
            val property = SignatureMapper.mapSignature(propertyAccessor.property().descriptor())
            val caller: Caller

            if (property is KotlinPropertySignature) {
                val nameResolver = property.nameResolver
                val proto = property.proto
                // The getter or setter signature is taken only when the proto declares one, so a
                // property without a setter leaves signature null and falls through to the field
                // or unbox path.
                val signature: JvmProtoBuf.JvmMethodSignature? = if (isGetter) {
                    if (proto.hasGetter()) proto.getter else null
                } else {
                    if (proto.hasSetter()) proto.setter else null
                }
                val accessor: Method? = if (signature != null) {
                    propertyAccessor.property().container.findMethod(
                        nameResolver.getString(signature.name),
                        nameResolver.getString(signature.desc)
                    )
                } else {
                    null
                }

                // With no JVM accessor method, only an underlying property of an inline class with
                // the required visibility is read through the unbox method. All other properties
                // are read through the backing field.
                caller = if (accessor == null) {
                    if (InlineClasses.isUnderlyingProperty(propertyAccessor.property().descriptor()) &&
                        Visibilities.isSame(
                            propertyAccessor.property().descriptor().visibility,
                            VisibilityKinds.requiredVisibility
                        )
                    ) {
                        // The inline class must resolve to a Java class. If it cannot, this path
                        // throws KotlinReflectionInternalError rather than returning null.
                        val inlineClass = ReflectionUtils.toJavaClass(
                            propertyAccessor.property().descriptor().containingDeclaration()
                        ) ?: throw KotlinReflectionInternalError(
                            "Underlying property of inline class ${propertyAccessor.property()} should have a field"
                        )
                        val unboxMethod = ReflectionUtils.unboxMethod(inlineClass, propertyAccessor.property().descriptor())
                        if (propertyAccessor.isBound()) BoundUnboxCaller(
                            unboxMethod,
                            propertyAccessor.property().boundReceiver()
                        ) else UnboxCaller(unboxMethod, Helpers.classInfo(unboxMethod.declaringClass))
                    } else {
                        // javaFieldLazy is resolved here only when no accessor method exists, so
                        // field lookup is never done for properties that have a getter or setter.
                        val field = propertyAccessor.property().javaFieldLazy.value as Field?
                        if (field == null) {
                            Unreachable.fail(propertyAccessor.property(), "No accessors or field is found for property ")
                            return null
                        }
                        createFieldAccessor(propertyAccessor, isGetter, field)
                    }
                } else if (!Modifier.isStatic(accessor.modifiers)) {
                    // Instance accessors: bound properties get a caller holding the receiver;
                    // unbound ones get a MethodCaller that expects the receiver as an argument.
                    if (propertyAccessor.isBound()) BoundInstanceMethodCaller(
                        accessor,
                        propertyAccessor.property().boundReceiver()
                    ) else MethodCaller(0.toByte(), 6, accessor, false)
                } else if (propertyAccessor.property().descriptor().annotations.hasAnnotation(JvmNames.jvmStaticName)) {
                    // Static accessors are split by whether the property carries the @JvmStatic
                    // annotation.
                    if (propertyAccessor.isBound()) BoundJvmStaticCaller(
                        accessor,
                        false,
                        4
                    ) else MethodCaller(1.toByte(), 4, accessor, true)
                } else {
                    // A static accessor without @JvmStatic still receives the bound receiver when
                    // the property is bound.
                    if (propertyAccessor.isBound()) BoundStaticMethodCaller(
                        accessor,
                        false,
                        propertyAccessor.property().boundReceiver()
                    ) else MethodCaller(2.toByte(), 6, accessor, false)
                }
            } else if (property is JavaFieldSignature) {
                caller = createFieldAccessor(propertyAccessor, isGetter, property.field)
            } else if (property is JavaAccessorSignature) {
                // The elvis applies only to the setter branch: a getter is used as-is, while a
                // missing setter reports a failure and returns null.
                val method =
                    if (isGetter) property.getter else property.setter ?: run {
                        Unreachable.fail(property.getter, "No source found for setter of Java method property: ")
                        return null
                    }
                caller = if (propertyAccessor.isBound()) BoundInstanceMethodCaller(
                    method,
                    propertyAccessor.property().boundReceiver()
                ) else MethodCaller(
                    0.toByte(),
                    6,
                    method,
                    false
                )
            } else {
                // Any signature kind other than the four handled here ends in noWhenBranch and
                // null.
                if (property !is MappedPropertySignature) {
                    Unreachable.noWhenBranch()
                    return null
                }

                // As in the Java accessor branch, only a missing setter signature fails here.
                val signature: FunctionSignature =
                    if (isGetter) property.getterSignature else property.setterSignature ?: run {
                        Unreachable.fail(propertyAccessor.property(), "No setter found for property ")
                        return null
                    }
                val container = propertyAccessor.property().container
                val member = signature.member
                // The method is looked up by the mapped member's name and descriptor in the
                // property's container. A lookup miss reports a failure and returns null.
                val accessor = container.findMethod(
                    member.name,
                    member.desc
                ) ?: run {
                    Unreachable.fail(
                        propertyAccessor.property(), "No accessor found for property "
                    )
                    return null
                }
                Modifier.isStatic(accessor.modifiers)
                // This branch returns directly, so its caller skips the wrapInlineAware step that
                // every other branch goes through.
                return if (propertyAccessor.isBound()) BoundInstanceMethodCaller(
                    accessor,
                    propertyAccessor.property().boundReceiver()
                ) else MethodCaller(
                    0.toByte(),
                    6,
                    accessor,
                    false
                )
            }
            // Every caller built in the branches above reaches this point and is wrapped against
            // the accessor descriptor before being returned.
            return ReflectionUtils.wrapInlineAware(propertyAccessor.accessorDescriptor(), caller, false)
        }

        /**
         * Builds a field getter or setter. The static-field variants are used only when the field
         * is static and the owner is not on the instance path computed below; all other cases use
         * instance-field callers.
         */
        @JvmStatic
        fun createFieldAccessor(
            propertyAccessor: PropertyAccessor,
            getter: Boolean,
            field: Field,
        ): FieldCaller {
            val property = propertyAccessor.property().descriptor()
            val owner = property.containingDeclaration()

            // Companion fields outside interfaces and annotations, or moved from an interface companion, take the instance path.
            val usesInstancePath = DescriptorChecks.isCompanionObject(owner) && run {
                val outer = owner.containingDeclaration()
                !DescriptorChecks.isKind(outer, ClassKind.INTERFACE) &&
                    !DescriptorChecks.isKind(outer, ClassKind.ANNOTATION_CLASS) ||
                    property is DeserializedProperty && ProtoChecks.isMovedFromInterfaceCompanion(property.proto)
            }

            // A static field reached through the instance path (for example, a companion field of
            // an ordinary class) skips this block and gets an instance-field caller below.
            if (!usesInstancePath && Modifier.isStatic(field.modifiers)) {
                return if (propertyAccessor.property().descriptor().annotations.hasAnnotation(JvmNames.jvmStaticName)) {
                    if (getter) {
                        if (propertyAccessor.isBound()) BoundJvmStaticFieldGetter(
                            field,
                            false
                        ) else FieldGetter(field, true, 1.toByte())
                    } else {
                        if (propertyAccessor.isBound()) BoundJvmStaticFieldSetter(
                            field, hasNonPrimitiveType(propertyAccessor), false
                        ) else FieldSetter(
                            field, hasNonPrimitiveType(propertyAccessor), true, 1.toByte()
                        )
                    }
                } else {
                    // For a static field without @JvmStatic, isBound is not consulted: both cases
                    // get the same unbound caller.
                    if (getter) FieldGetter(
                        field,
                        false,
                        2.toByte()
                    ) else FieldSetter(field, hasNonPrimitiveType(propertyAccessor), false, 2.toByte())
                }
            }

            // Instance-field callers: bound ones keep the property's bound receiver, and unbound
            // ones take the receiver at call time.
            return if (getter) {
                if (propertyAccessor.isBound()) BoundFieldGetter(
                    propertyAccessor.property().boundReceiver(),
                    field
                ) else FieldGetter(field, true, 0.toByte())
            } else {
                if (propertyAccessor.isBound()) BoundFieldSetter(
                    field,
                    hasNonPrimitiveType(propertyAccessor),
                    propertyAccessor.property().boundReceiver()
                ) else FieldSetter(field, hasNonPrimitiveType(propertyAccessor), true, 0.toByte())
            }
        }

        /**
         * Returns true when the property's declared type is not nullable. The setters created
         * above receive this flag.
         */
        @JvmStatic
        fun hasNonPrimitiveType(propertyAccessor: PropertyAccessor): Boolean {
            return !TypeChecks.isNullable(propertyAccessor.property().descriptor().type)
        }

        /**
         * Wires an HTTP cache backed by a disk store at `file` into the builder. It first removes
         * any existing headers or cache interceptor found in the existing interceptor list, then
         * adds a fresh pair. It also replaces the matching internal interceptor in
         * beforeCacheInterceptors.
         */
        @JvmStatic
        fun installHttpCache(builder: ClientBuilder, file: File) {
            val store: DiskStore =
                DiskStore(FileSystemProvider.systemFileSystem, file)

            // Built once and shared: the same instance is added to httpInterceptors and given to
            // the internal interceptor created below.
            val cacheInterceptor = com.apollographql.apollo.cache.http.a(store)
            val headers = LinkedHashMap<Any?, Any?>()
            // The match is found in existingHttpInterceptors but removed from httpInterceptors. An
            // instance present only in the first list stays where it is.
            builder.existingHttpInterceptors.firstOrNull { it is ResponseHeadersInterceptor }
                ?.let { existingInstrumentation ->
                    builder.httpInterceptors.remove(existingInstrumentation)
                }
            builder.existingHttpInterceptors.firstOrNull { it is com.apollographql.apollo.cache.http.a }
                ?.let { existingInstrumentation ->
                    builder.httpInterceptors.remove(existingInstrumentation)
                }
            // The headers interceptor is added before the cache interceptor. Both it and the
            // internal interceptor hold the same LinkedHashMap, which links them through shared
            // header data.
            builder.httpInterceptors.add(ResponseHeadersInterceptor(headers))
            builder.httpInterceptors.add(cacheInterceptor)
            // All four lists are searched for a matching interceptor, but removal is tried only on
            // beforeCacheInterceptors, so a match in another list stays in place.
            val interceptors = builder.beforeNetworkInterceptors +
                (builder.beforeRetryInterceptors + (builder.beforeApqInterceptors + builder.beforeCacheInterceptors))
            val autoPersistedQueriesInterceptor =
                interceptors.firstOrNull { it is com.apollographql.apollo.cache.http.internal.a }
            if (autoPersistedQueriesInterceptor != null) builder.beforeCacheInterceptors.remove(autoPersistedQueriesInterceptor)
            val interceptor = com.apollographql.apollo.cache.http.internal.a(
                headers,
                cacheInterceptor
            )

            // The subject is the constant BeforeCache, so the new interceptor always lands in
            // beforeCacheInterceptors; the other branches are never taken.
            when (ApolloInterceptor.InsertionPoint.BeforeCache) {
                ApolloInterceptor.InsertionPoint.BeforeCache -> builder.beforeCacheInterceptors
                ApolloInterceptor.InsertionPoint.BeforeAutoPersistedQueries -> builder.beforeApqInterceptors
                ApolloInterceptor.InsertionPoint.BeforeRetryOnError -> builder.beforeRetryInterceptors
                ApolloInterceptor.InsertionPoint.BeforeNetwork -> builder.beforeNetworkInterceptors
                else -> {
                    Unreachable.noWhenBranch()
                    return
                }
            }.add(interceptor)
        }

        /**
         * Treats toIndex as an exclusive end, so toIndex == size passes. For example,
         * checkRange(5, 5) returns, while checkRange(6, 5) reports "toIndex (6) is greater than
         * size (5).". Negative values are not checked.
         */
        @JvmStatic
        fun checkRange(
            toIndex: Int,
            size: Int,
        ) {
            when (toIndex <= size) {
                true -> return
                false -> Errors.indexOutOfBounds("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Appends a FetchPolicyContext to the builder's execution context and returns the same
         * builder, so calls can be chained. A value outside the five listed policies ends in
         * noWhenBranch and returns null.
         */
        @JvmStatic
        fun applyFetchPolicy(
            builder: ClientBuilder,
            fetchPolicy: FetchPolicy
        ): Any? {
            val defaultKey = FetchOptionContext.defaultKey
            // Every listed policy adds a FetchPolicyContext holding that policy's interceptor.
            when (fetchPolicy) {
                FetchPolicy.CacheOnly,
                FetchPolicy.NetworkOnly,
                FetchPolicy.CacheFirst,
                FetchPolicy.NetworkFirst,
                FetchPolicy.CacheAndNetwork -> {
                    val cacheExpirationFetchOption =
                        FetchPolicyContext(when (fetchPolicy) {
                            FetchPolicy.CacheOnly -> CacheOnlyInterceptor
                            FetchPolicy.NetworkOnly -> NetworkOnlyInterceptor
                            FetchPolicy.CacheFirst -> CacheFirstInterceptor
                            FetchPolicy.NetworkFirst -> NetworkFirstInterceptor
                            FetchPolicy.CacheAndNetwork -> CacheAndNetworkInterceptor
                        })
                    builder.executionContext =
                        builder.executionContext.plus(cacheExpirationFetchOption)
                    return builder
                }
                else -> {
                    Unreachable.noWhenBranch()
                    return null
                }
            }
        }

        /**
         * Only accepts the StringListHolder built by wrapString. Any other StringSource fails the
         * cast with ClassCastException.
         */
        @JvmStatic
        fun toStringArray(source: StringSource): Array<String> {
            @Suppress("UNCHECKED_CAST")
            return ((source as StringListHolder).values as Collection<String>).toTypedArray()
        }

        /**
         * Picks a connector by case: the identical instance gets an identity connector, two spaces
         * whose models both match the checked value get an RGB connector, and any other pair gets
         * the general connector.
         */
        @JvmStatic
        fun createColorTransform(
            source: ColorSpaceBase,
            destination: ColorSpaceBase,
        ): ColorConnector {
            // The identity case uses reference equality, so two distinct but equal color spaces
            // take one of the later branches.
            if (source === destination) {
                return IdentityConnector(
                    source,
                    source,
                    1
                )
            }
            // Both models must match before the casts, so the casts are reached only for spaces of
            // that model.
            if (ColorModels.isSame(source.model, 12884901888L) && ColorModels.isSame(destination.model, 12884901888L)) {
                return RgbConnector(
                    source as androidx.compose.ui.graphics.colorspace.a,
                    destination as androidx.compose.ui.graphics.colorspace.a
                )
            }
            return ColorConnector(
                source,
                destination,
                0
            )
        }

        /**
         * Builds only the path and does not create the file or directory. Using applicationContext
         * makes any Context of the same app resolve to the same files directory, e.g. name "prefs"
         * gives <filesDir>/datastore/prefs.
         */
        @JvmStatic
        fun getDataStoreFile(
            context: Context,
            name: String
        ): File {
            return File(context.applicationContext.filesDir, "datastore/$name")
        }

        /**
         * Named StateKey markers created once at class load, so code that checks against these
         * fields shares one instance of each.
         */
        @JvmField
        val stateRegistered = StateKey("STATE_REG", 8.toByte())

        @JvmField
        val stateCompleted = StateKey("STATE_COMPLETED", 8.toByte())

        @JvmField
        val stateCancelled = StateKey("STATE_CANCELLED", 8.toByte())

        @JvmField
        val noResult = StateKey("NO_RESULT", 8.toByte())

        @JvmField
        val paramClause0 = StateKey("PARAM_CLAUSE_0", 8.toByte())

        /**
         * Compose restartable wrapper that forwards to Helpers.drawerSheet. dirty gathers, per
         * parameter, whether the composer saw a change, using one field per parameter: 6 for
         * handler, 0x30 for modifier, 0x180 for drawerState and 0xc00 for content. Bit 2 of
         * defaults marks modifier as defaulted, and bit 4 marks drawerState.
         */
        @JvmStatic
        fun DrawerSlot(
            handler: EventHandler,
            modifier: Modifier2,
            drawerState: androidx.compose.material3.SheetState,
            content: ComposableLambdaImpl,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerRuntime
            composerImpl.startRestartGroup(1471319154)
            // When the caller already filled handler's field in changed, that value is kept.
            // Otherwise the composer is asked: a change gives 4, no change gives 2. For example,
            // changed = 0 with a changed handler gives dirty = 4.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(handler)) 4 else 2) or changed
            } else {
                changed
            }
            // A defaulted modifier sets its whole 0x30 field without asking the composer.
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // A defaulted drawerState is never compared and records 128.
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changed(drawerState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            var currentModifier = modifier
            var shape = drawerState
            // The body is skipped only when (dirty and 0x493) equals 1170: bit 0 clear and each
            // parameter field holding the composer's "no change" value (2, 16, 128 or 1024). A
            // defaulted modifier's 0x30 also includes 16, so it counts the same way.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.startDefaults()
                // Bit 0 of changed with valid defaults means the defaults were already computed,
                // so their group is skipped. The drawerState field is still cleared when it was
                // defaulted.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = DefaultModifier.empty
                    }
                    // A default drawerState is produced by androidx.compose.material3.k.f. Its
                    // field in dirty is then cleared, so the callee does not take the earlier
                    // comparison result for the new value.
                    if ((defaults and 4) != 0) {
                        shape = androidx.compose.material3.k.f(0, 3, composerImpl)
                        dirty = dirty and 0x380.inv()
                    }
                }
                composerImpl.endDefaults()
                // Passes handler, modifier and state fields from dirty unchanged and forces 0xc00
                // for the remembered content lambda. The lambda is keyed and remembered, so its
                // instance is stable across recompositions.
                Helpers.drawerSheet(
                    handler, currentModifier, shape, ComposableLambdas.rememberLambda(
                        977424375, DrawerContentLambda(content, shape, 0.toByte()), composerImpl
                    ), composerImpl,
                    (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380), 0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The restart lambda captures the resolved modifier and state with the caller's
            // original changed and defaults, so a recomposition reruns the same default logic.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DrawerSlotRestart(handler, currentModifier, shape, content, changed, defaults, 0.toByte())
            }
        }

        /**
         * Compose restartable card with the same dirty-tracking scheme spread over nine parameter
         * fields, from 6 for title up to 0x6000000 for trailingContent. Bit 8 of defaults marks
         * modifier as defaulted, and 0x40 marks label.
         */
        @JvmStatic
        fun AspectRatioCard(
            title: String,
            subtitle: String,
            widthDp: Long,
            modifier: Modifier2,
            heightPx: Int,
            description: String,
            label: String?,
            leadingContent: ComposableLambdaImpl,
            trailingContent: ComposableLambdaImpl,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerRuntime
            composerImpl.startRestartGroup(-1978040892)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedLong(widthDp)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            // heightPx's 0x6000 field is set unconditionally, so it is never compared through the
            // composer.
            var flags = dirty or 0x6000
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composerImpl.changed(description)) 131072 else 65536)
            }
            val labelDefault = defaults and 0x40
            var currentLabel = label
            if (labelDefault != 0) {
                flags = flags or 0x180000
            } else if ((0x180000 and changed) == 0) {
                flags = flags or (if (composerImpl.changed(label)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                flags = flags or (if (composerImpl.changedInstance(leadingContent)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                flags = flags or (if (composerImpl.changedInstance(trailingContent)) 67108864 else 33554432)
            }
            var currentHeight = heightPx
            // The body is skipped only when (0x2492493 and flags) equals 38347922: bit 0 clear and
            // every parameter field holding its composer "no change" value.
            if (composerImpl.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
                if (modifierDefault != 0) {
                    currentModifier = DefaultModifier.empty
                }
                if (labelDefault != 0) {
                    currentLabel = null
                }
                // The label default is null. The square ratio and the other content values reach
                // the card body only through the remembered CardContentLambda.
                val aspectRatio = AspectRatio.SQUARE
                val color =
                    Themes.color(ColorTokens.surface, composerImpl)
                val defaultColors = ColorSets.defaults
                // The same surface color fills all four ColorSet slots. ((flags shr 3) and 0x380)
                // moves the modifier's 0xc00 field down into the callee's third field. For
                // example, 0x800 becomes 0x100.
                Cards.card(
                    ColorSet(color, color, color, color),
                    Themes.shape(ShapeTokens.medium, composerImpl),
                    currentModifier,
                    null,
                    ComposableLambdas.rememberLambda(
                        677614872,
                        CardContentLambda(
                            leadingContent, currentLabel, aspectRatio, title, widthDp, subtitle, description, trailingContent
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    ((flags shr 3) and 0x380) or 0x6000,
                    8
                )
                // After the body runs, the restart lambda below gets 2 instead of the incoming
                // heightPx.
                currentHeight = 2
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CardRestart(
                    title, subtitle, widthDp, currentModifier, currentHeight, description, currentLabel,
                    leadingContent, trailingContent, changed, defaults
                )
            }
        }

        /**
         * Feature descriptors for "register" and "unregister". registerFeature is the same
         * instance as the first entry of features.
         */
        @JvmField
        val registerFeature = Feature("register", -1, 1L, true)

        @JvmField
        val features = arrayOf(
            registerFeature, Feature("unregister", -1, 1L, true)
        )

        /**
         * Compose restartable divider: a Box whose modifier chain is heightIn, then padding from
         * Spacing.small, then a background in the theme divider color, applied in that order on
         * top of the passed modifier.
         */
        @JvmStatic
        fun ShowDivider(modifier: Modifier2, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerRuntime
            composerImpl.startRestartGroup(-1348350696)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Skips only when (dirty and 3) == 2, i.e. bit 0 is clear and the composer reported no
            // change for modifier.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val color = ThemeColors.dividerColor(composerImpl)
                Boxes.box(
                    Backgrounds.background(
                        Paddings.padding(
                            Sizes.heightIn(
                                modifier, 70.0f, 0f, 2
                            ), Dimensions.resolve(
                                Spacing.small, composerImpl
                            )
                        ), color
                    ), composerImpl, 0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestart(modifier, changed, 3.toByte())
            }
        }

        /**
         * Sentinel stored in reflectionCache when lookup fails. getModuleName recognizes it by
         * identity, not by its null contents.
         */
        @JvmField
        val noReflection = ReflectionCache(null, null, null)
    }

    /**
     * Abstract members implemented by subclasses. getName's result is prepared as a statement by
     * writeTo, and getGroups backs singleGroup.
     */
    abstract fun getDescriptor(): DescriptorInfo

    /**
     * Must bind `value` into the prepared statement. writeTo steps the statement right after this
     * returns.
     */
    abstract fun encodeTo(encoder: SqlStatement, value: Any?)

    abstract fun getName(): String

    abstract fun getOptions(): AttributeSet

    abstract fun onStart()
    abstract fun onStop()
    abstract fun getGroups(): List<*>?
    abstract fun getValue(): Any?
    abstract fun setDispatcher(dispatcher: Dispatcher?)
    abstract fun setGroups(groups: List<*>?)

    /**
     * Null values are skipped before any statement is prepared. Otherwise the statement built from
     * getName() is bound by encodeTo and stepped once, and `use` closes it even when binding or
     * stepping throws.
     */
    fun writeTo(
        connection: SqlConnection, value: Any?,
    ) {
        if (value == null) {
            return
        }
        val statement = connection.prepare(getName())
        statement.use {
            encodeTo(it, value)
            it.step()
        }
    }

    /**
     * Expects getGroups to return a list with exactly one element, checked through the media3
     * assertion.
     */
    val singleGroup: AddressGroup
        get() {
            val groups = getGroups()
            // Requires exactly one group. The message begins with groups.
            Checks.checkState(
                groups != null && groups.size == 1,
                "$groups does not have exactly one group"
            )
            // Returns the single element cast to AddressGroup. An element of any other type throws
            // ClassCastException here.
            return groups!![0] as AddressGroup
        }
}

/*
 * Collects unrelated static helpers in the companion of an abstract class whose instance members
 * are left for subclasses. The helpers cover Logcat logging with stack-trace formatting, saving
 * and restoring coroutine thread context around an undispatched resume, and mapping between Tink
 * AES-EAX key variants and proto prefix types. They also cover Compose row, surface and card
 * builders, text and scroll geometry math, SEI closed-caption extraction, SavedStateHandle
 * creation and WebView user agent lookup. Most helpers stand alone. The shared pieces are LOCK,
 * which every log method holds, and the NO_THREAD_ELEMENTS sentinel passed from
 * updateThreadContext to restoreThreadContext. The extras keys and the provider name tie
 * enableSavedStateHandles, createSavedStateHandle and handlesViewModel together, and
 * enableSavedStateHandles must run before a handle is requested.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.ExtractedText
import android.webkit.WebSettings
import android.widget.TextView
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import com.google.android.material.button.MaterialButton
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens
import java.lang.reflect.InvocationTargetException
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.Modifier as UiModifier
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.media3.common.util.Assertions as Checks

abstract class SharedHelpers {
    companion object {
        @JvmField
        val EMPTY_HOLDER_PRIMARY = ByteTaggedHolder(null, 0)

        @JvmField
        val EMPTY_HOLDER_SECONDARY = ByteTaggedHolder(null, 1)

        /**
         * Both lambdas are built once at class load with fixed keys and the tracked flag set to
         * false, so every caller shares one instance instead of creating a lambda per composition.
         */
        @JvmField
        val COMPOSE_LAMBDA_PRIMARY: ComposableLambda =
            composableLambdaInstance(1145723205, false, ComposeScreenFunction(9))

        @JvmField
        val COMPOSE_LAMBDA_SECONDARY: ComposableLambda =
            composableLambdaInstance(1859693017, false, ComposeSlotLambda(5))

        /**
         * Monitor held by every log method, and taken again by formatLogMessage when it formats a
         * throwable. JVM monitors are reentrant, so that nested acquisition inside a log call does
         * not block.
         */
        @JvmField
        val LOCK = Any()

        /**
         * This key and the next two are the lookups createSavedStateHandle needs in
         * CreationExtras. A missing value for any of them ends that method with an
         * illegal-argument report.
         */
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = RegistryOwnerExtrasKey(19)

        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = StoreOwnerExtrasKey(19)

        @JvmField
        val DEFAULT_ARGS_KEY = ArgsExtrasKey(19)

        /**
         * Identity sentinel that updateThreadContext returns when the context holds no thread
         * elements. restoreThreadContext compares it with === and then does nothing, so it must be
         * passed back unchanged.
         */
        @JvmField
        val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS", 8)

        /**
         * Fold used by countThreadElements, starting from 0. Its result is what
         * updateThreadContext works with when the caller gives no precomputed countOrElement.
         */
        @JvmField
        val COUNT_FOLD = ContextFoldOperation(28)

        /**
         * Fold used by restoreThreadContext to pick the single thread element out of the context
         * when the saved state is not a ThreadState.
         */
        @JvmField
        val RESTORE_FOLD = ContextFoldOperation(29)

        /**
         * Fold that updateThreadContext applies to a fresh ThreadState sized to the element count.
         * restoreThreadContext later walks that state's elements and values arrays.
         */
        @JvmField
        val STATE_MERGE_FOLD = ThreadStateFoldOperation(0)

        /**
         * Each serializer entry binds a class to a function, and each parser entry binds the
         * AES-EAX type URL to a function. Both parser entries use the identical URL string.
         */
        @JvmField
        val PARAMETERS_SERIALIZER =
            ParametersSerializerEntry(EaxParameters::class.java, SerializeParametersFunction(11))

        @JvmField
        val PARAMETERS_PARSER =
            ParametersParserEntry("type.googleapis.com/google.crypto.tink.AesEaxKey", ParseParametersFunction(11))

        @JvmField
        val KEY_SERIALIZER = KeySerializerEntry(EaxKey::class.java, SerializeKeyFunction(11))

        @JvmField
        val KEY_PARSER = KeyParserEntry("type.googleapis.com/google.crypto.tink.AesEaxKey", ParseKeyFunction(11))

        /**
         * Formats the message without a throwable and writes it at info level while holding LOCK,
         * so calls from different threads run one at a time.
         */
        @JvmStatic
        fun logInfo(logTag: String?, message: String) {
            synchronized(LOCK) {
                Log.i(logTag, formatLogMessage(message, null))
            }
        }

        /**
         * Reads uiMode through the composition local, so the read happens inside composition. 0x30
         * is the night-mode mask of Configuration.uiMode and 32 its night-yes value, so the result
         * is true only for that value, not for the undefined or no states.
         */
        @JvmStatic
        fun isNightMode(composer: ComposerHandle): Boolean {
            val configurationLocal = PlatformLocals.LOCAL_CONFIGURATION
            return (((composer as ComposerHandleImpl).consume(configurationLocal) as Configuration).uiMode and 0x30) == 32
        }

        /**
         * Maps [value] through the lookup table, interpolating linearly between neighbouring entries
         * and scaling proportionally beyond the last entry.
         */
        @JvmStatic
        fun lookupAndInterpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
            // Works on the magnitude and reapplies the sign at the end, so the table needs only
            // non-negative entries. binarySearch requires sourceValues sorted ascending, and both
            // arrays are read at the same indices, so they must match in length.
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            // A hit returns the found index; a miss returns -(insertionPoint) - 1. Example with
            // sourceValues [1, 2, 4]: searching for 3 returns -3.
            var index = Arrays.binarySearch(sourceValues, absValue)
            if (index >= 0) {
                return sign * targetValues[index]
            }
            // Converts a miss into neighbours: -3 becomes -2 after the increment, so upper = 2 is
            // the first entry above the value and lower = 1 the last entry below it.
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last entry, the ratio of the last pair scales the signed value. Example
            // with targetValues [2, 3, 8]: value 8 gives lower 2, so the result is 8 / 4 * 8 = 16.
            if (lower >= sourceValues.size - 1) {
                val lastSource = sourceValues[sourceValues.size - 1]
                val lastTarget = targetValues[sourceValues.size - 1]
                // Guards the division below: a last source entry of 0 would otherwise give
                // infinity or NaN.
                if (lastSource == 0.0f) {
                    return 0.0f
                }
                return lastTarget / lastSource * value
            }
            val endTarget: Float
            val endSource: Float
            val startSource: Float
            val startTarget: Float
            // Below the first entry (lower == -1) the segment starts at the origin (0, 0).
            // Example: value 0.5 interpolates toward (1, 2) and gives 1.
            if (lower == -1) {
                endSource = sourceValues[0]
                endTarget = targetValues[0]
                startSource = 0.0f
                startTarget = 0.0f
            } else {
                startSource = sourceValues[lower]
                endSource = sourceValues[upper]
                startTarget = targetValues[lower]
                endTarget = targetValues[upper]
            }
            // The fraction is clamped to [0, 1] and forced to 0 for a zero-width segment, avoiding
            // a division by zero. Example: value -3 uses the segment from (2, 3) to (4, 8) with
            // fraction 0.5, giving (3 + 5 * 0.5) * -1 = -5.5.
            return ((endTarget - startTarget) * Math.max(
                0.0f,
                Math.min(1.0f, if (startSource == endSource) 0.0f else (absValue - startSource) / (endSource - startSource)),
            ) + startTarget) * sign
        }

        /**
         * Undoes updateThreadContext and must receive exactly the value that call returned. The
         * sentinel means nothing was changed, and a ThreadState holds several elements. Any other
         * value is the previous state of the single element that RESTORE_FOLD finds.
         */
        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            if (oldState === NO_THREAD_ELEMENTS) return
            if (oldState !is ThreadState) {
                val element = context.fold(null, RESTORE_FOLD) as ThreadLocalElement
                element.restore(oldState)
                return
            }
            val state = oldState
            // Restores from the last array slot down to the first, the reverse of the order in
            // which the elements are stored in the state.
            var index = state.elements.size - 1
            while (index >= 0) {
                val element = state.elements[index]
                element.restore(state.values[index])
                index--
            }
        }

        /**
         * Turns the task's stored state into a Result and resumes the continuation. With
         * undispatched true, the continuation must be a DispatchedContinuationImpl, and its
         * delegate is resumed directly on the current thread with the delegate context's thread
         * elements installed. Otherwise continuation.resumeWith is called as is.
         */
        @JvmStatic
        fun resumeDispatched(task: DispatchedWork, continuation: Continuation<Any?>, undispatched: Boolean) {
            // The state is taken once, and both exceptionalResult and successfulResult read that
            // same snapshot. A non-null exception always wins over the success value.
            val state = task.takeState()
            val exception = task.exceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.successfulResult(state))
            }
            if (undispatched) {
                val dispatched = continuation as DispatchedContinuationImpl
                val delegate = dispatched.delegate
                val countOrElement = dispatched.countOrElement
                val context = delegate.context
                // Installs thread-local values for the delegate's context. The returned old value
                // is what restoreThreadContext needs afterward.
                val oldValue = updateThreadContext(context, countOrElement)
                // An undispatched completion is looked up only when something was actually
                // installed; with the sentinel there is nothing to restore.
                val undispatchedCompletion: UndispatchedCompletion? = if (oldValue !== NO_THREAD_ELEMENTS) {
                    CoroutineSupport.updateUndispatchedCompletion(delegate, context, oldValue)
                } else {
                    null
                }
                try {
                    delegate.resumeWith(result)
                } catch (e: Throwable) {
                    // On failure the old thread context is restored before rethrowing. The restore
                    // is skipped only when a completion exists and its clearThreadContext returns
                    // false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                    throw e
                }
                // The same rule holds on a normal return: a completion whose clearThreadContext
                // returns false makes the method return without restoring.
                if (undispatchedCompletion != null && !undispatchedCompletion.clearThreadContext()) {
                    return
                }
                restoreThreadContext(context, oldValue)
                return
            }
            continuation.resumeWith(result)
        }

        /**
         * updateThreadContext accepts the fold result either as an Int count or as a
         * ThreadLocalElement. The non-null assertion fails if the fold yields null.
         */
        @JvmStatic
        fun countThreadElements(context: CoroutineContext): Any {
            return context.fold<Any?>(0, COUNT_FOLD)!!
        }

        /**
         * Builds the input-method snapshot of the whole field. startOffset 0 together with
         * partialStartOffset -1 reports that the full text is included, rather than a changed
         * range.
         */
        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedText.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRangeOps.rangeMin(selection)
            extracted.selectionEnd = TextRangeOps.rangeMax(selection)
            // 1 marks single-line text
            extracted.flags = if (!TextMatching.containsChar(value.annotatedText.text, '\n')) 1 else 0
            return extracted
        }

        /**
         * available packs two Float bit patterns into one Long, x in the high 32 bits and y in the
         * low 32, and the result uses the same packing. For each axis the value is the negated
         * consumed amount plus a remainder, clamped so it never goes past the available amount in
         * that axis's direction.
         */
        @JvmStatic
        fun consumedScrollOffset(x: Int, y: Int, consumed: IntArray, available: Long): Long {
            // The remainder is zero when nothing was consumed on that axis. Otherwise it is the
            // available amount plus x, because subtracting x * -1 adds x.
            val xRemainder: Float = if (Math.abs(consumed[0]) == 0) {
                0.0f
            } else {
                Float.fromBits((available shr 32).toInt()) - x * -1.0f
            }
            val yRemainder: Float = if (Math.abs(consumed[1]) == 0) {
                0.0f
            } else {
                Float.fromBits((available and 0xffffffffL).toInt()) - y * -1.0f
            }
            val xBits = (available shr 32).toInt()
            var resultX: Float
            val availableX: Float
            // A non-negative available value caps the result from above, and a negative one caps
            // it from below. Example: available x 10, x 3 and consumed[0] -5 give remainder 13 and
            // result 5 + 13 = 18, which is clamped to 10.
            if (Float.fromBits(xBits) >= 0.0f) {
                resultX = consumed[0] * -1.0f + xRemainder
                availableX = Float.fromBits(xBits)
                if (resultX > availableX) {
                    resultX = availableX
                }
            } else {
                resultX = consumed[0] * -1.0f + xRemainder
                availableX = Float.fromBits(xBits)
                if (resultX < availableX) {
                    resultX = availableX
                }
            }
            // The y axis repeats the same steps on the low 32 bits of available.
            val yBits = (available and 0xffffffffL).toInt()
            var resultY: Float
            val availableY: Float
            if (Float.fromBits(yBits) >= 0.0f) {
                resultY = consumed[1] * -1.0f + yRemainder
                availableY = Float.fromBits(yBits)
                if (resultY > availableY) {
                    resultY = availableY
                }
            } else {
                resultY = consumed[1] * -1.0f + yRemainder
                availableY = Float.fromBits(yBits)
                if (resultY < availableY) {
                    resultY = availableY
                }
            }
            // Masking the low half keeps a negative y bit pattern from sign-extending over the x
            // bits when the two halves are or-ed together.
            return (resultX.toRawBits().toLong() shl 32) or (resultY.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Pass the result to restoreThreadContext once the work is done. A null countOrElement is
         * first computed by folding the context, and 0 returns the sentinel without touching
         * anything. An Int count builds a ThreadState through STATE_MERGE_FOLD; anything else must
         * be a single ThreadLocalElement, whose update() result is returned as its old state.
         */
        @JvmStatic
        fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
            var state = countOrElement
            if (state == null) {
                state = countThreadElements(context)
            }
            if (state === 0) {
                return NO_THREAD_ELEMENTS
            }
            if (state is Int) {
                return context.fold<Any?>(ThreadState(state, context), STATE_MERGE_FOLD)
            }
            return (state as ThreadLocalElement).update()
        }

        /**
         * Warning-level counterpart of logInfo, using the same LOCK and the same throwable-free
         * formatting.
         */
        @JvmStatic
        fun logWarning(logTag: String?, message: String) {
            synchronized(LOCK) {
                Log.w(logTag, formatLogMessage(message, null))
            }
        }

        /**
         * Unlike logWarning, passes the throwable on, so formatLogMessage appends its trace, or
         * the no-network note, below the message.
         */
        @JvmStatic
        fun logWarningWithThrowable(logTag: String?, message: String, throwable: Throwable?) {
            synchronized(LOCK) {
                Log.w(logTag, formatLogMessage(message, throwable))
            }
        }

        /**
         * Maps a proto prefix type to a key variant. CRUNCHY and LEGACY both map to CRUNCHY, so
         * converting back with toPrefixType gives CRUNCHY, not LEGACY, for a LEGACY input. A null
         * or any other unlisted value fails the RAW check and throws, and the message shows the
         * value's toString, which is "null" for null.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toVariant(prefixType: KeyPrefixType?): EaxKeyVariant {
            val crunchy = EaxKeyVariant.CRUNCHY
            if (prefixType === KeyPrefixType.TINK) {
                return EaxKeyVariant.TINK
            }
            if (prefixType === KeyPrefixType.CRUNCHY) {
                return crunchy
            }
            if (prefixType === KeyPrefixType.LEGACY) {
                return crunchy
            }
            if (prefixType !== KeyPrefixType.RAW) {
                throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.toString())
            }
            return EaxKeyVariant.NO_PREFIX
        }

        /**
         * Inverse mapping: TINK goes to TINK, CRUNCHY to CRUNCHY and NO_PREFIX to RAW. Any other
         * variant throws GeneralSecurityException.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toPrefixType(variant: EaxKeyVariant): KeyPrefixType {
            if (variant == EaxKeyVariant.TINK) {
                return KeyPrefixType.TINK
            }
            if (variant !== EaxKeyVariant.CRUNCHY) {
                if (variant !== EaxKeyVariant.NO_PREFIX) {
                    throw GeneralSecurityException("Unable to serialize variant: " + variant.toString())
                }
                return KeyPrefixType.RAW
            }
            return KeyPrefixType.CRUNCHY
        }

        /**
         * Only a 16-byte tag is accepted; any other size throws before a builder is created. Only
         * the IV size is carried into the proto message.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toProtoParams(parameters: EaxParameters): com.google.android.gms.internal.firebase_auth_api.t {
            if (parameters.tagSizeBytes != 16) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d. Currently Tink only supports aes eax keys with tag size equal to 16 bytes.",
                        parameters.tagSizeBytes,
                    ),
                )
            }
            val builder: LiteMessageBuilder = com.google.android.gms.internal.firebase_auth_api.t.v()
            val ivSize = parameters.ivSizeBytes
            // copyOnWrite comes before the direct write to builder.instance, so the mutation lands
            // on the builder's own message copy rather than on a shared default instance.
            builder.copyOnWrite()
            com.google.android.gms.internal.firebase_auth_api.t.u(
                builder.instance as com.google.android.gms.internal.firebase_auth_api.t,
                ivSize,
            )
            return builder.build() as com.google.android.gms.internal.firebase_auth_api.t
        }

        /**
         * Composable wrapper that draws a surface in color and passes isHighlighted and content
         * into its body. Bit 4 of defaults means highlighted was not supplied. Then a fixed value
         * is OR-ed into its change bits instead of asking the composer, and the value becomes
         * false.
         */
        @JvmStatic
        fun surfaceContainer(
            color: Long,
            modifier: UiModifier,
            highlighted: Boolean,
            content: ComposableLambda,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int,
        ) {
            var isHighlighted = highlighted
            val composerImpl = composer as ComposerHandleImpl
            composerImpl.startRestartGroup(-1774640549)
            val highlightedDefault = defaults and 4
            val dirty: Int = if (highlightedDefault != 0) {
                changed or 0x180
            } else {
                (if (composerImpl.changedBoolean(isHighlighted)) 256 else 128) or changed
            }
            val dirtyWithContent = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            // The second argument is false only when the masked dirty bits equal the single
            // pattern that lets the composer skip. In that case the previous output is kept
            // through skipToGroupEnd.
            if (composerImpl.shouldExecute(dirtyWithContent and 1, (dirtyWithContent and 0x493) != 1170)) {
                if (highlightedDefault != 0) {
                    isHighlighted = false
                }
                SurfaceComposables.surface(
                    modifier, null, color, 0L, 0.0f, 0.0f, null,
                    ComposeLambdaFactory.rememberLambda(-1581608074, SurfaceContentLambda(isHighlighted, content, 5), composerImpl),
                    composerImpl, 12583302, 122,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block captures isHighlighted after defaulting, together with the
                // original changed and defaults values, so a recomposition repeats the call with
                // the same inputs.
                scope.updateBlock = SurfaceContainerRecompose(color, modifier, isHighlighted, content, changed, defaults)
            }
        }

        /**
         * Lays out nested rows. An outer row is padded by the theme insets. An inner row holds the
         * icon, a spacer and the title and subtitle label. A gap and an actions row hosting
         * trailingSlot follow. Each startReusableNode is matched by one end(true), closed in
         * reverse order of opening, so moving or removing a row means moving both calls together.
         */
        @JvmStatic
        fun iconLabelRow(
            iconRes: Int,
            title: String,
            modifier: UiModifier,
            subtitle: String?,
            expanded: Boolean,
            labelSlot: ComposableSlot,
            trailingSlot: ComposableSlot,
            composer: ComposerHandle,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerHandleImpl
            composerImpl.startRestartGroup(2104503896)
            // Builds per-parameter change flags. When the caller left a parameter's bits at zero,
            // the composer is asked and the slot gets the changed or unchanged value; bits the
            // caller supplied are kept as they are.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changedInt(iconRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedValue(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedValue(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedValue(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(expanded)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(labelSlot)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(trailingSlot)) 1048576 else 524288)
            }
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val dimensionsKey = DesignTokens.LOCAL_DIMENSIONS
                val startInset = (composerImpl.consume(dimensionsKey) as DimensionSet).startInset
                val endInset = (composerImpl.consume(dimensionsKey) as DimensionSet).endInset
                val bottomInset: Float
                // Bottom padding applies only when expanded. Each branch opens its own replace
                // group, so switching expanded swaps groups instead of reusing the other branch's
                // slots.
                if (expanded) {
                    composerImpl.startReplaceGroup(-501335509)
                    bottomInset = (composerImpl.consume(dimensionsKey) as DimensionSet).bottomInset
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-501334662)
                    composerImpl.end(false)
                    bottomInset = 0.0f
                }
                val paddedModifier = ModifierPadding.paddingDefault(modifier, startInset, 0.0f, endInset, bottomInset, 2)
                val centerVertically = LayoutDefaults.VERTICAL_CENTER
                val start = Arrangements.START
                val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 54)
                // The key hash, local map and materialized modifier are captured before
                // startReusableNode. NodeUpdater writes them into the node after it has been
                // created or reused.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ComposeUiHelpers.materialize(composerImpl, paddedModifier)
                composerImpl.startReusableNode()
                val inserting = composerImpl.inserting
                val nodeFactory = androidx.compose.ui.node.d.m0
                // A new node is created only while inserting; otherwise the existing node is
                // reused and only updated.
                if (inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY
                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocalMap = LayoutDefaults.SET_LOCAL_MAP
                NodeUpdater.set(composerImpl, setLocalMap, localMap)
                val setKeyHash = LayoutDefaults.SET_KEY_HASH
                NodeUpdater.set(composerImpl, setKeyHash, keyHash)
                NodeUpdater.applyKeyHash(composerImpl)
                val setModifier = LayoutDefaults.SET_MODIFIER
                NodeUpdater.set(composerImpl, setModifier, materialized)
                val emptyModifier = EmptyModifier.INSTANCE
                // When expanded, the label row takes weight 1 with fill true, so it grows into the
                // space the trailing actions leave. When collapsed, it keeps its natural width.
                val labelModifier: UiModifier = if (expanded) WeightElement(1.0f, true) else emptyModifier
                val innerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 54)
                val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                val innerLocalMap = composerImpl.currentLocalMap()
                val innerMaterialized = ComposeUiHelpers.materialize(composerImpl, labelModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy)
                NodeUpdater.set(composerImpl, setLocalMap, innerLocalMap)
                InlineHelpers.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, setModifier, innerMaterialized)
                val iconModifier = SizeModifiers.size(emptyModifier, DesignTokens.sizeValue(RowTokens.ICON_SIZE, composerImpl))
                // dirty and 0xe passes only iconRes's change bits on to painterResource.
                ImageComposables.image(
                    PainterResources.painterResource(iconRes, dirty and 0xe, composerImpl),
                    null, iconModifier, null, null, 0.0f, null, composerImpl, 56, 120,
                )
                val iconGap: ArdSpacingKeyTokens = RowTokens.ICON_GAP
                InlineHelpers.addSpacer(iconGap, composerImpl, emptyModifier, composerImpl)
                // The packed argument moves the change bits of title, subtitle and labelSlot from
                // this function's slot positions into the callee's, and sets a fixed value for the
                // callee's modifier slot.
                LabelComposables.titleWithSubtitle(
                    title,
                    SizeModifiers.heightInDefault(emptyModifier, 0.0f, DesignTokens.sizeValue(RowTokens.LABEL_MAX_HEIGHT, composerImpl), 1),
                    subtitle,
                    labelSlot,
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0xe000) or (dirty and 0x70000),
                    0,
                )
                // Closes the inner row, so the following spacer and actions row become children of
                // the outer row.
                composerImpl.end(true)
                SpacerComposables.spacer(composerImpl, SizeModifiers.width(emptyModifier, DesignTokens.spacingValue(iconGap, composerImpl)))
                val actionSpacing = DesignTokens.spacingValue(RowTokens.ACTION_SPACING, composerImpl)
                // Actions are spaced by ACTION_SPACING and aligned to the top, unlike the two
                // vertically centered rows above.
                val actionsPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(actionSpacing, true, SharedFunctions(3)),
                    LayoutDefaults.VERTICAL_TOP,
                    composerImpl,
                    0,
                )
                val actionsKeyHash = composerImpl.compoundKeyHash.hashCode()
                val actionsLocalMap = composerImpl.currentLocalMap()
                val actionsMaterialized = ComposeUiHelpers.materialize(composerImpl, emptyModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, actionsPolicy)
                NodeUpdater.set(composerImpl, setLocalMap, actionsLocalMap)
                InlineHelpers.setKeyHash(actionsKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, setModifier, actionsMaterialized)
                // trailingSlot receives a full-width modifier and its own change bits, shifted
                // down from their slot position in dirty.
                trailingSlot.invoke(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), composerImpl, ((dirty shr 15) and 0x70) or 6)
                // This call and the next close the actions row and then the outer row.
                composerImpl.end(true)
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the original changed value, so a recomposition
                // re-evaluates each parameter the same way.
                scope.updateBlock = IconLabelRowRecompose(iconRes, title, modifier, subtitle, expanded, labelSlot, trailingSlot, changed)
            }
        }

        /**
         * Draws CommonUi.indicator with fixed true and false flags; whether to skip depends only
         * on modifier's change bits.
         */
        @JvmStatic
        fun indicatorBox(modifier: UiModifier, composer: ComposerHandle, changed: Int) {
            val composerImpl = composer as ComposerHandleImpl
            composerImpl.startRestartGroup(-1145900160)
            val dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changedValue(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                CommonUi.indicator(modifier, true, false, composerImpl, (dirty and 0xe) or 0x30, 4)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierOnlyRecompose(modifier, changed, 7)
            }
        }

        /**
         * Builds a card of token height with the same corner size on all four corners. Its colors
         * come from the palette container color and the brand content color. Its content comes
         * from state remembered in this composition.
         */
        @JvmStatic
        fun placeholderCard(modifier: UiModifier, composer: ComposerHandle, changed: Int) {
            val composerImpl = composer as ComposerHandleImpl
            composerImpl.startRestartGroup(1088093718)
            val dirty = changed or 6
            val appliedModifier: UiModifier
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val state = StateRemembers.rememberState(composerImpl)
                val cornerSize = DesignTokens.cornerSize(CardTokens.CORNER, composerImpl)
                val shape = CornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
                val colors = CardColorsSpec.colorsDefault(
                    ColorSchemeHelpers.containerColor(composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as PaletteScheme),
                    (composerImpl.consume(DesignTokens.LOCAL_COLORS) as BrandColors).contentColor,
                    0L,
                    14,
                )
                val height = DesignTokens.sizeValue(CardTokens.HEIGHT, composerImpl)
                appliedModifier = EmptyModifier.INSTANCE
                ComposeUiHelpers.card(
                    SizeModifiers.height(appliedModifier, height), shape, colors, null,
                    ComposeLambdaFactory.rememberLambda(-947987320, CardContentLambda(state, 12), composerImpl),
                    composerImpl, 196608, 24,
                )
            } else {
                composerImpl.skipToGroupEnd()
                appliedModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CardRecompose(appliedModifier, changed, 2)
            }
        }

        /**
         * With a throwable, walks the cause chain. If any cause is an UnknownHostException, the
         * trace is replaced by a one-line no-network note; otherwise the full stack trace is used,
         * trimmed, with tabs widened to four spaces. The text follows the message after a newline,
         * every line indented two spaces, with a final newline. Example: "Load failed" with an
         * IOException caused by an UnknownHostException gives the message, a newline, two spaces,
         * the note and a newline. A null throwable or an empty trace returns the message
         * unchanged.
         */
        @JvmStatic
        fun formatLogMessage(message: String, throwable: Throwable?): String {
            val throwableStackTrace =
                throwable?.let { throwableNotNull ->
                    synchronized(LOCK) {
                        var throwable: Throwable? = throwableNotNull
                        var throwableStackTrace: String? = null
                        while (throwable != null) {
                            if (throwable is UnknownHostException) {
                                throwableStackTrace = "UnknownHostException (no network)"
                                break
                            }
                            throwable = throwable.cause
                        }
                        if (throwableStackTrace == null) {
                            throwableStackTrace =
                                Log.getStackTraceString(throwableNotNull).trim().replace("\t", "    ")
                        }
                        throwableStackTrace
                    }
                }
            return if (!TextUtils.isEmpty(throwableStackTrace)) {
                "$message\n  ${throwableStackTrace!!.replace("\n", "\n  ")}\n"
            } else {
                message
            }
        }

        /**
         * Prefers the user agent built from the WebView package, then the platform default. Any
         * exception during either lookup leaves an empty string, in which case no version matches
         * and chromeVersion stays empty.
         */
        @JvmStatic
        fun browserInfo(context: Context): UserAgentInfo {
            var chromeVersion = ""
            var userAgent: String?
            try {
                userAgent = webViewUserAgent(context)
                if (userAgent == null) {
                    userAgent = WebSettings.getDefaultUserAgent(context)
                }
            } catch (e: Exception) {
                userAgent = ""
            }
            // Captures only the digits directly after "Chrome/", stopping at the first non-digit.
            // Without a match the version stays the empty string.
            val regex = Regex("Chrome/(\\d+)")
            val match = regex.find(userAgent!!)
            if (match != null) {
                if (match.groupValues.size > 1) {
                    chromeVersion = InlineHelpers.prefixWith(match.groupValues.get(1), "Chrome ")
                }
            }
            return UserAgentInfo(userAgent, chromeVersion)
        }

        /**
         * Builds a clickable modifier described by label. A long-click handler is wrapped together
         * with runner only when onLongClick is given; otherwise no long-click action is passed.
         */
        @JvmStatic
        fun clickableWithLabel(
            modifier: UiModifier,
            onClick: ClickAction,
            onLongClick: ClickAction?,
            label: String,
            runner: ActionRunner,
        ): UiModifier {
            return CommonUi.clickableDescribed(
                modifier, false, null, label,
                if (onLongClick != null) ChainedAction(runner, onLongClick, 18) else null,
                onClick, 227,
            )
        }

        /**
         * Empty input returns emptyList(), and a single element returns a new one-element list;
         * both are separate from the argument. For two or more elements, the same ArrayList is
         * trimmed and returned, so later changes to the argument show through the result.
         */
        @JvmStatic
        fun <T> compactList(list: ArrayList<T>): List<T> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    list.trimToSize()
                    return list
                }
                return listOf(list.first())
            }
            return emptyList()
        }

        @JvmStatic
        fun negatedRound(value: Float): Int {
            return LayoutMath.roundToInt(value) * -1
        }

        /**
         * Walks the SEI messages in [seiBuffer] and forwards supported closed caption payloads to [outputs].
         */
        @JvmStatic
        fun consumeSei(presentationTimeUs: Long, seiBuffer: ParsableBytes, outputs: Array<SampleOutput>) {
            // Each pass reads one SEI message. A buffer with one byte or less left counts as
            // finished, which also ends the loop after a malformed message has moved the position
            // to the limit.
            while (true) {
                val bytesLeft = seiBuffer.bytesLeft()
                var userDataFlag = 1
                if (bytesLeft <= 1) {
                    return
                }
                // Type and size each use the SEI byte coding, in which 255 means another byte
                // follows and all bytes are added. Example: bytes 255, 255, 4 give 514. Running
                // out of bytes partway through a value yields -1.
                var payloadType = 0
                var typeByte = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadType = -1
                        break
                    }
                    typeByte = seiBuffer.readUnsignedByte()
                    payloadType += typeByte
                } while (typeByte == 255)
                var payloadSize = 0
                var sizeByte = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    sizeByte = seiBuffer.readUnsignedByte()
                    payloadSize += sizeByte
                } while (sizeByte == 255)
                // The next message position is fixed from the payload start before any payload
                // bytes are read. However much of the payload the code below consumes, reading
                // resumes at the message boundary.
                var nextPosition = seiBuffer.position + payloadSize
                // A truncated size, or one larger than the bytes left, jumps to the limit, which
                // ends the loop on the next pass.
                if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                    // Only type 4 with at least 8 payload bytes is inspected; any other message is
                    // skipped whole through nextPosition.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = seiBuffer.readUnsignedByte()
                        val providerCode = seiBuffer.readUnsignedShort()
                        // The 4-byte identifier is read only for provider code 49; for provider
                        // code 47, one byte after the data type code is skipped instead.
                        val userIdentifier = if (providerCode == 49) seiBuffer.readInt() else 0
                        val userDataTypeCode = seiBuffer.readUnsignedByte()
                        if (providerCode == 47) {
                            seiBuffer.skipBytes(1)
                        }
                        // A message is forwarded only when all three header codes match. For
                        // provider 49 the identifier must also equal the expected constant,
                        // otherwise userDataFlag is cleared and the message is dropped.
                        var messageIsSupported: Int =
                            if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                                1
                            } else {
                                0
                            }
                        if (providerCode == 49) {
                            if (userIdentifier != 1195456820) {
                                userDataFlag = 0
                            }
                            messageIsSupported = messageIsSupported and userDataFlag
                        }
                        if (messageIsSupported != 0) {
                            consumeCcData(presentationTimeUs, seiBuffer, outputs)
                        }
                    }
                } else {
                    logWarning("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    nextPosition = seiBuffer.limit
                }
                seiBuffer.setPosition(nextPosition)
            }
        }

        /**
         * Reads the cc flags byte; without bit 0x40 nothing is written. The low five bits count
         * 3-byte entries, so flags 0x45 give 5 entries and a sample length of 15. One byte is
         * skipped before the entries. Each output gets the same bytes because the position is
         * reset to the sample start before every write.
         */
        @JvmStatic
        fun consumeCcData(presentationTimeUs: Long, ccDataBuffer: ParsableBytes, outputs: Array<SampleOutput>) {
            val ccFlags = ccDataBuffer.readUnsignedByte()
            if ((ccFlags and 0x40) != 0) {
                ccDataBuffer.skipBytes(1)
                val sampleLength = (ccFlags and 0x1f) * 3
                val sampleStartPosition = ccDataBuffer.position
                for (output in outputs) {
                    ccDataBuffer.setPosition(sampleStartPosition)
                    output.sampleData(sampleLength, ccDataBuffer)
                    // checkState fails when presentationTimeUs equals that constant. By then the
                    // sample data for this output has already been written, but its metadata has
                    // not.
                    Checks.checkState(presentationTimeUs != -9223372036854775807L)
                    output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null)
                }
            }
        }

        /**
         * Pool size is availableProcessors - 1, capped at 4 and raised to at least 2. Example: 8
         * processors give 4 threads, and 2 processors give 2. Threads come from
         * WorkerThreadFactory with the daemon flag passed through.
         */
        @JvmStatic
        fun createExecutor(daemonThreads: Boolean): ExecutorService {
            val threadFactory = WorkerThreadFactory(daemonThreads)
            val service = Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                threadFactory,
            )
            return service
        }

        /**
         * Requires the registry owner, the store owner and VIEW_MODEL_KEY in extras, plus a
         * provider registered by enableSavedStateHandles. Each missing piece is reported through
         * SharedFunctions, and null is returned if that call returns. Handles are cached per key
         * in the owner's HandlesViewModel, so a later request for the same key returns the stored
         * handle.
         */
        @JvmStatic
        fun createSavedStateHandle(extras: CreationExtrasMap): StateHandle? {
            val owner = extras.get(SAVED_STATE_REGISTRY_OWNER_KEY) as SavedStateOwner?
            var restored: Bundle? = null
            if (owner != null) {
                val storeOwner = extras.get(VIEW_MODEL_STORE_OWNER_KEY) as ModelStoreOwner?
                if (storeOwner != null) {
                    var defaultArgs = extras.get(DEFAULT_ARGS_KEY) as Bundle?
                    val key = extras.get(ViewModelKeys.VIEW_MODEL_KEY) as String?
                    if (key != null) {
                        val provider = owner.savedStateRegistry().providerFor("androidx.lifecycle.internal.SavedStateHandlesProvider")
                        val handlesProvider: HandlesProvider? = if (provider is HandlesProvider) provider else null
                        if (handlesProvider != null) {
                            val handles = handlesViewModel(storeOwner).handles
                            val existing = handles.get(key) as StateHandle?
                            if (existing == null) {
                                handlesProvider.performRestore()
                                val restoredState = handlesProvider.restoredState
                                if (restoredState != null && restoredState.containsKey(key)) {
                                    restored = restoredState.getBundle(key)
                                    // A key saved with a null bundle still yields a handle, built
                                    // from an empty bundle instead of falling back to defaultArgs.
                                    if (restored == null) {
                                        val map: Map<String, Any?> = emptyMap()
                                        val pairs: Array<Pair<String, Any?>>
                                        if (map.isEmpty()) {
                                            pairs = arrayOf()
                                        } else {
                                            val list = ArrayList<Pair<String, Any?>>(map.size)
                                            for (entry in map.entries) {
                                                PairLists.addPair(entry.key, entry.value, list)
                                            }
                                            pairs = list.toTypedArray()
                                        }
                                        restored = CommonUi.bundleOf(*pairs)
                                    }
                                    restoredState.remove(key)
                                    if (restoredState.isEmpty) {
                                        handlesProvider.restoredState = null
                                    }
                                }
                                if (restored != null) {
                                    defaultArgs = restored
                                }
                                val handle: StateHandle
                                if (defaultArgs == null) {
                                    handle = StateHandle()
                                } else {
                                    // The class loader is set before reading, so Parcelable values
                                    // inside the bundle can be unparcelled. Each key is then
                                    // copied into a map sized to the bundle.
                                    val classLoader = StateHandle::class.java.classLoader
                                    defaultArgs.setClassLoader(classLoader)
                                    val size = defaultArgs.size()
                                    val values = buildMap<String, Any?>(size) {
                                        for (argKey in defaultArgs.keySet()) {
                                            put(argKey, defaultArgs.get(argKey))
                                        }
                                    }
                                    handle = StateHandle(values)
                                }
                                handles.put(key, handle)
                                return handle
                            }
                            return existing
                        }
                        SharedFunctions.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                        return null
                    }
                    SharedFunctions.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                    return null
                }
                SharedFunctions.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            SharedFunctions.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            return null
        }

        @JvmStatic
        fun logDebug(logTag: String?, message: String) {
            synchronized(LOCK) {
                Log.d(logTag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun logError(logTag: String?, message: String) {
            synchronized(LOCK) {
                Log.e(logTag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun logErrorWithThrowable(logTag: String?, message: String, throwable: Throwable?) {
            synchronized(LOCK) {
                Log.e(logTag, formatLogMessage(message, throwable))
            }
        }

        /**
         * Must be called while the lifecycle is INITIALIZED or CREATED; otherwise the failure is
         * reported and nothing is registered. The provider is registered once per registry, under
         * the name createSavedStateHandle looks up, so repeated calls change nothing. owner must
         * also be a ModelStoreOwner for the cast to succeed.
         */
        @JvmStatic
        fun enableSavedStateHandles(owner: SavedStateOwner) {
            val currentState = (owner.lifecycle() as TrackedLifecycle).currentState
            if (currentState != Lifecycle.State.INITIALIZED && currentState != Lifecycle.State.CREATED) {
                Failures.illegalArgument(
                    "Failed to enable `SavedStateHandle` for `", owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", currentState,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.",
                )
                return
            }
            if (owner.savedStateRegistry().providerFor("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                val provider = HandlesProvider(owner.savedStateRegistry(), owner as ModelStoreOwner)
                owner.savedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                owner.lifecycle().addObserver(SavedStateRecreateObserver(provider, 4))
            }
        }

        /**
         * Maximum width becomes Int.MAX_VALUE in two cases: softWrap is off and overflow is none
         * of 2, 4 or 5, or the constraints have no bounded width. Since && binds tighter than ||,
         * the bounded-width test stands on its own. Example: softWrap false, overflow 1 and
         * bounded max 300 give Int.MAX_VALUE; softWrap true gives 300. When minWidth equals that
         * max, it is used directly. Otherwise the rounded-up intrinsic width is passed to coerceIn
         * with minWidth and the max. Minimum height is 0, and the maximum height is copied.
         */
        @JvmStatic
        fun finalConstraints(maxIntrinsicWidth: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
            val maxWidth: Int =
                if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintsOps.hasBoundedWidth(constraints)) {
                    Int.MAX_VALUE
                } else {
                    ConstraintsOps.maxWidth(constraints)
                }
            return LayoutMath.constraintsOf(
                0,
                if (ConstraintsOps.minWidth(constraints) != maxWidth) {
                    Ranges.coerceIn(TextLayoutMath.ceilToInt(maxIntrinsicWidth), ConstraintsOps.minWidth(constraints), maxWidth)
                } else {
                    maxWidth
                },
                0,
                ConstraintsOps.maxHeight(constraints),
            )
        }

        /**
         * Appends a SpecElement wrapping spec after the elements already in modifier.
         */
        @JvmStatic
        fun withElement(modifier: UiModifier, spec: ElementSpec): UiModifier {
            return modifier.then(SpecElement(spec))
        }

        /**
         * Fallback order: a non-empty text, then a MaterialButton's own non-empty label, then the
         * view's content description, which may itself be null.
         */
        @JvmStatic
        fun describeView(view: View, text: CharSequence?): CharSequence? {
            if (!TextUtils.isEmpty(text)) {
                return text
            }
            if (view is MaterialButton) {
                val button: TextView = view
                if (!TextUtils.isEmpty(button.text)) {
                    return button.text
                }
            }
            return view.contentDescription
        }

        /**
         * A user agent is built only on API 26 and above; below that the result is null. The
         * WebView package comes from WebViewCompatHelpers, or else from reflection on
         * WebViewUpdateService and PackageManager. With a package, the string combines the Android
         * release, the device model and the build id with the package versionName as the Chrome
         * version.
         */
        @JvmStatic
        fun webViewUserAgent(context: Context): String? {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                var info: PackageInfo?
                if (sdkInt >= 26) {
                    info = WebViewCompatHelpers.currentWebViewPackage()
                } else {
                    info = null
                    try {
                        info = WebViewPackageLookup.loadPackageInfo()
                    } catch (e: ClassNotFoundException) {
                        // falls back to the lookup below
                    } catch (e: IllegalAccessException) {
                        // falls back to the lookup below
                    } catch (e: InvocationTargetException) {
                        // falls back to the lookup below
                    } catch (e: NoSuchMethodException) {
                        // falls back to the lookup below
                    }
                }
                // Reflection fallback. A null package name, an unknown package or any reflection
                // failure ends as null.
                if (info == null) {
                    info = try {
                        val packageName = Class.forName("android.webkit.WebViewUpdateService")
                            .getMethod("getCurrentWebViewPackageName").invoke(null) as String?
                        if (packageName == null) {
                            null
                        } else {
                            val packageManager = context.packageManager
                            try {
                                packageManager.getPackageInfo(packageName, 0)
                            } catch (e: PackageManager.NameNotFoundException) {
                                null
                            }
                        }
                    } catch (e: ClassNotFoundException) {
                        null
                    } catch (e: IllegalAccessException) {
                        null
                    } catch (e: InvocationTargetException) {
                        null
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                }
                if (info != null) {
                    val release = Build.VERSION.RELEASE
                    val model = Build.MODEL
                    val buildId = Build.ID
                    val versionName = info.versionName
                    return InlineHelpers.finishWith(
                        InlineHelpers.builderOf("Mozilla/5.0 (Linux; Android ", release, "; ", model, " Build/"),
                        buildId,
                        "; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/",
                        versionName,
                        " Mobile Safari/537.36",
                    )
                }
            }
            return null
        }

        /**
         * Looks up the HandlesViewModel in owner's store under a fixed key, with
         * HandlesViewModelFactory and the owner's default extras. createSavedStateHandle keeps its
         * per-key handle cache in this model's handles map.
         */
        @JvmStatic
        fun handlesViewModel(owner: ModelStoreOwner): HandlesViewModel {
            val factory = HandlesViewModelFactory()
            val extras = ViewModelExtras.defaultExtrasOf(owner)
            val store = owner.modelStore()
            return ModelProviderImpl(store, factory, extras)
                .get(HandlesViewModel::class, "androidx.lifecycle.internal.SavedStateHandlesVM") as HandlesViewModel
        }

        /**
         * Returns bit 1 when the x component reaches 0.5 and bit 2 when the y component does.
         */
        @JvmStatic
        fun axisFlags(offset: Long): Int {
            // Example: x 0.6 and y -0.2 give 1, while x -0.5 and y 0.5 give 3, since magnitudes
            // are compared.
            val flags: Int = if (Math.abs(Float.fromBits((offset shr 32).toInt())) >= 0.5f) 1 else 0
            if (Math.abs(Float.fromBits((offset and 0xffffffffL).toInt())) >= 0.5f) {
                return flags or 2
            }
            return flags
        }
    }

    /**
     * Defaults to null; subclasses may override it to return a target for the given context and
     * route.
     */
    open fun createDefaultTarget(context: Context, route: Any): ImmediateResult? = null

    abstract fun getMarginOffset(view: View, params: ViewGroup.MarginLayoutParams): Int

    abstract fun getPreferredColumnCount(): Int

    abstract fun animateTransition(targetColumnCount: Int, targetPortrait: View): ViewPropertyAnimator

    abstract fun handleResult(data: Intent?, resultCode: Int): Any?

    abstract fun getDisplayName(): String

    abstract fun createLaunchIntent(context: Context, route: Any): Intent
}

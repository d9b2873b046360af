/*
 * Gathers top-level helpers in a few groups. ListAwareContentHost and PlaylistScreen follow one
 * order: open a restart group, build dirty bits, run or skip the body, then register a restart
 * block from endRestartGroup. They and painterImage repack 3-bit-per-parameter flag masks into the
 * argument order of the views they call. Type rendering chains findPlatformTypeString into
 * matchFlexibleType and isNullableVariant, and joinQualifiedName into escapeIdentifier.
 * poly1305Mac reads words with readLittleEndianLong and writes its tag with writeLittleEndianInt.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import de.dradefen.audiothek.myard.playlists.PlaylistsContent
import de.dradefen.audiothek.myard.playlists.PlaylistsViewModel
import java.security.InvalidAlgorithmParameterException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas
import androidx.compose.ui.Modifier as UiModifier
import androidx.media3.common.util.Assertions as Checks

fun painterImage(
    source: Any?,
    contentDescription: String?,
    modifier: UiModifier?,
    placeholder: androidx.compose.ui.graphics.painter.Painter?,
    error: androidx.compose.ui.graphics.painter.Painter?,
    onLoading: Callback1?,
    onSuccess: Callback1?,
    onError: Callback1?,
    alignment: LayoutAlignment?,
    contentScale: ScaleMode?,
    colorFilter: TintFilter?,
    composer: ComposerRef,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Each set bit in defaults marks an omitted argument and swaps in its default: 0x10 error,
    // 0x40, 0x80 and 0x100 the callbacks, 0x200 alignment, 0x400 scale, 0x1000 filter. For example
    // defaults = 0x210 drops error even if non-null and uses the default alignment.
    val errorPainter = if ((defaults and 0x10) != 0) null else error
    // The fallback painter is always the error painter
    val fallbackPainter = errorPainter
    val loadingCallback = if ((defaults and 0x40) != 0) null else onLoading
    val successCallback = if ((defaults and 0x80) != 0) null else onSuccess
    val errorCallback = if ((defaults and 0x100) != 0) null else onError
    val resolvedAlignment = if ((defaults and 0x200) != 0) AlignmentPresets.defaultAlignment else alignment
    val resolvedScale = if ((defaults and 0x400) != 0) ScaleModes.defaultScale else contentScale
    val resolvedFilter = if ((defaults and 0x1000) != 0) null else colorFilter
    val contextLocal = AndroidLocals.localContext
    val composerImpl = composer as RuntimeComposer
    val imageLoader = ImageLoaders.get(composerImpl.consume(contextLocal) as Context)
    val shifted = changed shl 3
    // Slot k holds bits 3k+1 to 3k+3. Slots 0 and 1 stay, slots 2 to 8 move up one through shl 3,
    // so changed bits 0x380 land on 0x1c00, and the top bit of slots 4, 5 and 6 is forced on.
    val flags = (changed and 0x7e) or (shifted and 0x1c00) or 0x8000 or (shifted and 0xe000) or 0x40000 or
        (shifted and 0x70000) or 0x200000 or (shifted and 0x380000) or (shifted and 0x1c00000) or
        (shifted and 0xe000000) or (shifted and 0x70000000)
    val shifted1 = changed1 shl 3
    // changed1 slots 0 to 4 move up one slot, and changed slot 9 (bits 28 to 30) drops into slot 0
    // through shr 27.
    val flags1 = (shifted1 and 0x70000) or ((changed shr 27) and 0xe) or (shifted1 and 0x70) or
        (shifted1 and 0x380) or (shifted1 and 0x1c00) or (shifted1 and 0xe000)
    val flagsShifted = flags shr 3
    val state = ImageModelState(
        source,
        composerImpl.consume(ImageLocals.modelEquality) as ModelEqualityDelegate,
        imageLoader,
    )
    @Suppress("UNUSED_VARIABLE")
    val filterQuality = FilterQualities.defaultQuality
    // The TripleCallback, with the error painter in both the error and fallback positions, is
    // built only when some painter is present.
    val transform: Callback1 = if (placeholder == null && errorPainter == null && fallbackPainter == null) {
        coil3.compose.a.O
    } else {
        TripleCallback(placeholder, errorPainter, fallbackPainter, 16)
    }
    // onState stays null unless at least one of the three listeners was given.
    val onState: TripleCallback? = if (loadingCallback == null && successCallback == null && errorCallback == null) {
        null
    } else {
        TripleCallback(loadingCallback, successCallback, errorCallback, 17)
    }
    val flags1Shifted = flags1 shl 15
    // flags slot 1 stays and slot 3 drops to slot 2, flags1 slots 0 to 4 rise to 5 to 9 through
    // shl 15, and flags1 shr 15 moves its slot 5 into slot 0 of the last mask. The fixed 1.0f, 1
    // and true fill the remaining arguments.
    ImageContent.render(
        state,
        contentDescription,
        modifier,
        transform,
        onState,
        resolvedAlignment,
        resolvedScale,
        1.0f,
        resolvedFilter,
        1,
        true,
        composerImpl,
        (flags and 0x70) or (flagsShifted and 0x380) or (flags1Shifted and 0x70000) or
            (flags1Shifted and 0x380000) or (flags1Shifted and 0x1c00000) or (flags1Shifted and 0xe000000) or
            (flags1Shifted and 0x70000000),
        (flags1 shr 15) and 0xe,
    )
}

fun ListAwareContentHost(
    state: PromptCard,
    host: PromptHost?,
    actions: PromptActions,
    onAction: Callback1,
    fromOffering: Boolean,
    modifier: UiModifier?,
    composer: ComposerRef,
    changed: Int,
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1471736526)
    // Each argument adds the higher of its two slot bits when the composer saw a change and the
    // lower when not, such as 4 or 2 for state and 2048 or 1024 for onAction, ORed over the
    // caller's bits.
    val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or
        (if (composerImpl.changed(host)) 32 else 16) or
        (if (composerImpl.changed(actions)) 256 else 128) or
        (if (composerImpl.changedInstance(onAction)) 2048 else 1024) or
        (if (composerImpl.changedBoolean(fromOffering)) 16384 else 8192)
    // 0x12493 picks bit 0 and the low bit of slots 0 to 5; it equals 74898 only when bit 0 is
    // clear and all six low bits are set, such as when every argument reports unchanged and the
    // caller set bit 16.
    if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val orientation = (composerImpl.consume(AndroidLocals.localConfiguration) as Configuration).orientation
        var margin = (composerImpl.consume(ThemeLocals.spacing) as Spacing).screenPadding
        // Landscape uses half of the padding
        if (orientation == 2) {
            margin *= 0.5f
        }
        // Each prompt type has its own event; all carry fromOffering except the message event,
        // which takes headline and message from state.content, both null when content is null.
        val animationKey: PromptEvent = when (state) {
            is InfoPrompt -> InfoPromptEvent(fromOffering)
            is ChoicePrompt -> ChoicePromptEvent(fromOffering)
            is TogglePrompt -> TogglePromptEvent(fromOffering)
            is ContentPrompt -> ContentPromptEvent(fromOffering)
            is MessagePrompt -> {
                val uiModel = state.content
                MessagePromptEvent(
                    uiModel?.headline,
                    uiModel?.message,
                )
            }
            else -> {
                NoBranch.raise()
                return
            }
        }
        ScreenEvents.report(animationKey, composerImpl, 0)
        // Info is matched by equality with InfoPrompt.instance, the last branch only accepts
        // ChoicePrompt.instance, and the rest use type checks.
        val isInfo = state == InfoPrompt.instance
        val empty = ComposerConstants.EMPTY
        if (isInfo) {
            composerImpl.startReplaceGroup(-1294514565)
            // dirty and 0x1c00 is the onAction slot; 2048 follows changedInstance returning true,
            // so the tag 15 callback is rebuilt then, or when nothing is stored yet and the EMPTY
            // sentinel comes back.
            val invalid = (dirty and 0x1c00) == 2048
            var onClick: Any? = composerImpl.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = ForwardingCallback(onAction, 15)
                composerImpl.updateRememberedValue(onClick)
            }
            // shr 3 moves host and actions to slots 0 and 1 and modifier from slot 5 to 4,
            // matching render's arguments.
            InfoPromptView.render(host, actions, margin, onClick as Callback0, modifier, composerImpl, (dirty shr 3) and 0xe07e)
            composerImpl.endGroup(false)
        } else if (state is ContentPrompt) {
            composerImpl.startReplaceGroup(-1474914521)
            // Host and actions keep slots 1 and 2, onAction rises from slot 3 to 4, and 0x30000
            // sets bits in the modifier slot 5.
            ContentPromptView.render(
                state.item,
                host,
                actions,
                margin,
                onAction,
                modifier,
                composerImpl,
                ((dirty shl 3) and 0xe000) or (dirty and 0x3f0) or 0x30000,
            )
            composerImpl.endGroup(false)
        } else if (state is MessagePrompt) {
            composerImpl.startReplaceGroup(-1474576776)
            // State and onAction keep slots 0 and 3, actions drops to slot 1, and 0x6000 sets bits
            // in the modifier slot 4.
            MessagePromptView.render(
                state,
                actions,
                margin,
                onAction,
                modifier,
                composerImpl,
                (dirty and 0x1c00) or (dirty and 0xe) or ((dirty shr 3) and 0x70) or 0x6000,
            )
            composerImpl.endGroup(false)
        } else if (state is TogglePrompt) {
            composerImpl.startReplaceGroup(-1474285345)
            val enabled = state.enabled
            val actionFlags = dirty and 0x1c00
            // Both callbacks test the same onAction slot, so they are rebuilt together, while the
            // two rememberedValue calls read consecutive stored values.
            val invalid = actionFlags == 2048
            var onConfirm: Any? = composerImpl.rememberedValue()
            if (invalid || onConfirm === empty) {
                onConfirm = ForwardingCallback(onAction, 16)
                composerImpl.updateRememberedValue(onConfirm)
            }
            val confirm = onConfirm as Callback0
            val invalid1 = actionFlags == 2048
            var onDismiss: Any? = composerImpl.rememberedValue()
            if (invalid1 || onDismiss === empty) {
                onDismiss = ForwardingCallback(onAction, 17)
                composerImpl.updateRememberedValue(onDismiss)
            }
            TogglePromptView.render(
                enabled,
                host,
                actions,
                margin,
                confirm,
                onDismiss as Callback0,
                modifier,
                composerImpl,
                (dirty and 0x3f0) or 0x180000,
            )
            composerImpl.endGroup(false)
        } else {
            if (state != ChoicePrompt.instance) {
                throw BranchFailures.unmatched(composerImpl, -1294514549, false)
            }
            composerImpl.startReplaceGroup(-1294468706)
            val actionFlags = dirty and 0x1c00
            val invalid = actionFlags == 2048
            var onConfirm: Any? = composerImpl.rememberedValue()
            if (invalid || onConfirm === empty) {
                onConfirm = ForwardingCallback(onAction, 18)
                composerImpl.updateRememberedValue(onConfirm)
            }
            val confirm = onConfirm as Callback0
            val invalid1 = actionFlags == 2048
            var onDismiss: Any? = composerImpl.rememberedValue()
            if (invalid1 || onDismiss === empty) {
                onDismiss = ForwardingCallback(onAction, 19)
                composerImpl.updateRememberedValue(onDismiss)
            }
            ChoicePromptView.render(
                host,
                actions,
                margin,
                confirm,
                onDismiss as Callback0,
                modifier,
                composerImpl,
                ((dirty shr 3) and 0x7e) or 0x30000,
            )
            composerImpl.endGroup(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart block receives all arguments and the caller's changed, not dirty.
    val cy = composerImpl.endRestartGroup()
    if (cy != null) {
        cy.updateBlock = PromptCardRestart(state, host, actions, onAction, fromOffering, modifier, changed)
    }
}

fun PlaylistScreen(
    viewModel: PlaylistsViewModel?,
    composer: ComposerRef,
    changed: Int,
) {
    var model = viewModel
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(2055943503)
    // The view model slot is always marked 2, so (dirty and 3) != 2 holds exactly when the caller
    // set bit 0.
    val dirty = changed or 2
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composerImpl.startDefaults()
        // The passed viewModel is kept only when bit 0 is set and defaults are valid; otherwise it
        // is replaced, even if non-null, by a lookup through the current ViewModelStoreOwner.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        } else {
            val owner = LocalStoreOwners.current(composerImpl)
            if (owner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = FactoryUtils.wrap(OwnerDefaults.factory(owner), composerImpl)
            val extras = OwnerDefaults.extras(owner)
            model = ModelLookup.get(
                PlaylistsViewModel::class,
                owner,
                null,
                factory,
                extras,
                composerImpl,
            ) as PlaylistsViewModel
        }
        composerImpl.endDefaults()
        val state = androidx.lifecycle.compose.a.c(
            model!!.uiState.value as StateStream,
            null,
            null,
            null,
            composerImpl,
            7,
        )
        // Null or any type besides loading, failed and loaded throws; loading reports nothing,
        // failed reports an ErrorEvent from its error, loaded reports its own event.
        val value = state.value as LoadState?
        if (value == null) {
            throw BranchFailures.unmatched(composerImpl, 76755539, false)
        }
        if (value is LoadingState) {
            composerImpl.startReplaceGroup(76757875)
            composerImpl.endGroup(false)
        } else if (value is FailedState) {
            composerImpl.startReplaceGroup(-1915405868)
            ScreenEvents.report(ErrorEvent(ErrorReasons.of(value.error)), composerImpl, 0)
            composerImpl.endGroup(false)
        } else {
            if (value !is LoadedState) {
                throw BranchFailures.unmatched(composerImpl, 76755539, false)
            }
            composerImpl.startReplaceGroup(-1915140229)
            ScreenEvents.report(value.event(), composerImpl, 0)
            composerImpl.endGroup(false)
        }
        ScreenScaffold.show(
            ComposableLambdas.remember(233713078, PlaylistsContent(model, state, 1), composerImpl),
            composerImpl,
            6,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val cy = composerImpl.endRestartGroup()
    if (cy != null) {
        // The restart block captures the resolved model rather than the passed argument.
        cy.updateBlock = PlaylistScreenRestart(model, changed, 1)
    }
}

/**
 * val1 fills the high 32 bits and val2 the low 32, as raw bits; val2 is masked because toLong
 * sign-extends negative patterns. packFloats(1.0f, 2.0f) gives 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val packed = (val2.toRawBits().toLong() and 0xFFFFFFFFL) or (val1.toRawBits().toLong() shl 32)
    @Suppress("UNUSED_VARIABLE")
    val unspecified = PackedValues.unspecified
    return packed
}

/**
 * Returns the index of the first newline at or after startIndex, else the length; for "ab\ncd",
 * start 0 gives 2 and start 3 gives 5.
 */
fun `indexOfNewlineAfter`(startIndex: Int, string: CharSequence): Int {
    for (i in startIndex until string.length) {
        if (string[i] == '\n') {
            return i
        }
    }
    return string.length
}

/**
 * Returns the index just after the nearest newline before startIndex, which is the start of its
 * line, or 0; for "ab\ncd", start 4 checks indices 3 then 2 and returns 3. startIndex must not
 * exceed the length.
 */
fun `lastNewlineBefore`(startIndex: Int, string: CharSequence): Int {
    for (i in startIndex downTo 1) {
        if (string[i - 1] == '\n') {
            return i
        }
    }
    return 0
}

/**
 * Vertical orientation takes the low 32 bits of viewportSize, any other the high 32 bits.
 */
fun orientationOffset(drag: PagerLayout): Int {
    val transformAxis = if (drag.orientation == Orientation.Vertical) {
        drag.viewportSize() and 0xffffffffL
    } else {
        drag.viewportSize() shr 32
    }
    return transformAxis.toInt()
}

val SemanticsNodeRef.isDisabled: Boolean
    get() = config().props.containsKey(SemanticsKeys.disabled)

/**
 * Acts only for the start handle: it maps the selection end through the offset mapper, finds a
 * cursor rectangle, moves its top-left corner to root coordinates and reports the rectangle, size
 * kept, to the platform input.
 */
fun updateSelectionHandle(
    `get`: TextFieldValueRef,
    fontSize: TextSetup,
    textLayoutResult: TextLayoutRef,
    layoutCoordinates: LayoutCoords,
    handleDragObserver: InputSessionRef,
    isStartHandle: Boolean,
    direction: OffsetMapper,
) {
    if (isStartHandle) {
        var startOffset = direction.originalToTransformed(TextRanges.end(`get`.selection))
        @Suppress("UNUSED_VARIABLE")
        val isStartDirection = TextMeasureDefaults.sampleText
        val handlePosition: Bounds
        // An offset not below the text length steps back one, so "abc" with offset 3 uses index 2;
        // empty text gets a 1-wide rectangle whose height is the low 32 bits of the measured size,
        // read as an integer.
        if (startOffset < textLayoutResult.input.text.value.length) {
            handlePosition = textLayoutResult.cursorRect(startOffset)
        } else if (startOffset != 0) {
            startOffset--
            handlePosition = textLayoutResult.cursorRect(startOffset)
        } else {
            val fontSize2 = TextMeasureDefaults.measure(
                fontSize.style as TextStyleRef,
                fontSize.density as DensityRef,
                fontSize.fontResolver as FontResolver,
            )
            handlePosition = Bounds(0.0f, 0.0f, 1.0f, (fontSize2 and 0xffffffffL).toInt().toFloat())
        }
        val start = layoutCoordinates.localToRoot(
            packFloats(
                handlePosition.left,
                handlePosition.top,
            ),
        )
        // The root offset is split into its two floats and repacked in the same order.
        val localSelectionEnd = Rects.fromOffsetAndSize(
            packFloats(
                Float.fromBits((start shr 32).toInt()),
                Float.fromBits((start and 0xffffffffL).toInt()),
            ),
            packFloats(
                handlePosition.right - handlePosition.left,
                handlePosition.bottom - handlePosition.top,
            ),
        )
        // Nothing is sent unless the service's current session is this same observer.
        if (Checks.areEqual(handleDragObserver.service.currentSession.get() as InputSessionRef?, handleDragObserver)) {
            handleDragObserver.platformInput.notifyFocusedRect(localSelectionEnd)
        }
    }
}

/**
 * putStringArrayList takes an ArrayList, so other lists are first copied into one.
 */
fun Bundle.putStringList(key: String?, value: List<String>) {
    val baseValue = if (value is ArrayList) {
        value
    } else {
        ArrayList(value)
    }
    this.putStringArrayList(key, baseValue)
}

/**
 * Names of letters, digits and underscores with a Java identifier start and not in KEYWORDS stay
 * bare; "my name" and "1abc" come back in backticks, and an empty name as two backticks.
 */
fun escapeIdentifier(name: NameRef): String {
    val nameStr = name.asString()
    // Plain names are kept as they are, keywords and other names are quoted in backticks
    val isPlain =
        nameStr !in RendererKeywords.KEYWORDS &&
            nameStr.all { Character.isLetterOrDigit(it) || it == '_' } &&
            nameStr.isNotEmpty() &&
            Character.isJavaIdentifierStart(nameStr.codePointAt(0))
    return if (isPlain) {
        nameStr
    } else {
        "`$nameStr`"
    }
}

/**
 * The patterns are tried in order and the first match wins. With prefix kotlin.collections., lower
 * kotlin.collections.MutableList<String> and upper kotlin.collections.List<String> give
 * kotlin.collections.(Mutable)List<String>. A map entry fails the first pattern, as
 * Map.MutableEntry<K, V> and Map.Entry<K, V> differ, and matches the second.
 */
fun findPlatformTypeString(
    lowerRendered: String,
    upperRendered: String,
    getKotlinPrefix: Callback0,
    getJavaPrefix: Callback0,
    toJavaType: Callback1,
): String? {
    val kotlinPrefix = getKotlinPrefix.invoke() as String
    val firstPair = matchFlexibleType(
        lower = lowerRendered,
        kotlinClassName = kotlinPrefix + "Mutable",
        upper = upperRendered,
        javaClassName = kotlinPrefix,
        prefix = kotlinPrefix + "(Mutable)",
    )
    if (firstPair != null) {
        return firstPair
    }
    val secondPair = matchFlexibleType(
        lower = lowerRendered,
        kotlinClassName = kotlinPrefix + "MutableMap.MutableEntry",
        upper = upperRendered,
        javaClassName = kotlinPrefix + "Map.Entry",
        prefix = kotlinPrefix + "(Mutable)Map.(Mutable)Entry",
    )
    if (secondPair != null) {
        return secondPair
    }
    // With Java prefix kotlin. and toJavaType returning its argument, lower kotlin.Array<Foo> and
    // upper kotlin.Array<out Foo> give kotlin.Array<(out) Foo>.
    val arrayPrefix = getJavaPrefix.invoke() as String?
    val thirdPair = matchFlexibleType(
        lower = lowerRendered,
        kotlinClassName = arrayPrefix + (toJavaType.invoke("Array<") as String?),
        upper = upperRendered,
        javaClassName = arrayPrefix + (toJavaType.invoke("Array<out ") as String?),
        prefix = arrayPrefix + (toJavaType.invoke("Array<(out) ") as String?),
    )
    return if (thirdPair != null) {
        thirdPair
    } else {
        null
    }
}

/**
 * Each name is escaped alone, so [a, b c] gives a.`b c`.
 */
fun `joinQualifiedName`(list: List<NameRef>): String {
    val sb = StringBuilder()
    list.forEach {
        if (sb.isNotEmpty()) sb.append(".")
        sb.append(escapeIdentifier(it))
    }
    return sb.toString()
}

/**
 * Both strings must start with their class names, case-sensitively; lower's remainder follows
 * prefix, with a trailing ! when the remainders differ only in nullability, so remainders <String>
 * and <String>? give prefix<String>!.
 */
fun matchFlexibleType(
    lower: String,
    kotlinClassName: String,
    upper: String,
    javaClassName: String,
    prefix: String,
): String? {
    if (!lower.startsWith(kotlinClassName, false)) return null
    if (!upper.startsWith(javaClassName, false)) return null

    val lowerParams = lower.substring(kotlinClassName.length)
    val upperParams = upper.substring(javaClassName.length)
    val nullabilitySuffix = "$prefix$lowerParams"
    return if (lowerParams == upperParams) {
        nullabilitySuffix
    } else if (isNullableVariant(lowerParams, upperParams)) {
        "$nullabilitySuffix!"
    } else {
        null
    }
}

/**
 * When pagerState.c() is true, the call targets pagerState.d.b() plus one and passes
 * COROUTINE_SUSPENDED back so the caller can resume later; other results become Unit. Otherwise
 * onScrolledToEnd runs once.
 */
fun scrollToNextPage(
    pagerState: androidx.compose.foundation.pager.PagerState,
    onScrolledToEnd: Callback0,
    continuation: Continuation<Unit>,
): Any? {
    val canScrollForward = pagerState.c()
    if (canScrollForward) {
        val nextPageToMove = pagerState.d.b() + 1
        val result = androidx.compose.foundation.pager.PagerState.g(pagerState, nextPageToMove, null, continuation, 6)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
    onScrolledToEnd.invoke()
    return Unit
}

/**
 * For example List<String> matches List<String?>? once every ? is dropped, and () -> Unit matches
 * (() -> Unit)?.
 */
fun isNullableVariant(lowerParam: String, upperParam: String): Boolean {
    // Same type that differs only in the nullability marks
    return lowerParam == upperParam.replace("?", "") ||
        upperParam.endsWith("?", false) && (lowerParam + "?") == upperParam ||
        "($lowerParam)?" == upperParam
}

/**
 * Letters, digits and - . _ ~ pass through; other UTF-8 bytes become % and two uppercase hex
 * digits, so "a b" gives a%20b, "ä" gives %C3%A4 and byte 0x0A is padded to %0A.
 */
fun `urlEncode`(text: String): String {
        val sb = StringBuilder()
        text.toByteArray(Charsets.UTF_8).forEach { byte ->
            val b = byte.toInt() and 0xff
            if (b in 0x61..0x7A || b in 0x41..0x5A || b in 0x30..0x39 ||
                b == 0x2D || b == 0x2E || b == 0x5F || b == 0x7E
            ) {
                sb.append(b.toChar())
            } else {
                sb.append("%")
                val hexstr = b.toString(16).uppercase(Locale.ROOT)
                sb.append(if (hexstr.length == 1) "0$hexstr" else hexstr)
            }
        }
    return sb.toString()
}

/**
 * Reads four bytes little-endian as an unsigned 32-bit value, so 01 02 03 04 gives 0x04030201; the
 * last mask undoes sign extension when the top byte is 0x80 or more. offset + 3 must lie inside
 * data.
 */
fun `readLittleEndianLong`(offset: Int, data: ByteArray): Long {
        val low = (data[offset].toInt() and 0xff) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                ((data[offset + 2].toInt() and 0xff) shl 16)
        return (((data[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
    }

fun `extractKeystoreAlias`(keyUri: String): String? {
        if (!keyUri.lowercase(Locale.US).startsWith("android-keystore://")) {
            Failures.illegalArgument("key URI must start with android-keystore://")
            return null
        }
        return keyUri.substring(19)
    }

/**
 * Sizes are bytes; the message shows bits through shl 3, so 24 reads as 192.
 */
fun `checkAesKeySize`(keySizeBytes: Int) {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    keySizeBytes shl 3,
                ),
            )
        }
    }

/**
 * Writes the low 32 bits of value, least significant byte first, into four bytes from dstOffset;
 * higher bits are dropped.
 */
fun writeLittleEndianInt(
        dst: ByteArray,
        value: Long,
        dstOffset: Int,
    ) {
        var remaining = value
        for (i in 0..3) {
            dst[dstOffset + i] = (0xFFL and remaining).toByte()
            remaining = remaining shr 8
        }
    }

/**
 * Computes a Poly1305 tag: key bytes 0 to 15 give the clamped multiplier r, bytes 16 to 31 are
 * added at the end, and data is absorbed 16 bytes at a time. Empty data skips the loop, so the tag
 * equals the last 16 key bytes.
 */
fun `poly1305Mac`(key: ByteArray, data: ByteArray): ByteArray? {
        if (key.size != 32) {
            Failures.illegalArgument("The key length in bytes must be 32.")
            return null
        }

        // Clamped first half of the key as five 26-bit limbs
        val r0 = readLittleEndianLong(0, key) and 0x3ffffffL
        val r1 = (readLittleEndianLong(3, key) shr 2) and 0x3ffff03L
        val r2 = (readLittleEndianLong(6, key) shr 4) and 0x3ffc0ffL
        val r3 = (readLittleEndianLong(9, key) shr 6) and 0x3f03fffL
        val r4 = (readLittleEndianLong(12, key) shr 8) and 0xfffffL

        // 2^130 is 5 modulo 2^130 - 5, so products past limb 4 wrap back times 5.
        val rfac1 = r1 * 5L
        val rfac2 = r2 * 5L
        val rfac3 = r3 * 5L
        val rfac4 = r4 * 5L

        // One 16-byte block plus the trailing 1 byte
        val filler = ByteArray(17)
        var h0 = 0L
        var h1 = 0L
        var h2 = 0L
        var h3 = 0L
        var h4 = 0L
        var offset = 0
        while (offset < data.size) {
            val len = minOf(16, data.size - offset)
            data.copyInto(filler, 0, offset, offset + len)
            // A full block gets its 1 at index 16, adding 2^128 through the shl 24 into limb 4 (4
            // * 26 + 24 = 128); a short block's rest is zeroed so no earlier bytes remain.
            filler[len] = 1
            if (len != 16) {
                filler.fill(0, len + 1, 17)
            }

            // Add the block to the accumulator
            val m0 = h0 + (readLittleEndianLong(0, filler) and 0x3ffffffL)
            val m1 = h1 + ((readLittleEndianLong(3, filler) shr 2) and 0x3ffffffL)
            val m2 = h2 + ((readLittleEndianLong(6, filler) shr 4) and 0x3ffffffL)
            val m3 = h3 + ((readLittleEndianLong(9, filler) shr 6) and 0x3ffffffL)
            val m4 = h4 + (((readLittleEndianLong(12, filler) shr 8) and 0x3ffffffL) or (filler[16].toInt() shl 24).toLong())

            // Multiply by r modulo 2^130 - 5
            val sum0 = m4 * rfac1 + m3 * rfac2 + m2 * rfac3 + m1 * rfac4 + m0 * r0
            val sum1 = m4 * rfac2 + m3 * rfac3 + m2 * rfac4 + m1 * r0 + m0 * r1 + (sum0 shr 26)
            val sum2 = m4 * rfac3 + m3 * rfac4 + m2 * r0 + m1 * r1 + m0 * r2 + (sum1 shr 26)
            val sum3 = m4 * rfac4 + m3 * r0 + m2 * r1 + m1 * r2 + m0 * r3 + (sum2 shr 26)
            val sum4 = m4 * r0 + m3 * r1 + m2 * r2 + m1 * r3 + m0 * r4 + (sum3 shr 26)
            h4 = sum4 and 0x3ffffffL
            // The carry out of limb 4 is worth 2^130, so it re-enters limb 0 times 5.
            val carry = (sum4 shr 26) * 5L + (sum0 and 0x3ffffffL)
            offset += 16
            h2 = sum2 and 0x3ffffffL
            h3 = sum3 and 0x3ffffffL
            h0 = carry and 0x3ffffffL
            h1 = (sum1 and 0x3ffffffL) + (carry shr 26)
        }

        // Fully carry the accumulator
        val c2 = h2 + (h1 shr 26)
        val f2 = c2 and 0x3ffffffL
        val c3 = h3 + (c2 shr 26)
        val f3 = c3 and 0x3ffffffL
        val c4 = h4 + (c3 shr 26)
        val f4 = c4 and 0x3ffffffL
        val c0 = (c4 shr 26) * 5L + h0
        val f0 = c0 and 0x3ffffffL
        val f1 = (h1 and 0x3ffffffL) + (c0 shr 26)

        // g = h + 5 - 2^130; keep h if g is negative, else take g
        val g0 = f0 + 5L
        val g1 = f1 + (g0 shr 26)
        val g2 = f2 + (g1 shr 26)
        val g3 = f3 + (g2 shr 26)
        // 67108864 is 2^26, which at limb 4 subtracts 2^130; the masks below select without a
        // branch.
        val g4 = f4 + (g3 shr 26) - 67108864L
        val selectMask = g4 shr 63
        val notMask = selectMask.inv()
        val s1 = (f1 and selectMask) or (g1 and 0x3ffffffL and notMask)
        val s2 = (f2 and selectMask) or (g2 and 0x3ffffffL and notMask)
        val s3 = (f3 and selectMask) or (g3 and 0x3ffffffL and notMask)

        // Add the second half of the key
        val out0 = readLittleEndianLong(16, key) +
            (((f0 and selectMask) or (g0 and 0x3ffffffL and notMask) or (s1 shl 26)) and 0xffffffffL)
        val out1 = readLittleEndianLong(20, key) + (((s1 shr 6) or (s2 shl 20)) and 0xffffffffL) + (out0 shr 32)
        val out2 = readLittleEndianLong(24, key) + (((s2 shr 12) or (s3 shl 14)) and 0xffffffffL) + (out1 shr 32)
        val out3 = (
            readLittleEndianLong(28, key) +
                (((s3 shr 18) or (((f4 and selectMask) or (g4 and notMask)) shl 8)) and 0xffffffffL) +
                (out2 shr 32)
            ) and 0xffffffffL

        val binaryResult = ByteArray(16)
        writeLittleEndianInt(binaryResult, out0 and 0xffffffffL, 0)
        writeLittleEndianInt(binaryResult, out1 and 0xffffffffL, 4)
        writeLittleEndianInt(binaryResult, out2 and 0xffffffffL, 8)
        writeLittleEndianInt(binaryResult, out3, 12)
        return binaryResult
    }

/**
 * onPlay and onPause do nothing here unless a subclass overrides them.
 */
abstract class ComposeHelpers : PlayerControls {
    override fun onPlay() { }

    override fun onPause() { }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

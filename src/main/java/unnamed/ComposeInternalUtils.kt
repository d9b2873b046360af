/*
 * Gathers standalone helpers that do not feed one another: Compose composables for buttons,
 * labels, sections and headers, CompositionLocal provider logic, modifier factories, a
 * bring-into-view ancestor search, sizing and clamping math, and small collection, flow and
 * byte-scan utilities. The composables all follow one protocol. Each opens a restart group and
 * folds a change bitmask where bit 0 forces work and each parameter owns three bits from bit 1 on
 * (first parameter: 2 means unchanged, 4 changed). Each then either emits content or calls
 * skipToGroupEnd, and finally registers a restart lambda on the scope returned by endRestartGroup.
 * Nested calls get flags built by shifting these bits so each argument lands in its own slot.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import com.google.protobuf.ByteString
import com.skydoves.balloon.ResolvedArrowSide
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.Modifier as Modifier3
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import kotlinx.coroutines.flow.StateFlow
import androidx.media3.common.util.Assertions as Checks
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.ProvidedValue

// Unrelated static helpers and composables, together with abstract writer methods.
abstract class ComposeInternalUtils {

    abstract fun writeDouble(value: Double)
    abstract fun writeString(value: String)
    abstract fun writeLong(value: Long)
    abstract fun writeBytes(bytes: ByteString)
    abstract fun endMessage()

    /**
     * defaultValue returns Unit and onValue does nothing unless a subclass overrides them; matches
     * and describe have no default body and must be supplied.
     */
    open fun defaultValue(): Any = Unit
    abstract fun matches(value: Any?): Boolean
    open fun onValue(value: Any?) {}
    abstract fun describe(): String

    companion object {
        const val NO_FLAGS = 0

        /**
         * Composable lambda instances are created once when the companion initializes, so every
         * caller passes the same object and identity comparisons between compositions see no
         * change.
         */
        @JvmField
        val composableLambda1 = androidx.compose.runtime.internal.ComposableLambda(555026613, false, ComposeScreenFunction(7))

        @JvmField
        val composableLambda2 = androidx.compose.runtime.internal.ComposableLambda(210605363, false, ComposeSlotLambda(1))

        @JvmField
        val composableLambda3 = androidx.compose.runtime.internal.ComposableLambda(621354549, false, ComposeSlotLambda(2))

        /**
         * defaultSpec and defaultModifier are the key selector and comparator used by
         * distinctUntilChanged; because distinctBy compares them by reference, reusing these same
         * fields lets an already wrapped flow be returned instead of wrapped again.
         */
        @JvmField
        val defaultSpec = ComposableLambdas(3)

        @JvmField
        val defaultModifier = ComposeSlotLambda(26)

        @JvmField
        val sharedHelper = ComposeLambdaDispatcher()

        @JvmField
        val lock = Any()

        @JvmField
        var initialized = false

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        val serializer = ComposableAction(7)

        @JvmField
        val registry = ClassMapping(
            ComposerEmpty::class.java,
            MappingTarget::class.java,
            MultiTypeKeyHelper(10)
        )

        @JvmStatic
        fun findParentHint(info: EditorInfo, connection: InputConnection?, view: TextView) {
            if (connection != null && info.hintText == null) {
                // Only walks up the view parents; nothing is read from them.
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Decides recursively whether a type needs name mangling. It returns true at once for a
         * multi-field value class type, or for a value class that is also inline and whose
         * qualified name differs from FqNames.unmangledClass. Every other type falls through to
         * the type-parameter check below.
         */
        @JvmStatic
        fun requiresMangling(type: KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            if (descriptor == null || (!ValueClasses.isValueClass(descriptor) || !ValueClasses.isInlineClass(descriptor) ||
                    kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(descriptor as DeclarationDescriptor).equals(FqNames.unmangledClass)) &&
                !ValueClasses.isMultiFieldValueClassType(type)
            ) {
                // A type parameter inherits the answer from its representative upper bound, so a
                // parameter bounded by an inline class returns true. A non-parameter type that
                // failed the first test, or a null descriptor, returns false.
                val typeParameter = type.constructor.declarationDescriptor as? TypeParameterDescriptor
                if (typeParameter == null || !requiresMangling(ReflectionHelper.representativeUpperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns the single extension whose type equals the requested one. A second match is
         * reported through Failures.failWith as a duplicate and gives null; the loop stops there
         * without scanning the rest. No match is reported as missing and also gives null. The
         * unchecked cast treats every element as an Extension.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun findExtension(collection: Collection<*>, type: ExtensionType): Extension? {
            var match: Extension? = null
            for (candidate in collection as Collection<Extension>) {
                if (Intrinsics.areEqual(candidate.type, type)) {
                    if (match == null) {
                        match = candidate
                        continue
                    }
                    Failures.failWith(type, "Multiple extensions handle the same extension type: ")
                    return null
                }
            }
            if (match != null) return match
            Failures.failWith(type, "No extensions handle the extension type: ")
            return null
        }

        /**
         * Appends a ContextMenuElement carrying the menu and the three callbacks to the end of the
         * given modifier chain.
         */
        @JvmStatic
        fun contextMenuModifier(
            modifier: Modifier3,
            menu: androidx.compose.foundation.text.contextmenu.modifier.c,
            first: Lambda1,
            second: Lambda1,
            third: Lambda1
        ): Modifier3 {
            return modifier.then(ContextMenuElement(menu, first, second, third))
        }

        /**
         * Renders entries as {k1=v1, k2=v2} using each key's and value's string form in the map's
         * iteration order; an empty map gives {}.
         */
        @JvmStatic
        fun mapToString(map: Map<*, *>): String {
            val size = map.size
            Preconditions.checkNonnegative(size, "size")
            // Presizes the buffer at eight characters per entry, computed in Long and capped at
            // 2^30 so a huge map can't overflow Int. For example, 3 entries start at 24 chars,
            // while 200 million entries would need 1.6 billion and are capped at 1073741824.
            val builder = StringBuilder(Math.min(size * 8L, 1073741824L).toInt())
            builder.append('{')
            // isFirst makes the ", " separator appear only between entries, never before the
            // first.
            var isFirst = true
            for (entry in map.entries) {
                if (!isFirst) builder.append(", ")
                builder.append(entry.key)
                builder.append('=')
                builder.append(entry.value)
                isFirst = false
            }
            builder.append('}')
            return builder.toString()
        }

        @JvmStatic
        fun mapBounds(bounds: TextBounds, source: LayoutCoordinates, target: LayoutCoordinates): TextBounds {
            // Conversion needs both coordinates attached, and EMPTY is returned otherwise. The
            // top-left is mapped from the source to the root and the size is kept.
            if (!source.isAttached() || !target.isAttached()) return TextBounds.EMPTY
            val topLeft = bounds.topLeft()
            // Only the top-left corner passes through root space; the width and height are reused
            // as they are.
            val mapped = target.fromRoot(source.toRoot(topLeft))
            return ReflectionHelper.rectOf(mapped, bounds.size())
        }

        /**
         * A null list gives the shared empty list. Otherwise the elements are first copied into a
         * new ArrayList, so later changes to the argument don't show through the read-only view.
         */
        @JvmStatic
        fun unmodifiableCopy(list: List<*>?): List<*> {
            if (list == null) return Collections.EMPTY_LIST
            return Collections.unmodifiableList(ArrayList(list))
        }

        /**
         * Emits the button for the player state's content. A SlotContent gets a sized icon button
         * whose inner content is a remembered composable lambda. An IconContent delegates to
         * renderLabelText with the resolved color. Any other content throws via invalidBranch. The
         * color defaults to LocalContentColor unless this is a restart with still-valid defaults.
         */
        @JvmStatic
        fun contentButton(state: PlayerStateCollector, modifier: Modifier3, color: Long, currentComposer: Composer?, changed: Int) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(196724003)
            // state sits in bits 1-3 (4 when changed, 2 when not), modifier in bits 4-6 (32 or
            // 16), and 0x80 fills the color slot as unchanged without comparing it; the caller's
            // changed bits are merged in as well.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or 0x80
            var resolvedColor = color

            // 0x93 keeps bit 0 plus the low bit of each of the three slots (2 + 16 + 128 = 146).
            // Only the pattern where all three read unchanged and nothing forces work skips the
            // body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                val dirtyWithoutColor: Int
                // On a restart (bit 0 of changed) with valid defaults, the defaults block is
                // skipped and color keeps its passed value. Otherwise color is replaced by the
                // current LocalContentColor. Both paths clear the color slot bits 0x380 before the
                // mask is passed on.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyWithoutColor = dirty and 0x380.inv()
                } else {
                    resolvedColor = (composer.consume(ContentColors.localContentColor) as ColorValue).value
                    dirtyWithoutColor = dirty and 0x380.inv()
                }
                composer.endDefaults()

                // Each branch opens its own replace group with a distinct key, so switching the
                // content type discards the other branch's slots instead of reusing them.
                when (val content = state.content) {
                    is SlotContent -> {
                        composer.startReplaceGroup(-2025341013)
                        val sizedModifier = SizeModifiers.size(modifier, DesignTokens.dimension(IconTokens.buttonSize, composer))
                        IconButtons.iconButton(
                            state.onClick, ButtonColors.defaults(composer), sizedModifier, state.enabled, null,
                            NodeUtils.contentPadding(3, 0.0f), null, null,
                            LambdaMemo.rememberComposableLambda(313411392, SlotContentLambda(content, state, 1), composer),
                            composer, 113442816, 80
                        )
                        composer.end(false)
                    }
                    is IconContent -> {
                        composer.startReplaceGroup(-2024692803)
                        // Moves this call's modifier slot (bits 4-6, mask 0x70) to
                        // renderLabelText's fourth slot (mask 0x1c00) with a six-bit shift. For
                        // example, a changed modifier, 0x20, arrives as 0x800.
                        renderLabelText(state.onClick, content.iconId, state.label, modifier, state.enabled, resolvedColor, composer, (dirtyWithoutColor shl 6) and 0x1c00, 0)
                        composer.end(false)
                    }
                    else -> throw ComposeHelpers.invalidBranch(composer, 73211334, false)
                }
            } else {
                composer.skipToGroupEnd()
            }

            val endRestart = composer.endRestartGroup()
            // The restart lambda re-invokes with the resolved color and the original changed
            // flags, so this group can recompose on its own without its caller.
            if (endRestart != null) endRestart.updateBlock = ContentButtonRestart(state, modifier, resolvedColor, changed, 2)
        }

        /**
         * Emits a label button through NodeUtils.labelButton. The defaults mask marks parameters
         * the caller omitted: bit 3 the modifier, bit 4 enabled, bit 5 color. These fall back to
         * Modifier, true and LocalContentColor. For each parameter whose caller bits are zero, the
         * change is measured here with changed or changedInstance; otherwise the caller's bits are
         * trusted.
         */
        @JvmStatic
        fun renderLabelText(
            onClick: Lambda0,
            iconId: Int,
            label: String,
            modifier: Modifier3?,
            enabled: Boolean,
            color: Long,
            currentComposer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(-146093709)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(iconId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(label)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier is not compared; 0xc00 sets both low bits of its slot, so
                // the skip test reads it as unchanged.
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // Color is compared only when it is not defaulted. A defaulted color reports
                // unchanged here, and its bits are cleared later once the real default is known.
                dirty = dirty or if ((defaults and 0x20) == 0 && composer.changed(color)) 131072 else 65536
            }

            var currentEnabled = enabled
            var currentColor = color
            // 0x12493 keeps bit 0 and the low bit of each of the six slots. 74898 (0x12492) means
            // all six read unchanged and nothing forces work, the only pattern that skips.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.startDefaults()
                // During a restart with valid defaults, the stored values are kept. A defaulted
                // color still has its slot cleared, so labelButton sees no change information for
                // it and checks it itself.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) dirty = dirty and 0x70000.inv()
                } else {
                    if (modifierDefault != 0) currentModifier = ModifierCompanion.INSTANCE
                    var enabledValue = true
                    if (enabledDefault == 0) enabledValue = currentEnabled
                    if ((defaults and 0x20) != 0) {
                        currentColor = (composer.consume(ContentColors.localContentColor) as ColorValue).value
                        dirty = dirty and 0x70000.inv()
                    }
                    currentEnabled = enabledValue
                }
                composer.endDefaults()
                // Remaps flags to labelButton's argument order. Slots 0-3 and slot 5 keep their
                // positions. enabled moves from slot 4 (0xe000) to slot 6 (0x380000) by a six-bit
                // shift. 0xc00000 marks the constant true in slot 7 as unchanged, and the null in
                // slot 4 carries no bits.
                NodeUtils.labelButton(
                    onClick, iconId, label, currentModifier, null, ColorValue(currentColor), currentEnabled, true, composer,
                    (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                        (0x70000 and dirty) or ((dirty shl 6) and 0x380000),
                    16
                )
            } else {
                composer.skipToGroupEnd()
            }

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) {
                // Captures the resolved modifier, enabled and color rather than the raw arguments,
                // together with the original changed and defaults masks.
                endRestart.updateBlock = LabelTextRestart(onClick, iconId, label, currentModifier, currentEnabled, currentColor, changed, defaults)
            }
        }

        /**
         * Turns every entry of context.locals into a ProvidedValue by calling each ValueHolder's
         * toProvided with its key as the CompositionLocal. It then provides them all at once
         * through provideLocals. An entry whose value isn't a ValueHolder, or whose key isn't a
         * CompositionLocal, fails the cast with a ClassCastException.
         */
        @JvmStatic
        fun provideLocalContext(context: LocalsContext, content: androidx.compose.runtime.internal.ComposableLambda, currentComposer: Composer?, changed: Int) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(-1162003659)
            val dirty = (if (composer.changed(context)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val locals = context.locals
                val values = ArrayList<ProvidedValue>(locals.count)
                for (entry in locals.entries) {
                    values.add((entry.value as ValueHolder).toProvided(entry.key as androidx.compose.runtime.CompositionLocal))
                }
                val providers = values.toTypedArray()
                // 48 (0x30) sets the low bits of provideLocals' content slot, marking content as
                // unchanged. Arrays.copyOf gives provideLocals its own array of the same length.
                provideLocals(Arrays.copyOf(providers, providers.size), content, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) endRestart.updateBlock = LocalContextRestart(context, content, changed, 27)
        }

        /**
         * Provides one CompositionLocal value to content. The value's holder is remembered in the
         * provider group, and the new holder from local.d is stored only if it differs by equality
         * from the old one. While content runs, the resulting scope is published through
         * providerCache and a compositionLocalMap group. Afterwards the enclosing providersInvalid
         * state is restored.
         */
        @JvmStatic
        fun provideLocal(value: ProvidedValue, content: Lambda2, currentComposer: Composer?, changed: Int) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(-149765515)
            // The stack saves the enclosing providersInvalid flag, so nested providers can each
            // set their own and restore it on exit.
            val invalidStack = composer.providersInvalidStack
            var scope = composer.currentLocalScope()
            composer.startGroup(201, ComposerKeys.provider)

            val remembered = composer.rememberedValue()
            val oldState: ValueHolder? = if (Intrinsics.areEqual(remembered, ComposerConstants.EMPTY)) null else remembered as ValueHolder
            val local = value.compositionLocal
            val newState = local.d(value, oldState)
            val unchanged = newState == oldState
            if (!unchanged) {
                composer.updateRememberedValue(newState)
            }

            val invalid: Boolean
            if (composer.inserting) {
                // While inserting, the value enters the scope if it may override or if the local
                // isn't present yet. A non-overriding value never replaces an existing entry, and
                // freshly inserted content is never marked invalid.
                if (value.canOverride || !scope.containsKey(local)) {
                    scope = scope.putValue(local, newState)
                }
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                val oldScope = reader.groupAux(reader.currentGroup, reader.groups) as PersistentLocalMap
                // When composing over existing slots, the previous scope stored as the group's aux
                // data is kept in two cases: nothing changed while skipping, or a non-overriding
                // value meets an existing entry. Both require providersInvalid to be clear.
                // Otherwise the new holder is put into the scope.
                if (composer.skipping() && unchanged || !value.canOverride && scope.containsKey(local)) {
                    if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                        scope = oldScope
                    }
                } else {
                    scope = scope.putValue(local, newState)
                }
                // Invalidity compares the scope by reference against the stored one, so any
                // rebuilt map counts as a change, and reusing always counts. recordProviderUpdate
                // then records the new scope for the existing group.
                invalid = composer.reusing || oldScope !== scope
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(scope)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = scope
            composer.start(ComposerKeys.compositionLocalMap, 202, 0, scope)
            // Content's flags come from its slot 1 bits moved down to slot 0. For example, changed
            // 0x30 gives (0x30 shr 3) and 0xe = 6.
            content.invoke(composer, (changed shr 3) and 0xe)
            // The two ends close the compositionLocalMap group and then the provider group, in
            // reverse order of opening. providerCache is cleared only after content has run.
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) endRestart.updateBlock = ProviderRestart(value, content, changed, 19)
        }

        /**
         * Provides several values at once. Group 204 stores two slots: index 0 holds the full
         * scope (parent scope plus merged values) and index 1 the merged values alone. Later
         * passes read both back through groupGet to decide whether anything changed.
         */
        @JvmStatic
        fun provideLocals(values: Array<ProvidedValue>, content: Lambda2, currentComposer: Composer?, changed: Int) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(415205898)
            val invalidStack = composer.providersInvalidStack
            val parentScope = composer.currentLocalScope()
            composer.startGroup(201, ComposerKeys.provider)
            val providerMapsKey = ComposerKeys.providerMaps

            val scope: PersistentLocalMap
            val invalid: Boolean

            if (composer.inserting) {
                // mergeProvidedValues combines the values with the parent scope and, when
                // inserting, an empty previous map. The builder starts from the parent scope, so
                // putAll replaces inherited entries for the same locals.
                val provided = LocalMaps.mergeProvidedValues(values, parentScope, PersistentLocalMap.EMPTY)
                val builder = PersistentMapBuilder(parentScope)
                builder.map = parentScope
                builder.putAll(provided)
                scope = builder.build()
                composer.startGroup(204, providerMapsKey)
                composer.nextSlot()
                composer.updateValue(scope)
                composer.nextSlot()
                composer.updateValue(provided)
                composer.end(false)
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                val oldScope = reader.groupGet(reader.currentGroup, 0) as PersistentLocalMap
                val currentReader = composer.reader
                val oldValues = currentReader.groupGet(currentReader.currentGroup, 1) as PersistentLocalMap
                val provided = LocalMaps.mergeProvidedValues(values, parentScope, oldValues)
                // Skip path: when skipping, not reusing, and the merged values equal the stored
                // ones, the reader jumps over group 204. Its node count is added to groupNodeCount
                // so the parent's node bookkeeping stays right, the stored scope is reused, and
                // nothing is invalidated.
                if (composer.skipping() && !composer.reusing && oldValues == provided) {
                    val nodeCount = composer.groupNodeCount
                    composer.groupNodeCount = composer.reader.skipGroup() + nodeCount
                    scope = oldScope
                    invalid = false
                } else {
                    val builder = PersistentMapBuilder(parentScope)
                    builder.map = parentScope
                    builder.putAll(provided)
                    scope = builder.build()
                    composer.startGroup(204, providerMapsKey)
                    composer.nextSlot()
                    composer.updateValue(scope)
                    composer.nextSlot()
                    composer.updateValue(provided)
                    composer.end(false)
                    // Unlike provideLocal, this comparison uses equality, so a rebuilt but equal
                    // scope does not count as invalid unless the composer is reusing.
                    invalid = composer.reusing || scope != oldScope
                }
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(scope)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = scope
            composer.start(ComposerKeys.compositionLocalMap, 202, 0, scope)
            content.invoke(composer, (changed shr 3) and 0xe)
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) endRestart.updateBlock = ProviderRestart(values, content, changed, 18)
        }

        /**
         * Lays out a section as a column: an icon, a spacer, a header with title, subtitle and
         * action, another spacer, and an inner column that hosts content. The outer column is
         * bounded by SectionTokens.minHeight, padded at start and end from the local Paddings, and
         * centers its items horizontally. The inner column spaces items by
         * SectionTokens.itemSpacing and aligns them to the start.
         */
        @JvmStatic
        fun iconSection(
            iconId: Int,
            title: String,
            modifier: Modifier3,
            subtitle: String?,
            action: Lambda3,
            content: Lambda3,
            currentComposer: Composer?,
            changed: Int
        ) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(-27882062)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(iconId)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(action)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val minHeightModifier = SizeModifiers.heightIn(modifier, 0.0f, DesignTokens.dimension(SectionTokens.minHeight, composer), 1)
                val paddingsLocal = DesignTokens.localPaddings
                val paddedModifier = NodeUtils.padding(
                    minHeightModifier,
                    (composer.consume(paddingsLocal) as Paddings).start, 0.0f,
                    (composer.consume(paddingsLocal) as Paddings).end, 0.0f, 10
                )

                val measurePolicy = ColumnPolicies.measurePolicy(LayoutHelpers.topArrangement, LayoutSetters.centerHorizontally, composer, 54)
                val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val composerLocalMap = composer.currentLocalScope()
                val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)

                // Node emission follows a fixed order: startNode, then createNode when inserting
                // or useNode when reusing, then the setters. The key hash is applied between the
                // local map and the modifier, and each node is closed later with end(true).
                composer.startNode()
                val inserting = composer.inserting
                val nodeConstructor = androidx.compose.ui.node.d.m0
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                val setMeasurePolicy = LayoutSetters.setMeasurePolicy
                Updater.set(composer, setMeasurePolicy, measurePolicy)
                val setLocalMap = LayoutSetters.setLocalMap
                Updater.set(composer, setLocalMap, composerLocalMap)
                val setCompositeKeyHash = LayoutSetters.setCompositeKeyHash
                Updater.set(composer, setCompositeKeyHash, hashCode)
                Updater.applyKeyHash(composer)
                val setModifier = LayoutSetters.setModifier
                Updater.set(composer, setModifier, materializedModifier)

                val iconSize = DesignTokens.dimension(SectionTokens.iconSize, composer)
                val baseModifier = ModifierCompanion.INSTANCE
                val iconModifier = SizeModifiers.size(baseModifier, iconSize)
                // painterResource gets iconId's own slot bits (dirty and 0xe), since iconId is
                // also the first parameter here.
                Images.image(PainterResources.painterResource(iconId, dirty and 0xe, composer), null, iconModifier, null, null, 0.0f, null, composer, 56, 120)
                val spacing: ArdSpacingKeyTokens = SectionTokens.spacing
                ComposeShortcuts.spacer(spacing, composer, baseModifier, composer)

                val shifted = dirty shl 3
                // The header's flags reuse this call's bits. title moves from slot 1 to slot 0,
                // 0x180 is set as a fixed pattern, and the later slots are shifted up three bits,
                // so subtitle's and action's change bits go along to the header.
                SectionHeaders.header(title, null, subtitle, action, composer, ((dirty shr 3) and 0xe) or 0x180 or (0xe000 and shifted) or (shifted and 0x70000), 8)
                ComposeShortcuts.spacer(spacing, composer, baseModifier, composer)

                val itemSpacing = DesignTokens.spacing(SectionTokens.itemSpacing, composer)
                // The inner column reuses nodeConstructor and the same setters as the outer one;
                // only its measure policy, local map, key hash and modifier differ.
                val measurePolicy2 = ColumnPolicies.measurePolicy(SpacedArrangement(itemSpacing, true, DispatchLambda(3)), LayoutSetters.startHorizontally, composer, 0)
                val hashCode2 = java.lang.Long.hashCode(composer.compoundKeyHash)
                val composerLocalMap2 = composer.currentLocalScope()
                val materializedModifier2 = ModifierMaterializer.materialize(composer, baseModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, measurePolicy2)
                Updater.set(composer, setLocalMap, composerLocalMap2)
                ComposeShortcuts.setKeyHash(hashCode2, composer, setCompositeKeyHash, composer)
                Updater.set(composer, setModifier, materializedModifier2)

                // content is the sixth parameter (bits 16-18); shifting right by 12 puts those
                // bits in slot 1 for content, after the modifier argument whose slot is set to 6.
                // For example, a changed content, 0x20000, arrives as 0x20.
                content.invoke(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), composer, ((dirty shr 12) and 0x70) or 6)
                // Closes the inner column first, then the outer one.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) endRestart.updateBlock = SectionRestart(iconId, title, modifier, subtitle, action, content, changed)
        }

        /**
         * Draws a row of an icon and a text, spaced by the headline gap and vertically centered.
         * Icon size and tint come from IconTokens, and the text uses the label style in the
         * secondary text color. The row is built on the bare Modifier; the modifier argument is
         * only passed on to the restart lambda.
         */
        @JvmStatic
        fun iconLabel(iconId: Int, changed: Int, currentComposer: Composer?, modifier: Modifier3?, text: String) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(370052804)
            // text is slot 0 and iconId slot 1, while 0x180 fixes the modifier slot without
            // comparing it. changed is merged in without a mask check, so the caller's bits and
            // the computed ones are combined.
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(iconId)) 32 else 16) or 0x180
            val currentModifier: Modifier3?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val alignment = LayoutSetters.centerVertically
                val gap = DesignTokens.spacing(HeadlineTokens.gap, composer)
                val measurePolicy = RowPolicies.measurePolicy(SpacedArrangement(gap, false, DispatchLambda(4)), alignment, composer, 48)
                val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val composerLocalMap = composer.currentLocalScope()
                val baseModifier = ModifierCompanion.INSTANCE
                val materializedModifier = ModifierMaterializer.materialize(composer, baseModifier)

                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(androidx.compose.ui.node.d.m0)
                } else {
                    composer.useNode()
                }

                Updater.set(composer, LayoutSetters.setMeasurePolicy, measurePolicy)
                Updater.set(composer, LayoutSetters.setLocalMap, composerLocalMap)
                Updater.set(composer, LayoutSetters.setCompositeKeyHash, hashCode)
                Updater.applyKeyHash(composer)
                Updater.set(composer, LayoutSetters.setModifier, materializedModifier)

                Icons.icon(
                    PainterResources.painterResource(iconId, (dirty shr 3) and 0xe, composer), null,
                    SizeModifiers.size(baseModifier, DesignTokens.dimension(IconTokens.size, composer)),
                    DesignTokens.color(IconTokens.tint, composer), composer, 56, 0
                )

                val style = (composer.consume(DesignTokens.localTypography) as Typography).label
                val labelColor = DesignTokens.color(TextColors.secondary, composer)
                // (dirty and 0xe) or 0x30 hands text's change bits over as slot 0 and marks the
                // text modifier's slot as unchanged.
                Texts.text(text, TextModifiers.textModifier(), labelColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, style, composer, (dirty and 0xe) or 0x30, 24960, 110584)
                composer.end(true)
                // After the body runs, the restart lambda receives the bare Modifier; after a skip
                // it receives the passed modifier.
                currentModifier = baseModifier
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) endRestart.updateBlock = IconLabelRestart(text, iconId, currentModifier, changed)
        }

        /**
         * Renders a column: an overline with the time range, an H5 headline with the title, an
         * optional body-text subtitle, and an optional badge drawn by iconLabel. The time text and
         * the semantics lambdas are remembered and rebuilt only when their inputs change.
         */
        @JvmStatic
        fun timeRangeHeader(
            start: Instant?,
            end: Instant?,
            title: String,
            subtitle: String?,
            badge: BadgeState,
            modifier: Modifier3?,
            currentComposer: Composer?,
            changed: Int
        ) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(874570082)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(start)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(end)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            // For badge, bit 0x8000 of changed selects identity comparison (changedInstance) over
            // equality. 0x30000 then marks the modifier slot as unchanged.
            val flags = (if ((changed and 0x6000) == 0) {
                dirty or (if (if ((0x8000 and changed) == 0) composer.changed(badge) else composer.changedInstance(badge)) 16384 else 8192)
            } else {
                dirty
            }) or 0x30000
            val currentModifier: Modifier3?
            if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                val gap = DesignTokens.spacing(HeadlineTokens.gap, composer)
                val measurePolicy = ColumnPolicies.measurePolicy(SpacedArrangement(gap, true, DispatchLambda(3)), LayoutSetters.startHorizontally, composer, 0)
                val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val composerLocalMap = composer.currentLocalScope()
                val baseModifier = ModifierCompanion.INSTANCE
                val materializedModifier = ModifierMaterializer.materialize(composer, baseModifier)

                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(androidx.compose.ui.node.d.m0)
                } else {
                    composer.useNode()
                }

                Updater.set(composer, LayoutSetters.setMeasurePolicy, measurePolicy)
                Updater.set(composer, LayoutSetters.setLocalMap, composerLocalMap)
                Updater.set(composer, LayoutSetters.setCompositeKeyHash, hashCode)
                Updater.applyKeyHash(composer)
                Updater.set(composer, LayoutSetters.setModifier, materializedModifier)

                // The formatted text is rebuilt only when start or end changes, or when nothing is
                // stored yet. It is computed in the system default time zone at that moment, so a
                // later zone change shows only once start or end changes.
                val timesChanged = composer.changed(start) or composer.changed(end)
                var timeText = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (timesChanged || timeText === empty) {
                    // A null start gives no overline text. start alone gives "Seit 09:05 Uhr".
                    // Both give "09:05–10:30 Uhr", with an en dash and zero-padded two-digit hours
                    // and minutes.
                    if (start == null) {
                        timeText = null
                    } else {
                        val zone = TimeZones.currentSystemDefault()
                        val startTime: LocalDateTime = DateTimeConversions.toLocalDateTime(start, zone)
                        val startText = String.format("%02d:%02d", startTime.hour, startTime.minute)
                        if (end == null) {
                            timeText = Strings.concat("Seit ", startText, " Uhr")
                        } else {
                            val endTime: LocalDateTime = DateTimeConversions.toLocalDateTime(end, zone)
                            timeText = ComposeHelpers.concat(startText, "\u2013", String.format("%02d:%02d", endTime.hour, endTime.minute), " Uhr")
                        }
                    }
                    composer.updateRememberedValue(timeText)
                }

                Overlines.overline(timeText as String?, null, false, composer, 0, 6)

                val size = HeadlineSize.H5
                // Reads the title slot (0x380) directly: 256 is the changed pattern for slot 2, so
                // only a title reported as changed rebuilds the remembered semantics.
                val titleChanged = (flags and 0x380) == 256
                var titleSemantics = composer.rememberedValue()
                if (titleChanged || titleSemantics === empty) {
                    titleSemantics = SemanticsLabel(title, 24)
                    composer.updateRememberedValue(titleSemantics)
                }

                // ((flags shr 6) and 0xe) moves title's slot 2 bits into slot 0 for headline.
                LayoutHelpers.headline(title, size, Semantics.semantics(baseModifier, false, titleSemantics as Lambda1), 0L, null, 0, false, 0, 0, false, composer, ((flags shr 6) and 0xe) or 0x30, 2040)

                // The absent and present subtitle use separate replace-group keys, which keeps
                // their slots apart. The absent case still opens and closes an empty group, so the
                // group structure matches across recompositions.
                if (subtitle == null) {
                    composer.startReplaceGroup(-1272363026)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1272363025)
                    val style = (composer.consume(DesignTokens.localTypography) as Typography).body
                    val textColor = DesignTokens.color(TextColors.primary, composer)
                    val subtitleChanged = composer.changed(subtitle)
                    var subtitleSemantics = composer.rememberedValue()
                    if (subtitleChanged || subtitleSemantics === empty) {
                        subtitleSemantics = SemanticsLabel(subtitle, 25)
                        composer.updateRememberedValue(subtitleSemantics)
                    }
                    Texts.text(subtitle, Semantics.semantics(baseModifier, false, subtitleSemantics as Lambda1), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064)
                    composer.end(false)
                }

                // VisibleBadge delegates to iconLabel with no modifier, NoBadge emits an empty
                // group, and any other BadgeState throws via invalidBranch.
                if (badge is VisibleBadge) {
                    composer.startReplaceGroup(-456672309)
                    val badgeText = badge.text
                    iconLabel(badge.iconId, 0, composer, null, badgeText)
                    composer.end(false)
                } else {
                    if (badge != NoBadge.INSTANCE) {
                        throw ComposeHelpers.invalidBranch(composer, -456674659, false)
                    }
                    composer.startReplaceGroup(-456667012)
                    composer.end(false)
                }
                composer.end(true)
                currentModifier = baseModifier
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) endRestart.updateBlock = TimeRangeRestart(start, end, title, subtitle, badge, currentModifier, changed)
        }

        /**
         * Finds the dialog window hosting the current view when the view's parent is a
         * DialogWindowOwner; otherwise window is null. It then passes a remembered WindowEffect
         * for that window to sideEffect. The effect object is rebuilt only when the window
         * instance changes, and sideEffect runs it after every successful composition of this
         * group.
         */
        @JvmStatic
        fun windowEffect(currentComposer: Composer?, changed: Int) {
            val composer = currentComposer as ComposerImpl
            composer.startRestartGroup(1704848569)
            // With no parameters, the body runs whenever changed is nonzero; only a caller passing
            // 0 lets it skip.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val parent = (composer.consume(AndroidLocals.localView) as View).parent
                val owner = if (parent is DialogWindowOwner) parent else null
                val window = owner?.dialogWindow()
                val windowChanged = composer.changedInstance(window)
                var effect = composer.rememberedValue()
                if (windowChanged || effect === ComposerConstants.EMPTY) {
                    effect = WindowEffect(window, 6)
                    composer.updateRememberedValue(effect)
                }
                Effects.sideEffect(effect as Lambda0, composer)
            } else {
                composer.skipToGroupEnd()
            }

            val endRestart = composer.endRestartGroup()
            if (endRestart != null) endRestart.updateBlock = WindowEffectRestart(changed, 6)
        }

        /**
         * Picks a point between start and end: offset measured from start, or the midpoint when
         * offset is null, clamped into [start + padding + margin, end - padding - margin]. With
         * start 0, end 100, padding 10 and margin 5, a null offset gives 50 and an offset of 90
         * becomes 85. If end is 20 instead, min 15 exceeds max 5 and the midpoint 10 is returned
         * unclamped.
         */
        @JvmStatic
        fun clampedCenter(offset: Float?, margin: Float, start: Float, end: Float, padding: Float): Float {
            val center = (start + end) / 2.0f
            val pivot = if (offset == null) center else offset.toFloat() + start
            val min = start + padding + margin
            val max = end - padding - margin
            return if (min <= max) Ranges.coerceIn(pivot, min, max) else center
        }

        /**
         * Paints a brush background in a rectangle shape; the color argument is 0L because the
         * brush supplies the paint. colorBackground below is the solid-color variant, with a null
         * brush and a caller-chosen shape.
         */
        @JvmStatic
        fun brushBackground(modifier: Modifier3, brush: BrushPaint): Modifier3 {
            val shape = ModifierMaterializer.rectangleShape
            return modifier.then(BackgroundElement(0L, brush, shape, 1))
        }

        @JvmStatic
        fun colorBackground(modifier: Modifier3, color: Long, shape: LayoutSizer): Modifier3 {
            return modifier.then(BackgroundElement(color, null, shape, 2))
        }

        /**
         * Asks the nearest BringIntoViewParent above this modifier node to bring its layout into
         * view, with bounds computed through boundsProvider. Returns COROUTINE_SUSPENDED when that
         * call suspends, so the caller suspends too. In every other case, including a detached
         * node or no parent found, it returns Unit.
         */
        @JvmStatic
        fun bringIntoView(delegatable: HandlerRegistrar, boundsProvider: Lambda0, continuation: ContinuationImpl): Any? {
            if ((delegatable as ModifierNode).node.isAttached) {
                val self = delegatable as ModifierNode
                if (!self.node.isAttached) {
                    Checks.illegalState("visitAncestors called on an unattached node")
                }
                var current: ModifierNode? = self.node.parent
                var layoutNode: androidx.compose.ui.node.d? = NodeUtils.requireLayoutNode(delegatable)
                var found: ModifierNode? = null
                // Searches the ancestors, including delegates, for the nearest node of kind 0x80000
                // that can bring a child into view.
                search@ while (layoutNode != null) {
                    // A layout node whose head's aggregate child kind set lacks 0x80000 can hold
                    // no matching node, so its whole chain is skipped.
                    if (((layoutNode.Z.head as ModifierNode).aggregateChildKindSet and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x80000) != 0) {
                                var candidate: ModifierNode? = current
                                var stack: MutableVector? = null
                                // A DelegatingNode may hold the match in its delegates. With one
                                // matching delegate the loop simply descends into it. With
                                // several, all of them go onto a stack, created lazily with room
                                // for 16, and are popped one by one once the current branch is
                                // exhausted.
                                while (candidate != null) {
                                    if (candidate is BringIntoViewParent) {
                                        found = candidate
                                        break@search
                                    }
                                    if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                        var delegate: ModifierNode? = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // When a candidate yields no single matching delegate, the
                                    // next candidate comes from the stack; once pop yields null,
                                    // the inner loop ends and the walk continues with the next
                                    // parent.
                                    candidate = NodeUtils.pop(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    // After one layout node is exhausted, the search moves to the node that v()
                    // returns and continues from the tail of its Z; a null result ends the outer
                    // loop.
                    layoutNode = layoutNode.v()
                    val chain = layoutNode?.Z
                    current = if (chain != null) chain.tail as TailNode else null
                }

                val parent = found as BringIntoViewParent?
                if (parent != null) {
                    val coordinates = NodeUtils.requireLayoutCoordinates(delegatable)
                    // The coordinates are read once and passed both directly and into
                    // BoundsProviderLambda, so the bounds are taken against the same layout.
                    val result = parent.bringChildIntoView(coordinates, BoundsProviderLambda(boundsProvider, coordinates, 13), continuation)
                    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result
                    }
                }
            }
            return Unit
        }

        /**
         * Returns a hash table capacity sized for a 0.75 load factor. Below 3 it is expectedSize +
         * 1, after a non-negativity check (0 gives 1, 2 gives 3). Below 2^30 it is ceil(n / 0.75),
         * so 10 gives 14 and 12 gives 16. Anything larger gets Int.MAX_VALUE.
         */
        @JvmStatic
        fun capacityFor(expectedSize: Int): Int {
            if (expectedSize < 3) {
                Preconditions.checkNonnegative(expectedSize, "expectedSize")
                return expectedSize + 1
            }
            if (expectedSize < 1073741824) {
                return Math.ceil(expectedSize / 0.75).toInt()
            }
            return Int.MAX_VALUE
        }

        /**
         * Builds the path for an application id through PathBuilder with no namespaces; a null id
         * is reported through throwNullArgument.
         */
        @JvmStatic
        fun applicationPath(applicationId: String?): String? {
            if (applicationId != null) {
                val builder = PathBuilder(applicationId, null, 14)
                return builder.build()
            } else {
                DispatchLambda.throwNullArgument("applicationId cannot be null")
                return null
            }
        }

        /**
         * Works like applicationPath with namespaces added. The id is checked before the
         * namespaces, so when both are null the id's message is the one reported.
         */
        @JvmStatic
        fun namespacedPath(applicationId: String?, namespaces: List<*>?): String? {
            return if (applicationId != null) {
                if (namespaces != null) {
                    PathBuilder(applicationId, namespaces, 14).build()
                } else {
                    DispatchLambda.throwNullArgument("namespaces cannot be null")
                    null
                }
            } else {
                DispatchLambda.throwNullArgument("applicationId cannot be null")
                null
            }
        }

        /**
         * Returns half the arrow size, limited to half the balloon edge the arrow sits on: height
         * for LEFT and RIGHT, width for TOP and BOTTOM. An arrow of 12 on a LEFT side with height
         * 8 gives 6, clamped to 4. A NaN size gives 0.
         */
        @JvmStatic
        fun halfArrowSize(arrowSize: Float, width: Float, height: Float, side: ResolvedArrowSide): Float {
            val limit = when (side) {
                ResolvedArrowSide.LEFT, ResolvedArrowSide.RIGHT -> height
                ResolvedArrowSide.TOP, ResolvedArrowSide.BOTTOM -> width
            }
            val half = arrowSize / 2.0f
            val safe = if (java.lang.Float.isNaN(half)) 0.0f else half
            return Ranges.coerceIn(safe, 0.0f, limit / 2.0f)
        }

        /**
         * Wraps the context and an API-level flag value. The value is resolved by Api31Helper on
         * API 31 and above and is 0 below that.
         */
        @JvmStatic
        fun createContextInfo(context: Context): ContextInfo {
            val source = ContextSource(context)
            val flags = if (Build.VERSION.SDK_INT >= 31) {
                Api31Helper.INSTANCE.resolve(context)
            } else {
                0
            }
            return ContextInfo(source, ApiLevelFlags(flags))
        }

        /**
         * A StateFlow already drops repeated equal values, so it is returned as it is; any other
         * flow is wrapped with the shared default selector and comparator.
         */
        @JvmStatic
        fun distinctUntilChanged(flow: Flow): Flow {
            return if (flow is StateFlow) flow else distinctBy(flow, defaultSpec, defaultModifier)
        }

        /**
         * Avoids stacking wrappers: a DistinctFlow built with the very same selector and
         * comparator instances is returned unchanged. A different lambda instance, even an
         * equivalent one, produces a new wrapper.
         */
        @JvmStatic
        fun distinctBy(flow: Flow, keySelector: Lambda1, areEquivalent: Lambda2): DistinctFlow {
            if (flow is DistinctFlow) {
                if (flow.keySelector === keySelector && flow.areEquivalent === areEquivalent) return flow
            }
            return DistinctFlow(flow, keySelector, areEquivalent)
        }

        // Returns the index of the first 00 00 01 start code, or end if there is none.
        @JvmStatic
        fun findStartCode(buffer: ByteBuffer, start: Int, end: Int): Int {
            // zeroCount counts the consecutive zero bytes just before i. With bytes 07 00 00 01
            // from index 0, index 3 sees two zeros and returns 1. With 00 00 00 01 the result is
            // also 1, the second zero, so it points at the last two zeros before the 01. Reads use
            // absolute get, so the buffer's position is not moved.
            var zeroCount = 0
            for (i in start until end) {
                val b = buffer.get(i).toInt() and 0xFF
                if (zeroCount >= 2 && b == 1) {
                    return i - 2
                }
                zeroCount = if (b == 0) zeroCount + 1 else 0
            }
            return end
        }

        /**
         * True only when node.x is non-null and at least one of these holds: v() yields null, that
         * node's x is null, or node.a0.b is set.
         */
        @JvmStatic
        fun isOutermostLookaheadRoot(node: androidx.compose.ui.node.d): Boolean {
            var result = false
            if (node.x != null) {
                val parent = node.v()
                if (parent == null || parent.x == null || node.a0.b) {
                    result = true
                }
            }
            return result
        }

        /**
         * A null entry yields null instead of throwing.
         */
        @JvmStatic
        fun keyOrNull(entry: Map.Entry<*, *>?): Any? {
            return entry?.key
        }
    }
}

/*
 * Packs many composable and callback bodies into one two-argument function object. The constructor
 * stores a branch number and two captured values, and invoke casts those values and its own
 * arguments to the types that branch expects before handing them on. Most branches take p1 as the
 * composer and forward to a render function. Branches 6 to 8 add teaser rows to a lazy list,
 * branch 3 feeds drag positions into a scroll state, branch 4 reacts to player events and branch
 * 24 fills a text context menu. The pairing of switchId with the receiver and capturedValue types
 * is fixed at construction, so a mismatch only shows up as a cast failure when invoke runs.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import de.dradefen.apps.ui.page.mobile.PageActions
import de.dradefen.apps.ui.page.mobile.widget.TeaserWidgets
import de.dradefen.apps.ui.settings.mobile.SettingsScreenKt
import de.dradefen.apps.ui.settings.mobile.SettingsViewModel
import de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogKt
import de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogViewModel
import de.dradefen.audiothek.ui.studio.feedback.StudioFeedbackScreenKt
import de.dradefen.audiothek.ui.studio.feedback.model.UnreadSeparatorType
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.functions.Function2 as ComposeFunction2
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.paging.compose.LazyPagingItems as LazyItemsSource
import kotlinx.coroutines.CoroutineScope as TaskScope

/** Two-argument lambda shared by several screens; [switchId] selects which body runs. */
class ContentLambda7 : ComposeFunction2<Any?, Any?, Any> {

    /**
     * Read once per invoke; any value without its own branch, including 14, 15, 19 and anything
     * above 24, runs the final else branch.
     */
    @JvmField
    val switchId: Byte

    /**
     * Its type depends on switchId: a UI state for most render branches, a FloatRef for branch 3,
     * a section item for branches 6 to 8 or the selection manager for branch 24.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val capturedValue: Any?

    constructor(modifier: Modifier2, receiver: Any?, flags: Int, switchId: Byte) {
        // This constructor takes the Modifier first and stores it as capturedValue, which suits
        // branches that cast capturedValue to Modifier (0, 5, 9, 16 and else).
        this.switchId = switchId
        this.capturedValue = modifier
        this.receiver = receiver
    }

    constructor(receiver: Any?, capturedValue: Any?, switchId: Byte) {
        this.switchId = switchId
        this.receiver = receiver
        this.capturedValue = capturedValue
    }

    /**
     * Makes the same assignments as the two-value constructor; flags is not stored in any field.
     */
    constructor(receiver: Any?, capturedValue: Any?, flags: Int, switchId: Byte) {
        this.switchId = switchId
        this.receiver = receiver
        this.capturedValue = capturedValue
    }

    /**
     * Render branches ignore p2 and pass a changed mask from AppUtils.mixBits, while branches 17,
     * 20 and 21 read p2 as the composer's changed bits and decide for themselves whether to skip.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Empty base modifier from which branches 20 and 21 build fill-width modifiers.
        // Kinds 14, 15 and 19 (the show page's items, its sort slot and the sort entries' check) are split out:
        // ShowPageItems (ui/show/mobile/ShowScreenParts.kt) and SortIconLambda.
        val modifier = ModifierCompanion.INSTANCE
        when (switchId.toInt()) {
            0 -> {
                val state = receiver as ContentUiState
                val contentModifier = capturedValue as Modifier2
                val composer = p1 as ComposerScope
                // The changed mask comes from AppUtils.mixBits(1) rather than from p2, which this
                // branch does not read.
                ViewModelStoreKeys.render(state, contentModifier, composer, AppUtils.mixBits(1))
            }

            1 -> {
                val state = receiver as SectionUiState
                val onAction = capturedValue as ActionCallback
                val composer = p1 as ComposerScope
                SectionContent.render(state, onAction, composer, AppUtils.mixBits(1))
            }

            2 -> {
                val model = receiver as PageContentModel
                val actions = capturedValue as PageActions
                val composer = p1 as ComposerScope
                val changed = AppUtils.mixBits(1)
                CursorUtil.render(model, actions, composer, changed)
            }

            3 -> {
                val consumed = receiver as FloatRef
                val dragState = capturedValue as DragDeltaState
                val position = p1 as Float
                // The delta is measured against the total consumed so far, not against the
                // previous position, so any part the scroll state refused is offered again: with
                // consumed 10 and position 25 the delta is 15; if consumeDelta applies 12,
                // consumed becomes 22, and a next position of 30 gives a delta of 8.
                val delta = position - consumed.element
                val applied = dragState.scrollState.consumeDelta(delta)
                // Only the applied amount is added, so consumed matches what the scroll state
                // actually took.
                consumed.element += applied
            }

            4 -> {
                // Here p1 is the player that raised the events and p2 the set of events; receiver
                // and capturedValue hold the presentation state and the player it follows.
                val presentationState = receiver as androidx.media3.ui.compose.state.d
                val player = capturedValue as PlaybackPlayer
                val eventPlayer = p1 as PlaybackPlayer
                val events = p2 as PlayerEvents
                // The size is refreshed only for event 25, when the reporting player's video size
                // is known and its playback state is not 1; the new size is read from the captured
                // player, not from eventPlayer.
                if (events.contains(25) &&
                    !LogLevelChecker.isEqual(eventPlayer.getVideoSize(), VideoSizeInfo.UNKNOWN) &&
                    eventPlayer.getPlaybackState() != 1
                ) {
                    val size = androidx.media3.ui.compose.state.d.a(player)
                    (presentationState.a as MutableStateHolder).setValue(size)
                }
                // Event 26 calls d(false) whether or not the size check above matched.
                if (events.contains(26)) {
                    presentationState.d(false)
                }
                // Event 2 recomputes the period uid kept in e and then calls b(player); the early
                // return below skips that call.
                if (events.contains(2)) {
                    // Without command 17 the timeline stays EMPTY, which takes the branch that
                    // clears e.
                    var timeline: PlaybackTimeline = PlaybackTimeline.EMPTY
                    if (player.isCommandAvailable(17)) {
                        timeline = player.getCurrentTimeline()
                    }
                    if (timeline.isEmpty()) {
                        presentationState.e = null
                    } else {
                        val period = TimelinePeriod()
                        // With command 30 and at least one track group, the uid of the current
                        // period is stored; getPeriod is called with true so the uid is filled in.
                        if (player.isCommandAvailable(30) && !player.getCurrentTracks().groups.isEmpty()) {
                            presentationState.e =
                                timeline.getPeriod(player.getCurrentPeriodIndex(), period, true).uid
                        } else {
                            // Otherwise the stored uid is checked against the new timeline: if it
                            // still maps to a period whose window is the current media item,
                            // nothing changes; if it is gone (index -1) or belongs to another
                            // item, e is cleared.
                            val lastPeriodUid = presentationState.e
                            if (lastPeriodUid != null) {
                                val periodIndex = timeline.getIndexOfPeriod(lastPeriodUid)
                                if (periodIndex != -1) {
                                    val windowIndex = timeline.getPeriod(periodIndex, period, false).windowIndex
                                    // Same media item as before: keep the current state.
                                    if (player.getCurrentMediaItemIndex() == windowIndex) {
                                        return Unit
                                    }
                                }
                                presentationState.e = null
                            }
                        }
                    }
                    // Reached after an empty timeline, a newly stored uid or a cleared one.
                    presentationState.b(player)
                    return Unit
                }
                // Events without 2 return here once the size and event-26 checks are done.
                return Unit
            }

            5 -> {
                val contentModifier = capturedValue as Modifier2
                val detailState = receiver as DetailUiState
                val composer = p1 as ComposerScope
                val changed = AppUtils.mixBits(1)
                DetailContent.render(contentModifier, detailState, composer, changed)
            }

            6 -> {
                // p1 is the lazy-list builder the teasers are added to, and p2 is the item
                // modifier that every teaser receives.
                val sectionItem = receiver as CarouselSectionItem
                val listStates = capturedValue as LinkedHashMap<*, *>
                val scope = p1 as LazyContentBuilder
                val itemModifier = p2 as LazyListModifier
                // Branches 6, 7 and 8 walk section.items the same way; branch 6 calls wideTeaser
                // with the section's expanded option, while 7 and 8 call teaser with a trailing
                // 32.
                val section = sectionItem.section
                var index = 0
                val items = section.items
                for (item in items) {
                    val nextIndex = index + 1
                    // Throws if the counter has wrapped past Int.MAX_VALUE into negatives, as the
                    // standard indexed loop does.
                    if (index < 0) {
                        LazyListHelpers.throwIndexOverflow()
                    }
                    val message = item as ConsentMessage
                    // hasNext is false only for the last item: with three items, indices 0 and 1
                    // give true and index 2 gives false; an empty list adds nothing.
                    val hasNext = index < section.items.size - 1
                    val interactor = sectionItem.interactor
                    val expanded = section.options.expanded
                    val key = message.getKey()
                    // Looked up with a TeaserKey that wraps the item's key; an item with no entry
                    // gets null, and the nullable cast accepts it without error.
                    val listState =
                        listStates[TeaserKey(key)] as LazyItemsSource?
                    TeaserWidgets.wideTeaser(
                        scope,
                        message,
                        index,
                        hasNext,
                        itemModifier,
                        interactor,
                        expanded,
                        TeaserStyle(section.style),
                        listState
                    )
                    // The index advances once per item, so it always equals the item's position in
                    // section.items.
                    index = nextIndex
                }
            }

            7 -> {
                // Grid sections follow the same per-item walk as branch 6, without the expanded
                // option.
                val sectionItem = receiver as GridSectionItem
                val listStates = capturedValue as LinkedHashMap<*, *>
                val scope = p1 as LazyContentBuilder
                val itemModifier = p2 as LazyListModifier
                val section = sectionItem.section
                var index = 0
                val items = section.items
                for (item in items) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        LazyListHelpers.throwIndexOverflow()
                    }
                    val message = item as ConsentMessage
                    val hasNext = index < section.items.size - 1
                    val interactor = sectionItem.interactor
                    val key = message.getKey()
                    val listState =
                        listStates[TeaserKey(key)] as LazyItemsSource?
                    TeaserWidgets.teaser(
                        scope,
                        message,
                        index,
                        hasNext,
                        itemModifier,
                        interactor,
                        TeaserStyle(section.style),
                        listState,
                        32
                    )
                    index = nextIndex
                }
            }

            8 -> {
                // Same as branch 7 except for the section type in the cast.
                val sectionItem = receiver as ListSectionItem
                val listStates = capturedValue as LinkedHashMap<*, *>
                val scope = p1 as LazyContentBuilder
                val itemModifier = p2 as LazyListModifier
                val section = sectionItem.section
                var index = 0
                val items = section.items
                for (item in items) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        LazyListHelpers.throwIndexOverflow()
                    }
                    val message = item as ConsentMessage
                    val hasNext = index < section.items.size - 1
                    val interactor = sectionItem.interactor
                    val key = message.getKey()
                    val listState =
                        listStates[TeaserKey(key)] as LazyItemsSource?
                    TeaserWidgets.teaser(
                        scope,
                        message,
                        index,
                        hasNext,
                        itemModifier,
                        interactor,
                        TeaserStyle(section.style),
                        listState,
                        32
                    )
                    index = nextIndex
                }
            }

            9 -> {
                val state = receiver as ProgramUiState
                val contentModifier = capturedValue as Modifier2
                val composer = p1 as ComposerScope
                ProgramContent.render(state, contentModifier, composer, AppUtils.mixBits(1))
            }

            10 -> {
                val state = receiver as MessageUiState
                val onAction = capturedValue as ActionCallback
                val composer = p1 as ComposerScope
                MessageContent.render(state, onAction, composer, AppUtils.mixBits(1))
            }

            11 -> {
                val state = receiver as NoticeUiState
                val onAction = capturedValue as ActionCallback
                val composer = p1 as ComposerScope
                NoticeContent.render(state, onAction, composer, AppUtils.mixBits(1))
            }

            12 -> {
                val state = receiver as PromptUiState
                val onAction = capturedValue as ActionCallback
                val composer = p1 as ComposerScope
                PromptContent.render(state, onAction, composer, AppUtils.mixBits(1))
            }

            13 -> {
                val onAction = receiver as ActionCallback
                val viewModel = capturedValue as SettingsViewModel
                val composer = p1 as ComposerScope
                val changed = AppUtils.mixBits(1)
                SettingsScreenKt.SettingsScreen(onAction, viewModel, composer, changed)
            }

            16 -> {
                val contentModifier = capturedValue as Modifier2
                val viewModel = receiver as ShowSettingsDialogViewModel
                val composer = p1 as ComposerScope
                ShowSettingsDialogKt.ShowSettingsDialog(contentModifier, viewModel, composer, AppUtils.mixBits(1))
            }

            17 -> {
                // Two lines that may each be null are shown as stacked text.
                val firstLine = receiver as String?
                val secondLine = capturedValue as String?
                val composer = p1 as ComposerScope
                val changed = p2 as Int
                // shouldRun is false only when the low two bits of changed are exactly 2: changed
                // 2 gives false, while changed 3 gives true with forceFlag 1; shouldExecute uses
                // both to decide whether to run or skip.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Both strings go in even when null, so the list always has two entries.
                    val lines = listOf(firstLine, secondLine)
                    val model =
                        StackedTextModel(
                            lines,
                            null,
                            6
                        )
                    StackedText.render(
                        model,
                        null,
                        null,
                        composerImpl,
                        0,
                        6
                    )
                } else {
                    // A skipped body still has to move the composer past this group.
                    composerImpl.skipToGroupEnd()
                }
            }

            18 -> {
                val sortSelection = receiver as SortSelection
                val onAction = capturedValue as ActionCallback
                val composer = p1 as ComposerScope
                val changed = AppUtils.mixBits(1)
                SortMenu.render(sortSelection, onAction, composer, changed)
            }

            20 -> {
                val text = receiver as String?
                val textStyle = capturedValue as TextStyleSpec
                val composer = p1 as ComposerScope
                val changed = p2 as Int
                // Same skip test as branch 17.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // A null text opens and closes an empty group under its own key, so the
                    // composer can tell the empty and the filled shape apart across
                    // recompositions.
                    if (text == null) {
                        composerImpl.startReplaceGroup(1853706552)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(1853706553)
                        val fullWidth =
                            SizeModifiers.fillMaxWidth(
                                modifier,
                                1.0f
                            )
                        // The semantics lambda is created on first composition, while the slot
                        // still holds ComposerEmpty.EMPTY, and is reused afterwards, so the
                        // modifier gets the same instance each time.
                        var semanticsBlock: Any? = composerImpl.rememberedValue()
                        if (semanticsBlock == ComposerEmpty.EMPTY) {
                            semanticsBlock = SemanticsLambda(14)
                            composerImpl.updateRememberedValue(semanticsBlock)
                        }
                        val textModifier = RetainedStateModifiers.semantics(
                            fullWidth,
                            false,
                            semanticsBlock as ActionCallback
                        )
                        val textColor = ColorResolver.resolve(
                            TextColors.secondary,
                            composerImpl
                        )
                        val alignment = TextAlignment(5)
                        TextComposable.render(
                            text,
                            textModifier,
                            textColor,
                            0L,
                            null,
                            0L,
                            alignment,
                            0L,
                            2,
                            false,
                            1,
                            1,
                            null,
                            textStyle,
                            composerImpl,
                            0,
                            221568,
                            76792
                        )
                        // Closes the group opened with the second key; each startReplaceGroup in
                        // this branch is matched by exactly one endGroup.
                        composerImpl.endGroup(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            21 -> {
                val content = receiver as ComposableLambdaImpl
                val textStyle = capturedValue as TextStyleSpec
                val composer = p1 as ComposerScope
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    val fullWidth =
                        SizeModifiers.fillMaxWidth(
                            modifier,
                            1.0f
                        )
                    // The caller's content lambda gets the fill-width modifier and the captured
                    // text style and decides what to draw inside that width.
                    content.invoke(
                        fullWidth,
                        textStyle,
                        composerImpl,
                        390
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            22 -> {
                val state = receiver as FeedbackUiState
                val onAction = capturedValue as ActionCallback
                val composer = p1 as ComposerScope
                StudioFeedbackScreenKt.StudioFeedbackScreen(
                    state,
                    onAction,
                    composer,
                    AppUtils.mixBits(1)
                )
            }

            23 -> {
                val renderer = receiver as DrawableRenderer
                val drawable = capturedValue as Drawable
                val composer = p1 as ComposerScope
                // This branch and the else branch pass AppUtils.mixBits(49) instead of mixBits(1).
                val changed = AppUtils.mixBits(49)
                renderer.render(
                    drawable,
                    composer,
                    changed
                )
            }

            24 -> {
                val selectionManager = receiver as androidx.compose.foundation.text.selection.k
                val taskScope = capturedValue as TaskScope
                val menuScope = p1 as MenuScope
                val context = p2 as Context
                // Values are read from the selection manager when the menu is built, so the menu
                // reflects the text and selection at that moment.
                val enabled = selectionManager.i()
                val transformedText = selectionManager.l()
                val text = transformedText?.text
                val selection = selectionManager.v
                // Stays null when nothing is selected and is passed on as null.
                var mappedSelection: TextSpan? = null
                if (selection != null) {
                    // The packed selection holds the start in the upper 32 bits and the end in the
                    // lower 32; each end is mapped through the offset mapping and then packed
                    // again. For example, packed (3 shl 32) or 7 gives start 3 and end 7 before
                    // mapping.
                    val packed = selection.packedValue
                    val offsetMapping = selectionManager.b_2
                    val range = RangeUtils.packRange(
                        offsetMapping.mapOffset((packed shr 32).toInt()),
                        offsetMapping.mapOffset((packed and 4294967295L).toInt())
                    )
                    mappedSelection = TextSpan(range)
                }
                val menuAction = androidx.compose.foundation.text.selection.m(
                    selectionManager,
                    taskScope,
                    context
                )
                ContextMenuItems.build(
                    menuScope,
                    context,
                    enabled,
                    text,
                    mappedSelection,
                    selectionManager.i,
                    menuAction
                )
            }

            else -> {
                // Every switchId without its own branch lands here, so receiver must be an
                // UnreadSeparatorType and capturedValue a Modifier, or the casts throw.
                val separatorType = receiver as UnreadSeparatorType
                val contentModifier = capturedValue as Modifier2
                val composer = p1 as ComposerScope
                UnreadSeparator.render(separatorType, contentModifier, composer, AppUtils.mixBits(49))
            }
        }
        // Every branch ends here except the early returns in branch 4.
        return Unit
    }
}

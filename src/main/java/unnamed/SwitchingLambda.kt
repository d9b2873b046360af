/*
 * Runs one of many small actions chosen by tag. Each action reads its two captured values from
 * first and second through casts that throw ClassCastException when tag and values do not match.
 * The actions cover UI callbacks that wrap a state into an event, navigation with an offline
 * fallback and mapping a livestream into an AudioModel. They also cover scanning a slot-packed
 * set, positioning text selection handles, network-callback cleanup, snackbar completion, opening
 * links and click throttling. Most actions return Unit, and the rest return a computed value such
 * as a Boolean, an Int, a model or a packed offset.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.Handle
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.platform.AbstractComposeView
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.apps.ui.page.mobile.PageViewModel
import de.dradefen.apps.ui.page.mobile.interactor.ChromeInteractor
import de.dradefen.audiothek.MediaSupport
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.AudioType
import de.dradefen.audiothek.framework.network.model.NetworkException
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.DefaultFeedbackRepository
import de.dradefen.audiothek.ui.studio.feedback.state.FeedbackState
import kotlin.Result
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.Unit as UnitResult
import kotlin.jvm.functions.Function0 as ResultProvider
import androidx.compose.runtime.State as ValueState

// Several small lambda bodies merged into one class; the tag selects which body runs.
class SwitchingLambda(val first: Any?, val second: Any?, val tag: Byte) : ResultProvider<Any?> {

    /**
     * Stores callback as first and defaults as second, the order in which tag 11 reads them.
     */
    constructor(defaults: ConfigurableDefaults, callback: Callback) : this(callback, defaults, 11.toByte())

    /**
     * The text argument is not stored; only range and uriOpener are kept, for tag 26.
     */
    constructor(text: androidx.compose.foundation.text.j, range: LinkRange, uriOpener: UriOpener) : this(range, uriOpener, 26.toByte())

    override fun invoke(): Any? {
        // Any tag outside 0 to 28, including negative bytes, falls to the last branch, which
        // passes second to a MessageReceiver.
        when (tag.toInt()) {
            0 -> {
                val callback = first as Callback
                val state = second as EntryState
                callback.invoke(EntryClicked(state.entry))
                return UnitResult
            }
            1 -> {
                val callback = first as Callback
                val state = second as ContentState
                // Throws ClassCastException if the state is any ContentState other than
                // LoadedContentState.
                callback.invoke(ContentClicked((state as LoadedContentState).content.id))
                return UnitResult
            }
            2 -> {
                val viewModel = first as PageViewModel
                val link = second as PageLink
                val connection = viewModel.services.connectivity.status.state.value
                // When connected, the link is turned into a navigation target and opened.
                // Otherwise offlineHintVisible.c is called with the freshly read value and true,
                // and the call repeats until it returns true.
                if (connection is ConnectedState) {
                    Navigation.open(viewModel.navigator, PageLinks.toTarget(link))
                } else {
                    val offlineHintVisible = viewModel.offlineHintVisible
                    while (true) {
                        val current = offlineHintVisible.value
                        if (offlineHintVisible.c(current, true)) {
                            break
                        }
                    }
                }
                return UnitResult
            }
            3 -> return PreferenceDataStoreSingletonDelegate.a(first as Context, second as PreferenceDataStoreSingletonDelegate)
            4 -> {
                val dto = first as LivestreamDto
                val trackingContext: Any? = second
                val audioModel = AudioModel()
                audioModel.type = AudioType.PermanentLiveStream
                // A livestream without an id stops the mapping with NetworkException.Parsing.
                val liveId: String = dto.id ?: throw NetworkException.Parsing()
                audioModel.id = liveId
                audioModel.title = CharSequenceUtils.trim(dto.title).toString()
                audioModel.mediaCollection = AudioMappers.toMediaCollection(dto.streams)
                val thumbnail: ApiImage? = dto.image
                val imageUrl: String? = if (thumbnail != null) thumbnail.url else null
                // A missing image or URL leaves imageLink null. URLs with the image-service prefix
                // first have "w={width}" rewritten to "imwidth={width}", and every URL then has
                // "{ratio}" replaced by "1x1".
                audioModel.imageLink = if (imageUrl == null) null else StringUtils.replace(
                    if (StringUtils.startsWith(imageUrl, "https://api.content.example/image-service/images/", false))
                        StringUtils.replace(imageUrl, "w={width}", "imwidth={width}")
                    else imageUrl,
                    "{ratio}", "1x1"
                )
                audioModel.trackingData = AudioMappers.toTrackingData(RadioTrackingData.create(null, trackingContext, dto.tracking))
                // Missing tracking is only logged; the model is still returned.
                if (audioModel.trackingData.isEmpty()) {
                    Logging.log(AppLogger.instance, "missing tracking node on: $dto", "LivestreamsParser", 26)
                }
                return audioModel
            }
            5 -> {
                val callback = first as OptionCallback
                val option = second as Option
                callback.invoke(option)
                return UnitResult
            }
            6 -> {
                val callback = first as Callback
                callback.invoke(second as RadioTab)
                return UnitResult
            }
            7 -> {
                val set = first as ObjectSet
                val consumer = second as ElementConsumer
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata long covers a group of eight one-byte slots; with metadata of size
                // 3, lastGroup is 1 and groups 0 and 1 are scanned.
                val lastGroup: Int = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Only groups that contain at least one full slot are visited.
                        if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                            // Groups before lastGroup give 8 slots. At group == lastGroup the
                            // difference is 0, its inverse shifted right gives 1, so the slot
                            // count is 7 and the loop ends after that group.
                            val slotCount: Int = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot byte below 128 marks an occupied slot whose element index
                                // is group * 8 + slot; slot 3 of group 2 is element 19.
                                if ((slots and 0xffL) < 128L) {
                                    consumer.accept(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                return UnitResult
            }
            8 -> {
                val controls = first as ControlsState
                val progress = second as ValueState<*>
                // True while the interaction is active or the progress value is above zero.
                return controls.interaction.isActive() || (progress.value as Number).toFloat() > 0.0f
            }
            9 -> {
                val text = first as String
                val target = second as TextTarget
                return TextBuilders.build(text, TextStyles.regular, arrayOf<TextArgument>(), TextLambda(target, 0.toByte()))
            }
            10 -> {
                val callback = first as Callback
                val focus = second as FocusHandle
                callback.invoke(QueryChanged(""))
                FocusHandle.release(focus)
                return UnitResult
            }
            11 -> {
                val defaults = second as ConfigurableDefaults
                val callback = first as Callback
                // Defaults are reset before the callback receives ResetRequested.
                ConfigurableDefaults.reset(defaults)
                callback.invoke(ResetRequested.instance)
                return UnitResult
            }
            12 -> {
                val callback = first as Callback
                val interval = second as SeekInterval
                callback.invoke(interval)
                return UnitResult
            }
            13 -> {
                val ref = first as ObjectRef<Any?>
                val source = second as ResolveSource
                ref.element = Resolvers.resolve(source, ResolveMode.DEFAULT)
                return UnitResult
            }
            14 -> {
                val manager = first as androidx.compose.foundation.text.selection.j
                val size = ((second as ValueHolder).value as PackedSize).packed
                // This initial packed value is returned unchanged when j returns null or no handle
                // is set.
                var center = 9205357640488583168L
                val anchors: SelectionAnchors? = manager.j()
                if (anchors != null) {
                    val handle: Handle? = manager.i()
                    // The handle's ordinal maps to branch 1, 2 or 3. Branch 1 centres on the start
                    // anchor and branch 2 on the end anchor. Branch 3 reports the cursor as
                    // unsupported and returns null.
                    val branch: Int = if (handle == null) -1 else yt9.`$SwitchMap$androidx$compose$foundation$text$Handle`[handle.ordinal]
                    if (branch != -1) {
                        if (branch == 1) {
                            center = HandleCenters.center(manager, size, anchors.start)
                        } else if (branch == 2) {
                            center = HandleCenters.center(manager, size, anchors.end)
                        } else if (branch == 3) {
                            Failures.unsupported("SelectionContainer does not support cursor")
                            return null
                        } else {
                            WhenFailures.noMatch()
                            return null
                        }
                    }
                }
                return PackedOffset(center)
            }
            15 -> {
                val controller = first as androidx.work.impl.constraints.a
                val connectivityManager = second as ConnectivityManager
                // The lock guards the shared listener list and callback fields. Only the removal
                // of the last listener unregisters the shared callback and clears tracker,
                // capabilities and the registered flag.
                synchronized(SharedNetworkCallback.lock) {
                    val listeners = SharedNetworkCallback.listeners
                    listeners.remove(controller)
                    if (listeners.isEmpty()) {
                        WorkLogger.get().log(androidx.work.impl.constraints.d.a, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.tracker = null
                        SharedNetworkCallback.capabilities = null
                        SharedNetworkCallback.registered = false
                    }
                }
                return UnitResult
            }
            16 -> {
                val callback = first as Callback
                val state = second as EpisodeState
                // Throws ClassCastException for any EpisodeState that is not a LoadedEpisodeState.
                callback.invoke(EpisodeClicked((state as LoadedEpisodeState).episode))
                return UnitResult
            }
            17 -> {
                val callback = first as Callback
                val onDismiss = second as ResultProvider<*>
                // The callback receives DismissRequested before onDismiss runs.
                callback.invoke(DismissRequested.instance)
                onDismiss.invoke()
                return UnitResult
            }
            18 -> {
                val onAction = first as ResultProvider<*>
                val entry = second as SnackbarEntry
                // The action runs first and the entry is then marked as no longer showing. The
                // continuation is resumed with ActionPerformed only while it is still pending, so
                // an entry that already completed is not resumed a second time.
                onAction.invoke()
                val snackbarEntry = entry as SnackbarEntryImpl
                snackbarEntry.showing = false
                val continuation = snackbarEntry.continuation
                if (continuation.state() is PendingState) {
                    continuation.resumeWith(Result.success(SnackbarResult.ActionPerformed))
                }
                return UnitResult
            }
            19 -> {
                val currentItem = first as ValueState<*>
                val currentInfo = second as ValueState<*>
                // Returns true when an item is current and no supported media type matches the
                // current info's content type, or when the supported list is empty. A match, or no
                // current item, gives false.
                if (currentItem.value != null) {
                    val supportedTypes: List<MediaType> = MediaSupport.supportedTypes
                    if (supportedTypes.isEmpty()) return true
                    for (type in supportedTypes) {
                        val info = currentInfo.value as MediaInfo?
                        if (info != null) {
                            val contentType: ContentType? = info.contentType
                            if (contentType != null) {
                                if (ContentTypes.matches(contentType, type)) {
                                    return false
                                }
                            }
                        }
                    }
                    return true
                }
                return false
            }
            20 -> {
                val progress = first as ValueState<*>
                val sizeProvider = second as SizeProvider
                // Shifts progress down by 0.2, clamps it at zero, scales by 1.2 and caps at 1
                // before multiplying by the size. Progress 0.7 gives 0.6, so 60 for a size of 100.
                // Progress 1.0 gives 0.96, and progress up to 0.2 gives 0.
                val shifted: Float = (progress.value as Number).toFloat() - 0.2f
                val clamped: Float = if (!(shifted < 0.0f)) shifted else 0.0f
                val scaled: Float = clamped * 1.2f
                val limited = if (scaled > 1.0f) 1.0f else scaled
                return Rounding.roundToInt(limited * (sizeProvider as MeasuredSizeProvider).size())
            }
            21 -> {
                val callback = first as Callback
                val state = second as SectionState
                callback.invoke(SectionClicked(state.section))
                return UnitResult
            }
            22 -> {
                val dependencies = first as FeedbackDependencies
                val message: String = (second as FeedbackState).message
                return (dependencies.repository as DefaultFeedbackRepository).submit(message)
            }
            23 -> {
                val controller = first as ChromeController
                val state = second as ChromeState
                // Wraps the whole state in a ChromeInfo, and the controller must be a
                // ChromeInteractor or the cast throws.
                val chromeInfo = ChromeInfo(state)
                (controller as ChromeInteractor).update(chromeInfo)
                return UnitResult
            }
            24 -> {
                TextActions.perform(first as Context, second as TextClassification)
                return UnitResult
            }
            25 -> {
                val manager = first as androidx.compose.foundation.text.selection.k
                val size = ((second as ValueHolder).value as PackedSize).packed
                // This initial packed value is returned unless an anchor, non-empty text, a
                // handle, a layout and transformed text all exist and the distance test below
                // passes.
                var center = 9205357640488583168L
                val anchor: PackedOffset? = manager.h()
                if (anchor != null) {
                    val anchorPosition = anchor.packed
                    val text: AnnotatedText? = manager.l()
                    if (text != null && text.text.length != 0) {
                        val handle = (manager.q as MutableValueHolder).value as Handle?
                        val branch: Int = if (handle == null) -1 else c8b.`$SwitchMap$androidx$compose$foundation$text$Handle`[handle.ordinal]
                        if (branch != -1) {
                            val offsetBits: Long
                            // Handles mapped to 1 or 2 take the offset from the upper 32 bits of
                            // m().b, and handle 3 takes it from the lower 32 bits; any other
                            // branch returns null.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    WhenFailures.noMatch()
                                    return null
                                }
                                val selection = manager.m().b
                                offsetBits = selection and 0xffffffffL
                            } else {
                                val selection = manager.m().b
                                offsetBits = selection shr 32
                            }
                            val offset = offsetBits.toInt()
                            val fieldState: TextFieldStateHolder? = manager.d
                            if (fieldState != null) {
                                val layout: LayoutResultProxy? = fieldState.layoutResult()
                                if (layout != null) {
                                    val fieldState2: TextFieldStateHolder? = manager.d
                                    if (fieldState2 != null) {
                                        val transformed = fieldState2.core.text as AnnotatedText?
                                        if (transformed != null) {
                                            // The offset is mapped through b_2, then passed to
                                            // Ranges.clampInt with 0 and the transformed text's
                                            // length as bounds.
                                            val transformedOffset = Ranges.clampInt(manager.b_2.toTransformed(offset), 0, transformed.text.length)
                                            val x = Float.fromBits((layout.toInnerPosition(anchorPosition) shr 32).toInt())
                                            val result: LayoutResult = layout.value
                                            val paragraphs: Paragraphs = result.multiParagraph
                                            val line = paragraphs.lineForOffset(transformedOffset)
                                            val lineLeft = result.lineLeft(line)
                                            val lineRight = result.lineRight(line)
                                            val clampedX = Ranges.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The centre is computed only when PackedSize.same
                                            // reports size equal to 0, or when x and clampedX
                                            // differ by no more than half of size's upper 32 bits.
                                            // With that value 40, a difference of 25 keeps the
                                            // initial value.
                                            if (PackedSize.same(size, 0L)
                                                || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val top = paragraphs.lineTop(line)
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                                // Packs the x bits into the upper 32 bits and the
                                                // line's vertical middle into the lower 32 bits; a
                                                // line from 100 to 140 gives a middle of 120.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset(center)
            }
            26 -> {
                val range = first as LinkRange
                val uriOpener = second as UriOpener
                val link = range.item as LinkTarget
                // A URL link calls its listener when one is set and otherwise starts a VIEW
                // intent; any other clickable link only calls its listener.
                if (link is UrlLink) {
                    val listener: LinkListener? = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    } else {
                        try {
                            val url: String = link.url
                            try {
                                uriOpener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // A missing activity is rethrown as IllegalArgumentException and
                                // caught just outside, so a URL that cannot be opened leaves the
                                // click with no effect.
                                throw IllegalArgumentException("Can't open $url.", e)
                            }
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                } else if (link is ClickableLink) {
                    val listener: LinkListener? = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    }
                }
                return UnitResult
            }
            27 -> {
                val lastClick = first as LongRef
                val onClick = second as ClickHandler
                val currentTimeMillis: Long = System.currentTimeMillis()
                // Allows at most one click per second. With lastClick at 4500, a click at 5000 is
                // ignored and leaves lastClick unchanged. A click at 5600 runs and stores 5600.
                if (currentTimeMillis - lastClick.element > 1000L) {
                    lastClick.element = currentTimeMillis
                    onClick.invoke()
                }
                return UnitResult
            }
            28 -> {
                val view = first as AbstractComposeView
                val listener = second as AttachListener
                view.removeOnAttachStateChangeListener(listener)
                return UnitResult
            }
            else -> {
                val receiver = first as MessageReceiver
                val delivery = second as Delivery
                receiver.receive(delivery)
                return UnitResult
            }
        }
    }

}

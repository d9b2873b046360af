/*
 * Runs one of many small deferred actions, chosen by the byte in mode, using three untyped
 * captured values held in appName, cast and job. Each constructor decides which argument lands in
 * which field, so a caller must pair a mode with the constructor whose argument order matches what
 * that branch reads. invoke casts the fields to the types the selected branch expects. Depending
 * on the mode it returns Unit after side effects, null, or a computed value such as a label
 * string, a progress fraction, a certificate list or a new state holder. A mode paired with the
 * wrong field contents fails at invoke with ClassCastException, not at construction.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import com.google.common.collect.ImmutableList
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator
import de.dradefen.apps.ui.page.mobile.interactor.MobilePageInteractor
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlinePlayerController
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.time.Instant
import kotlinx.datetime.LocalTime
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import androidx.media3.common.Timeline
import androidx.media3.common.MediaMetadata as ItemMetadata

class SwitchTask2 : () -> Any? {

    /**
     * Picks the branch in invoke. Byte.toInt keeps the sign, so any value outside 0..28, negatives
     * included, runs the else branch.
     */
    @JvmField
    val mode: Byte

    /**
     * The three Any? fields are read-only after construction, so an instance always runs the same
     * action on the same captured objects. Their meaning depends entirely on mode; the field names
     * do not describe the contents in most branches.
     */
    @JvmField
    val appName: Any?

    @JvmField
    val cast: Any?

    @JvmField
    val job: Any?

    constructor(loc: ToggleState, productBranch: String, subscriber: MobilePageInteractor) {
        // Fixes mode 16, whose branch reads cast as the ToggleState, appName as the id and job as
        // the interactor, matching the assignments below.
        mode = 16
        cast = loc
        appName = productBranch
        job = subscriber
    }

    /**
     * Stores the arguments in order: first goes to appName, second to cast and third to job.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Byte) {
        this.mode = mode
        appName = first
        cast = second
        job = third
    }

    /**
     * Differs from the previous constructor in placement only: the String goes to appName, first
     * to cast and second to job.
     */
    constructor(first: Any?, second: Any?, text: String?, mode: Byte) {
        this.mode = mode
        cast = first
        job = second
        appName = text
    }

    /**
     * Same targets as the constructor above, with the String as the second parameter instead of
     * the third.
     */
    constructor(first: Any?, text: String?, second: Any?, mode: Byte) {
        this.mode = mode
        cast = first
        appName = text
        job = second
    }

    constructor(label: String, player: AbstractArdPlayer, script: String) {
        // Fixes mode 0, whose branch reads appName as the log label, job as the player and cast as
        // the script.
        mode = 0
        appName = label
        job = player
        cast = script
    }

    override fun invoke(): Any? {
        when (this.mode.toInt()) {
            0 -> {
                val label = this.appName as String
                val player = this.job as AbstractArdPlayer
                val script = this.cast as String

                // Logs the thread id and name before the blocking acquire below, so a thread stuck
                // waiting on the lock can be identified from the log.
                val thread = Thread.currentThread()
                Log.v(
                    "[VPL][APlayer]",
                    "aquire js lock (" + label + ") for " + thread.id + ": " + Thread.currentThread().name
                )
                // Blocks the calling thread until viewSemaphore has a permit. This branch never
                // releases it, so the permit is still held when invoke returns.
                player.viewSemaphore.acquire()
                val lockThread = Thread.currentThread()
                Log.v("[VPL][APlayer]", "js lock aquired (" + label + ") for " + lockThread.id)
                // The script is handed to uiHandler and runs later on that handler's thread. The
                // "performed" log below therefore records that the work was posted, not that it
                // has run.
                player.uiHandler.post(SwitchRunnable(player, script, label, 0.toByte()))
                val injectThread = Thread.currentThread()
                Log.v("[VPL][APlayer]", "js injection performed (" + label + ") for " + injectThread.id)
                return Unit
            }
            1 -> {
                val onEvent = this.cast as (Any?) -> Any?
                val navigator = this.job as WebViewNavigator
                val url = this.appName as String

                // LoadingStarted is reported before the navigator is asked to load, so a listener
                // sees the start even if loadUrl reacts synchronously.
                onEvent(LoadingStarted)
                WebViewNavigator.loadUrl(navigator, url)

                return Unit
            }
            2 -> {
                val completable = this.appName as Completable
                val holder = this.cast as CounterHolder
                val generation = this.job as Ref.IntRef

                // Completion is signalled before the shared counter is touched.
                completable.complete()

                val counter = holder.state as AtomicInteger
                // The generation is read once from the IntRef, so a change to it made during the
                // retry loop is not seen.
                val expected = generation.element
                var current: Int
                // decrements the counter only while bits 27..30 still hold the expected generation
                do {
                    // The loop retries only when another thread changed the counter between get
                    // and compareAndSet. Example with expected 3 and current = (3 shl 27) + 5:
                    // bits 27..30 give 3, so the new value ends in 4. If those bits held 4
                    // instead, the same value is written back and the loop exits without a
                    // decrement.
                    current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if ((current ushr 27 and 0xf) == expected) current - 1 else current
                    )
                )

                return Unit
            }
            3 -> {
                val node = this.appName as androidx.compose.foundation.relocation.b

                // b1 may yield null, and then the branch returns null without checking
                // relocatable.
                val item = androidx.compose.foundation.relocation.b.b1(
                    node,
                    this.cast as androidx.compose.ui.node.NodeCoordinator,
                    this.job as LayoutBoundsSource
                )
                if (item != null) {
                    val relocatable = node.H
                    // Reports an illegal state when relocatable.O still equals -1L, before the
                    // offset is computed from it.
                    if (PackedValues.isEqual(relocatable.O, -1L)) {
                        Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // the xor negates both packed coordinates of the offset
                    return item.translate(
                        relocatable.f1(item, relocatable.c1(), 0L) xor 0x8000000080000000uL.toLong()
                    )
                }
                return null
            }
            4 -> {
                val pinner = this.cast as CertificatePinner
                var cleanedPeerCerts = this.job as List<Certificate>
                val hostname = this.appName as String

                // When pinner.b is null, the peer list passes through unchanged. Otherwise it is
                // replaced by what b returns for this hostname.
                pinner.b?.let { cleaner ->
                    cleanedPeerCerts = cleaner.a(hostname, cleanedPeerCerts)
                }

                // Every entry is cast, so a certificate that is not an X509Certificate makes this
                // branch throw ClassCastException.
                return cleanedPeerCerts.map { cert ->
                    cert as X509Certificate
                }
            }

            5 -> {
                val since = this.appName as Instant
                val time = this.cast as LocalTime
                val now = (this.job as MutableValueState).value as Instant

                // A positive difference means now lies after since. A negative one means since is
                // still ahead.
                val sinceDifference = now - since

                val differenceLong = sinceDifference.inWholeSeconds

                // Takes the countdown form only when since is less than a full hour ahead. A
                // difference of exactly -3600 s, or anything further away, falls to the clock-time
                // text. inWholeSeconds truncates toward zero, so a difference of -0.5 s gives 0
                // and also falls to the else branch with "Seit".
                if (differenceLong < 0 && sinceDifference.absoluteValue.inWholeSeconds < 3600) {
                    val abs = sinceDifference.absoluteValue

                    val h = abs.inWholeHours
                    val m = (abs.inWholeMinutes - h * 60L)
                    // Seconds left over after the whole minutes. For example, when since is 90 s
                    // ahead: h = 0, m = 1, s = 30, giving "In ", m padded to 2, ":", s padded to 2
                    // and " Min.".
                    val s = (abs.inWholeSeconds - abs.inWholeMinutes * 60L)

                    val str: StringBuilder = StringBuilder()

                    if (sinceDifference.isNegative()) {
                        str.append("In ")
                    } else {
                        str.append("Seit ")
                    }
                    if (h > 0) {
                        str.append(NumberPadding.leftPad(2, h))
                        str.append(":")
                    }
                    str.append(NumberPadding.leftPad(2, m))
                    if (h <= 0) {
                        str.append(":")
                        str.append(NumberPadding.leftPad(2, s))
                        str.append(" Min.")
                    } else {
                        str.append(" Std.")
                    }

                    return str.toString()
                } else {
                    // Uses the captured LocalTime, not the difference, for the printed clock. For
                    // example, 09:05 gives "Seit 09:05 Uhr" once since has passed and "Um 09:05
                    // Uhr" otherwise.
                    val str = (if (differenceLong >= 0) "Seit" else "Um") +
                            " " +
                            TextPadding.leftPad(2, time.hour.toString()) +
                            ":" +
                            TextPadding.leftPad(2, time.minute.toString()) +
                            " Uhr"
                    return str
                }
            }

            6 -> {
                val start = this.appName as Instant
                val end = this.cast as Instant
                val now = (this.job as MutableValueState).value as Instant

                val sinceDifference = now - start

                // progress between start and end, quantized to steps of 1/200
                val steps = ((sinceDifference * 200) / (end - start)).roundToInt()
                // Times before start give a negative fraction and times past end a fraction above
                // one; both are clamped to 0..1. Example: start 0 s, end 100 s, now 33.3 s gives
                // 66.6, rounded to 67, returning 0.335.
                return (steps / 200f).coerceIn(0f, 1f)
            }
            7 -> {
                val selection = this.appName as SelectionState
                val focusTarget = this.cast as FocusTarget

                // Focus is requested only when the state holds true and selectedIndex is within
                // items. An index of -1 or one past the end does nothing.
                if ((this.job as MutableValueState).value as Boolean) {
                    val index = selection.selectedIndex
                    if (index >= 0 && index < selection.items.size) {
                        FocusTarget.request(focusTarget)
                    }
                }
                return Unit
            }
            8 -> {
                val element = this.appName as DisplayListElement
                val controller = this.cast as InteractionController

                (this.job as MutableValueState).value = true
                DisplayListEvents.send(element, DisplayListInputEventType.CLICK, null, 6)
                (controller as InteractionControllerImpl).perform(3, true)
                return Unit
            }

            9 -> {
                val localAppName = this.appName as CertificatePinner
                val localCast = this.cast as Handshake
                val localJob = this.job as Address

                // Unlike mode 4, there is no fallback here: if pinner.b is null, the !! throws
                // NullPointerException.
                val cleaner = localAppName.b!!
                val peerCertificates = localCast.a()
                // The host name comes from the Address through h.d, not from a separately captured
                // string.
                return cleaner.a(localJob.h.d, peerCertificates)
            }
            10 -> {
                val onEvent = this.appName as (Any?) -> Any?
                val entry = this.cast as LinkEntry
                val holder = this.job as Holder

                // The origin is read from the holder at invoke time, so a change made to it after
                // construction is reflected in the event.
                onEvent(LinkSelected(entry.link, holder.value as Origin))
                return Unit
            }
            11 -> {
                val onEvent = this.appName as (Any?) -> Any?
                val entry = this.cast as PageEntry
                val holder = this.job as Holder

                onEvent(PageSelected(entry.pageId, holder.value as Origin))
                return Unit
            }
            12 -> {
                val onEvent = this.appName as (Any?) -> Any?
                val entry = this.cast as ShowEntry
                val holder = this.job as Holder

                // Same pattern as the two branches above, carrying the show id.
                onEvent(ShowSelected(entry.showId, holder.value as Origin))
                return Unit
            }
            13 -> {
                val onEvent = this.appName as (Any?) -> Any?
                val entry = this.cast as ItemEntry
                val originProvider = this.job as () -> Any?

                onEvent(ItemSelected(entry.itemId, entry.detail, originProvider() as Origin))
                return Unit
            }
            14 -> {
                val onEvent = this.cast as (Any?) -> Any?
                val pageId = this.appName as String
                val originProvider = this.job as () -> Any?

                onEvent(PageSelected(pageId, originProvider() as Origin))
                return Unit
            }
            15 -> {
                val interactor = this.cast as MobilePageInteractor
                val id = this.appName as String
                val selectedState = this.job as MutableValueState

                // Sends the current value of selectedState with Origin.DEFAULT, so a caller that
                // toggles the state first sees the new value reported.
                interactor.onSetSelected(
                    ToggleChanged(
                        id,
                        selectedState.value as Boolean,
                        Origin.DEFAULT
                    )
                )
                return Unit
            }
            16 -> {
                val onDisplayStatus = this.cast as ToggleState
                val id = this.appName as String

                (this.job as MobilePageInteractor).onSetSelected(
                    if (onDisplayStatus is ToggleOn || onDisplayStatus is ToggleOnPending) {
                        DeselectAction(id, Origin.DEFAULT)
                    } else {
                        SelectAction(id, Origin.DEFAULT)
                    }
                )
                return Unit
            }
            17 -> {
                val onDisplayStatus = this.appName as ToggleState
                val onEvent = this.cast as (Any?) -> Any?
                val entry = this.job as StatusEntry

                val origin = entry.origin
                val id = entry.id
                // Off and OffPending produce ToggleOffEvent; On and OnPending produce
                // ToggleOnEvent. Any other state reaches Failures.unreachable, and the branch
                // returns null instead of Unit.
                if (onDisplayStatus != ToggleOff && onDisplayStatus != ToggleOffPending) {
                    if (onDisplayStatus != ToggleOn && onDisplayStatus !is ToggleOnPending) {
                        Failures.unreachable()
                        return null
                    }
                    onEvent(ToggleOnEvent(id, origin))
                } else {
                    onEvent(ToggleOffEvent(id, origin))
                }
                return Unit
            }
            18 -> {
                val registered = this.appName as Ref.BooleanRef
                val manager = this.cast as ConnectivityManager
                val callback = this.job as ConstraintNetworkCallback

                // The callback is unregistered only when the flag says it was registered. The flag
                // is read here but not cleared.
                if (registered.element) {
                    WorkLogger.get().debug(
                        androidx.work.impl.constraints.d.a,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }

            19 -> {
                val contentState = this.appName as MutableValueState
                val actionState = this.cast as MutableValueState
                val countProvider = this.job as () -> Any?

                val content = contentState.value as (Any?, Any?, Any?) -> Any?
                val action = actionState.value as (Any?) -> Any?
                val intValue = (countProvider() as Number).toInt()
                // Both state values and the count are read when invoke runs, not at construction.
                // The count goes through Number.toInt, so a fractional value is truncated.
                return ContentHolder(content, action, intValue)
            }
            20 -> {
                val contentState = this.appName as DerivedValue
                val listState = this.cast as androidx.compose.foundation.lazy.LazyListState
                val itemScope = this.job as ItemScope

                val key = contentState.value as ListIntervalContent
                val range = listState.e.f.value as IndexRange
                // The index map is built from the range held in listState.e.f at invoke time
                // together with the current content value.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.j(range, key)
                return ListItemProvider(listState, key, itemScope, keyIndexMap)
            }
            21 -> {
                val block = this.appName as (Any?, Any?) -> Any?
                val nodeRef = this.cast as Ref.ObjectRef<*>
                val scopeKey = this.job as ScopeKey

                val node = nodeRef.element as androidx.compose.ui.node.e
                // node.F is filled on first use, so later calls reuse the same ScopeMap.
                var collectionHolder = node.F
                if (collectionHolder == null) {
                    collectionHolder = ScopeMap()
                    node.F = collectionHolder
                }

                // One NodeScope is kept per scopeKey. Repeated calls with an equal key reuse the
                // same scope instead of creating a new one.
                var updateBlock: Any? = collectionHolder.get(scopeKey)
                if (updateBlock == null) {
                    updateBlock = NodeScope(node)
                    collectionHolder.set(scopeKey, updateBlock)
                }
                val updatable = updateBlock as NodeScope
                // The scope is marked invalid before block runs, so block receives it in that
                // state.
                updatable.valid = false
                block(updatable, scopeKey)
                return Unit
            }

            22 -> {
                val handler = this.appName as PageActionHandler
                val destination = this.cast as Destination
                val origin = this.job as Origin

                val plattform = destination.path
                val route = PathRoute(plattform)
                // The origin passes through unchanged.
                val action = NavigateAction(route, origin, null, 10)
                (handler as MobilePageInteractor).onSetSelected(action)
                return Unit
            }
            23 -> {
                val onEvent = this.appName as (Any?) -> Any?
                val destination = this.cast as Destination
                val origin = this.job as Origin

                // Unlike mode 22, the path goes straight into the event without a PathRoute
                // wrapper, and no interactor is involved.
                onEvent(NavigateEvent(destination.path, origin))
                return Unit
            }
            24 -> {
                val playerState = this.cast as androidx.media3.ui.compose.state.a?
                val host = this.job as PlayerHost
                val url = this.appName as String?

                if (playerState != null) {
                    // An existing player state only toggles play/pause. The controller is not
                    // activated and no new item is built.
                    PlayerUtil.handlePlayPause(playerState.a, true)
                } else {
                    val controller = host as InlinePlayerController
                    controller.setActive(true)

                    val clipBuilder = ClipSettingsBuilder()
                    val liveBuilder = LiveSettingsBuilder()
                    val requestInfo = RequestInfo.EMPTY
                    // A null url leaves uri null, so the item is built with a null source.
                    var uri: Uri? = null
                    if (url != null) {
                        uri = Uri.parse(url)
                    }
                    val source = if (uri != null) {
                        PlaybackSource(
                            uri,
                            null,
                            null,
                            Collections.emptyList(),
                            null,
                            ImmutableList.of(),
                            -9223372036854775807L
                        )
                    } else {
                        null
                    }
                    val mediaItem = PlayableItem(
                        "",
                        ClipSettings(clipBuilder),
                        source,
                        LiveSettings(liveBuilder),
                        ItemMetadata.EMPTY,
                        requestInfo
                    )
                    // The item must be set before start so that start plays the new item.
                    controller.player.setItem(mediaItem)
                    controller.start()
                }
                return Unit
            }
            25 -> {
                val block = this.appName as (Any?) -> Any?
                val coordinator = this.cast as androidx.compose.ui.node.NodeCoordinator
                val boundsChanged = this.job as Ref.BooleanRef

                val scope = androidx.compose.ui.node.NodeCoordinator.s0
                // block writes into the shared scope s0. The checks below compare its results with
                // the values cached on the coordinator.
                block(scope)
                val skeletonLayout = coordinator.e0 == scope.shape
                var clipChanged = false
                if (coordinator.h0 != scope.clip) {
                    clipChanged = true
                }
                val outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                scope.outline = outline
                // When there is no outline, getBounds is not called. g0 is then compared with
                // null.
                val skeletonComposition = coordinator.g0 == outline?.getBounds()

                // Reports whether the outline bounds differ from the cached g0, independent of the
                // shape and clip checks.
                boundsChanged.element = !skeletonComposition

                if (!skeletonLayout || clipChanged || !skeletonComposition) {
                    coordinator.e0 = scope.shape
                    coordinator.h0 = scope.clip
                    val currentOutline = scope.outline
                    var rounded = Bounds.Zero
                    // Caches the raw outline bounds, or Bounds.Zero when there is no outline.
                    // rounded still holds Zero at this point.
                    coordinator.g0 = currentOutline?.getBounds() ?: rounded
                    val roundedOutline = scope.outline
                    if (roundedOutline != null) {
                        val bounds = roundedOutline.getBounds()
                        if (bounds != null) {
                            // f0 gets the bounds rounded to whole numbers and stored back as
                            // floats. It stays Bounds.Zero when the outline or its bounds are
                            // absent.
                            val intBounds = BoundsRounding.toIntBounds(bounds)
                            rounded = Bounds(
                                intBounds.left.toFloat(),
                                intBounds.top.toFloat(),
                                intBounds.right.toFloat(),
                                intBounds.bottom.toFloat()
                            )
                        }
                    }
                    coordinator.f0 = rounded

                    // i0 is false on the first run, so N.H() is never called then. Later it runs
                    // when the clip flag changed, or when clipping is on and the shape changed.
                    if (coordinator.i0 && (clipChanged || (coordinator.h0 && !skeletonLayout))) {
                        coordinator.N.H()
                    }
                }
                coordinator.i0 = true
                return Unit
            }

            26 -> {
                val onEvent = this.appName as (Any?) -> Any?
                val items = this.cast as List<*>
                val onDone = this.job as () -> Any?

                onEvent(ListUpdate(items))
                onDone()
                return Unit
            }

            27 -> {
                val marker = this.appName as Marker?
                val timeline = this.cast as Timeline
                val source = this.job as SegmentSource

                if (marker != null) {
                    // Scrolls by the marker's distance from the current offset. A null marker
                    // keeps the current position.
                    val relativeOffset = timeline.positionOf(marker) - timeline.offset
                    timeline.scrollBy(relativeOffset)
                }

                // Segments are collected starting at the offset reached after any scroll.
                val v = Segments.collect(timeline, null, timeline.offset, null)

                val first = kotlin.collections.a.K0(v) as Segment?
                val idx: Int? = if (first != null) first.next else null

                var left = source.before(idx)

                if (idx != null && !left.isEmpty()) {
                    val leftLast = kotlin.collections.a.y0(left) as Segment
                    val leftWithoutLast = kotlin.collections.a.u0(left, 1)
                    val start = leftLast.start
                    // Keeps the start of leftLast and puts a Segment ending at idx after
                    // leftWithoutLast, so the earlier part links to the first collected segment.
                    left = kotlin.collections.a.S0(leftWithoutLast, Lists.of(Segment(start, null, idx)))
                }

                val updatedList = kotlin.collections.a.S0(left, v)

                // hasMore is asked after before has been called on source.
                val hasMore = source.hasMore()
                return SegmentPage(updatedList, hasMore)
            }

            28 -> {
                val setter = this.job as FieldSetter

                // Builds and returns the message text only. Nothing is thrown here, so reporting
                // the conflict is left to the caller.
                return "Attempting to assign conflicting values '" + this.appName +
                        "' and '" + this.cast +
                        "' to field '" + (setter.spec as kotlinx.datetime.internal.format.b).c + '\''
            }

            else -> {
                val state = this.appName as ArdPlayerLayoutState
                val metrics = this.cast as SheetMetrics
                val onEvent = this.job as (Any?) -> Any?
                Log.e("[VPL]sheetState", "recreate $state", null)
                // The captured layout state comes first and ArdPlayerLayoutState.COLLAPSED second,
                // so every state built here starts from that pair.
                return PlayerSheetState(
                    metrics,
                    state,
                    ArdPlayerLayoutState.COLLAPSED,
                    onEvent
                )
            }
        }
    }
}

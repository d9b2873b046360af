package de.dradefen.audiothek

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The Compose root in [view]'s tree, whose semantics a test reads as a test host does. */
fun findRoot(view: View): ViewRootForTest? =
    view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

/** The platform web views in [view]'s tree (the login page hosts its page in one). */
fun webViews(view: View): Sequence<WebView> = (view as? WebView)?.let { sequenceOf(it) }
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { webViews(group.getChildAt(it)) } }
    ?: emptySequence()

/** The merged semantics nodes of [root]'s screen. */
fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

/** The texts that [node] shows. */
fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The content descriptions of [node] (an icon button's label). */
fun descriptions(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** The texts that [root]'s screen shows. */
fun texts(root: ViewRootForTest) = nodes(root).flatMap { texts(it) }

/** Taps the first clickable node of [root]'s screen that shows [text]. */
fun tap(root: ViewRootForTest, text: String) {
    nodes(root).first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}

/** Scrolls [root]'s list until the row showing [text] is composed. */
fun scrollTo(root: ViewRootForTest, text: String) {
    repeat(30) {
        if (text in texts(root)) return
        val list = nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // Less than the list's height a step, so that no row is passed unseen.
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, minOf(500f, list.boundsInRoot.height * 0.8f))
        settle()
    }
}

/** Scrolls the row that shows [shown] sideways until its item showing [text] is composed. */
fun scrollRowTo(root: ViewRootForTest, shown: String, text: String) {
    val row = nodes(root).first { node -> node.config.getOrNull(SemanticsActions.ScrollBy) != null && node.children.any { shown in texts(it) } }.id
    repeat(10) {
        if (text in texts(root)) return
        nodes(root).first { it.id == row }.config[SemanticsActions.ScrollBy].action!!.invoke(500f, 0f)
        settle()
    }
}

/** Runs the main looper through a second of the frames that recomposition and navigation post. */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/**
 * Runs frames until [done] holds, 20 s at most, with the layout a test host runs after each (Robolectric draws none, and
 * a screen's content that came after the last layout is composed only as it is measured).
 */
fun settleUntil(root: ViewRootForTest, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root.measureAndLayoutForTest()
    }
}

/** The Compose root of a window other than [main] (a popup's, such as a card's menu), if one shows. */
@Suppress("UNCHECKED_CAST")
fun popupRoot(main: View): ViewRootForTest? = (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
    .get(WindowManagerGlobal.getInstance()) as List<View>).filter { it !== main }.firstNotNullOfOrNull { findRoot(it) }

/**
 * Runs [open], which opens a popup over [main]'s window (a card's menu), and taps the popup's entry [label]. The popup
 * animates in a window of its own, so frames come as the clock steps (the choreographer paused) until it has gone.
 */
fun tapInPopup(main: View, label: String, open: () -> Unit) {
    ShadowChoreographer.setPaused(true)
    try {
        open()
        val deadline = System.currentTimeMillis() + 20_000
        fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        while (popupRoot(main)?.let { label in texts(it) } != true && System.currentTimeMillis() < deadline) step()
        val popup = popupRoot(main)!!
        tap(popup, label)
        while (popup.view.isAttachedToWindow && System.currentTimeMillis() < deadline) step()
    } finally {
        ShadowChoreographer.setPaused(false)
        // The frames posted while paused are due as the clock steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

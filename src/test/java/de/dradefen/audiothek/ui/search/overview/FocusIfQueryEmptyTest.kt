/*
 * Checks focusIfQueryEmpty against a real focusable box in a Robolectric activity. Each query gets
 * a fresh activity and focus requester, and the result is whether the box ended up focused.
 */
package de.dradefen.audiothek.ui.search.overview

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EmptySearchState

/** The search field takes focus only while the query is empty; a query of spaces is not empty. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class FocusIfQueryEmptyTest {

    private fun focusedAfter(query: String): Boolean {
        // focused is written only by onFocusChanged, so it reflects the box's state after the main
        // looper has been idled.
        var focused = false
        val requester = FocusRequester()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            Box(Modifier.size(40.dp).focusRequester(requester).onFocusChanged { focused = it.isFocused }.focusable())
        }
        // The window gets focus and the looper is idled before the request, so the composition and
        // its focusable node exist when focusIfQueryEmpty runs.
        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        focusIfQueryEmpty(EmptySearchState(null, query, null), requester)
        // A second idle lets the focus change and its callback run before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        return focused
    }

    @Test
    fun anEmptyQueryFocusesTheFieldAndSpacesDoNot() {
        assertTrue(focusedAfter(""))
        // Two spaces count as a non-empty query, so the box stays unfocused. The second call uses
        // its own activity, so the first call's focus cannot carry over.
        assertFalse(focusedAfter("  "))
    }
}

/*
 * Sets the notice state to LOGIN_BLOCKED and then back to null, and checks that BlockedNoticeFlow
 * reads these as inactive, blocked and inactive, in that order.
 */
package de.dradefen.apps.ui.firebase.killswitch.common.state

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.KillSwitchBlocked
import unnamed.KillSwitchInactive
import unnamed.KillSwitchNoticeState

/** The kill switch shows the notice the login check stored, and nothing once the notice is cleared. */
class BlockedNoticeFlowTest {

    @Test
    fun storedNoticeBlocksUntilCleared() = runBlocking {
        val notices = KillSwitchNoticeState()
        val states = launch {
            // take(3) ends the collection after three states, which lets join return.
            val seen = BlockedNoticeFlow(notices.state).take(3).toList()
            assertSame(KillSwitchInactive, seen[0])
            assertEquals(FirebaseBlockedNotice.LOGIN_BLOCKED, (seen[1] as KillSwitchBlocked).notice)
            assertSame(KillSwitchInactive, seen[2])
        }
        // Inside runBlocking the collector and this code share one thread; each yield hands
        // control to the collector, so it reads the current value before the next write.
        yield()
        notices.state.value = FirebaseBlockedNotice.LOGIN_BLOCKED
        yield()
        notices.state.value = null
        states.join()
    }
}

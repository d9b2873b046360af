/*
 * Loads the push topics through PushTopicsRemoteDataSourceImpl from a local BackendServer. It
 * checks the order of the groups and of the channels in the first group.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.PageLoaded

/** The push topics load from the playout server (the local stand-in), each topic a group of its push channels. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PushTopicsRemoteDataSourceImplTest {
    /**
     * Started while the test instance is built, before any client is created; stop() shuts it down
     * after each test.
     */
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun pushTopicsLoadAsGroupsOfTheirChannels() = runBlocking {
        val dataSource: PushTopicsRemoteDataSource = PushTopicsRemoteDataSourceImpl(BackendClients.playoutApi(), Dispatchers.IO)

        @Suppress("UNCHECKED_CAST")
        val groups = (dataSource.getPushTopics().last() as PageLoaded).data as List<PublisherStreamGroup>

        assertEquals(listOf("radio-nord", "radio-süd"), groups.map { it.id })
        // Compared as ordered lists, so the channels must keep the server's order within the
        // group.
        assertEquals(listOf("ps-morning", "ps-crime"), groups.first().streams.map { it.ardPushChannelId })
        assertEquals("Radio Nord", groups.first().streams.first().pushTopicTitle)
    }
}

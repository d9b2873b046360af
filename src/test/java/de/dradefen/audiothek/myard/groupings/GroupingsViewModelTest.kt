/*
 * Builds GroupingsViewModel over the component's groupings data with two subscribed shows, then
 * checks their order and labels. ps-crime is stored without a lastSeen, and ps-morning with
 * lastSeen set to now. The list must show ps-morning before ps-crime, and only ps-crime may carry
 * the new_content label. awaitSections waits until the grid holds two teasers in all. The test
 * then reads the same grid state from lazyEditor again to map each AudioStreamLink's id to its
 * label.
 */
package de.dradefen.audiothek.myard.groupings

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.groupings.use.cases.DeleteGroupingUseCase
import de.dradefen.audiothek.myard.awaitSections
import de.dradefen.audiothek.myard.component
import de.dradefen.audiothek.myard.sortOrders
import de.dradefen.audiothek.myard.teaserDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import de.dradefen.audiothek.R
import unnamed.AppNavigator
import unnamed.AudioStreamLink
import unnamed.GridState
import unnamed.SquareGridTeaserWidget
import unnamed.GroupingEntity
import unnamed.GroupingsProvider
import unnamed.PushNotificationRepository

/** The subscriptions list shows the subscribed shows, loaded from the stand-in, the last updated first; a show never seen that has episodes counts as new. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class GroupingsViewModelTest : BackendStandInTest() {
    @Test
    fun theSubscribedShowsAreListedLastUpdatedFirstANeverSeenOneAsNew() {
        val c = component()
        // The same local data source is both written here and passed to DeleteGroupingUseCase
        // below.
        val groupings = c.groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl
        // ps-crime was never seen (no lastSeen): the first commit's NewEpisodeCollector compares its update with its sync time.
        groupings.upsertGrouping(GroupingEntity(0, null, "ps-crime"))
        // Seen at the current time, so this show is expected to carry no label.
        groupings.upsertGrouping(GroupingEntity(0, System.currentTimeMillis(), "ps-morning"))
        // Read and set use cases from one call, handed to the view model in that order.
        val (getSortOrder, setSortOrder) = c.sortOrders()
        // Built as FactoryProvider's case 8 builds it, the use cases as UseCaseProvider's create methods do.
        val viewModel = GroupingsViewModel(c.appNavigatorProvider.get() as AppNavigator, ApplicationProvider.getApplicationContext(),
            GetSubscribedShowsUseCase(ProgramSetsGateway(c.apolloExecutorProvider.get() as ApolloExecutor), c.groupingsProvider.get() as GroupingsProvider),
            DeleteGroupingUseCase(groupings, c.pushNotificationRepositoryProvider.get() as PushNotificationRepository),
            teaserDependencies(c), c.applicationScopeProvider.get() as CoroutineScope, getSortOrder, setSortOrder)

        // The predicate waits until both shows are present, because an earlier grid may hold fewer
        // teasers. The order is then compared: ps-morning first, then ps-crime.
        assertEquals(listOf("ps-morning", "ps-crime"), viewModel.awaitSections { it.flatMap { s -> s.second }.size == 2 }.flatMap { it.second })
        @Suppress("UNCHECKED_CAST")
        val labels = ((viewModel.lazyEditor.value as StateFlow<Any?>).value as GridState).data.filterIsInstance<SquareGridTeaserWidget>()
            .flatMap { it.teasers }.associate { (it as AudioStreamLink).id to it.label }
        // The expected label comes from the view model's own context, so the check compares it
        // against the new_content string resource.
        assertEquals(mapOf("ps-morning" to null, "ps-crime" to viewModel.context.getString(R.string.new_content)), labels)
    }
}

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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.GroupingEntity
import unnamed.GroupingsProvider
import unnamed.PushNotificationRepository

/** The subscriptions list shows the subscribed shows, loaded from the stand-in, the last updated first. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class GroupingsViewModelTest : BackendStandInTest() {
    @Test
    fun theSubscribedShowsAreListedLastUpdatedFirst() {
        val c = component()
        val groupings = c.groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl
        groupings.upsertGrouping(GroupingEntity(0, System.currentTimeMillis(), "ps-crime"))
        groupings.upsertGrouping(GroupingEntity(0, System.currentTimeMillis(), "ps-morning"))
        val (getSortOrder, setSortOrder) = c.sortOrders()
        // Built as FactoryProvider's case 8 builds it, the use cases as UseCaseProvider's create methods do.
        val viewModel = GroupingsViewModel(c.appNavigatorProvider.get() as AppNavigator, ApplicationProvider.getApplicationContext(),
            GetSubscribedShowsUseCase(ProgramSetsGateway(c.apolloExecutorProvider.get() as ApolloExecutor), c.groupingsProvider.get() as GroupingsProvider),
            DeleteGroupingUseCase(groupings, c.pushNotificationRepositoryProvider.get() as PushNotificationRepository),
            teaserDependencies(c), c.applicationScopeProvider.get() as CoroutineScope, getSortOrder, setSortOrder)

        assertEquals(listOf("ps-morning", "ps-crime"), viewModel.awaitSections { it.flatMap { s -> s.second }.size == 2 }.flatMap { it.second })
    }
}

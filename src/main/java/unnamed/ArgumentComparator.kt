package unnamed

import de.dradefen.apps.functionality.dependency.licenses.mobile.DependencyLicensesProviderImpl
import kotlinx.coroutines.flow.Flow

/** Loads through [provider]: the licences screen's libraries. */
class ArgumentComparator(@JvmField val provider: Any?) {
    fun load(): Flow<PageState> = (provider as DependencyLicensesProviderImpl).librariesFlow
}

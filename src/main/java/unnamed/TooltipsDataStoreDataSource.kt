package unnamed

import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import kotlinx.coroutines.flow.Flow

/**
 * Which tooltips were shown, and whether the onboarding was cancelled, as kept on the device.
 */
interface TooltipsDataStoreDataSource {
    fun wasTooltipShown(type: TooltipType): Flow<Boolean>

    suspend fun setWasTooltipShown(type: TooltipType, state: Boolean)

    fun wasOnboardingCancelled(): Flow<Boolean>

    suspend fun setOnboardingWasCancelled()
}

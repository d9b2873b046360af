package unnamed

import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import kotlinx.coroutines.flow.Flow

/**
 * The onboarding state kept on the device: whether it was shown, which tracking events were sent,
 * and the tracking context carried until the end event.
 */
interface OnboardingDataSource {
    suspend fun setWasOnboardingShown(isShown: Boolean)

    fun wasOnboardingShown(): Flow<Boolean>

    suspend fun setOnboardingEventWasTracked(type: OnboardingTrackingEventType)

    fun wasOnboardingEventTracked(type: OnboardingTrackingEventType): Flow<Boolean>

    suspend fun setOnboardingTrackingContext(context: Map<String, Any?>)

    fun getOnboardingTrackingContext(): Flow<Map<String, Any?>>

    suspend fun deleteOnboardingTrackingContext()
}

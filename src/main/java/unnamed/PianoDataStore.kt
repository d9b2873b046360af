package unnamed

import kotlinx.coroutines.flow.Flow

/** Keeps Piano's campaign attribution and AV context across app runs. */
interface PianoDataStore {
    suspend fun storePianoCampaign(campaign: CampaignAttribution?)

    suspend fun clearPianoCampaign()

    fun getPianoCampaign(): Flow<CampaignAttribution?>

    suspend fun storePianoAvContext(avContext: PianoAvContext?)

    fun getPianoAvContext(): Flow<PianoAvContext?>
}

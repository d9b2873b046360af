package unnamed

import android.content.Context
import de.dradefen.audiothek.datalegacy.subscription.SubscriptionContainer

/** The subscriptions' settings and migration flags, kept as one SubscriptionContainer in the "subscriptionProgramSets" preferences. */
class SubscriptionPreferenceStore(context: Context, valueClass: Class<SubscriptionContainer>) :
    PreferenceBackedStore<SubscriptionContainer>(context, valueClass) {
    override fun createDefaultValue(): SubscriptionContainer = SubscriptionContainer()

    override fun getPreferencesName(): String = "subscriptionProgramSets"

    fun saveToPreferences() = PreferenceBackedStore.saveToPreferences(this)
}

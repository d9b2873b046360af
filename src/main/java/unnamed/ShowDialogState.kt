package unnamed

/** The show settings sheet's state, as ShowSettingsDialogKt.SettingsDialogContent draws it: loading, then its rows. */
sealed interface ShowDialogState

/** The sheet before its sources have answered: a centred indicator. */
data object ShowDialogLoading : ShowDialogState

/**
 * The sheet's rows: the push row while the device lets the app notify ([isPushAvailable]), and the show's automatic
 * download ([isAutoDownloadEnabled]). Without the show's push state yet, the push row has no switch.
 */
open class ShowDialogContent(val isPushAvailable: Boolean, val isAutoDownloadEnabled: Boolean) : ShowDialogState {
    override fun equals(other: Any?) = other is ShowDialogContent && other.javaClass == javaClass &&
        other.isPushAvailable == isPushAvailable && other.isAutoDownloadEnabled == isAutoDownloadEnabled

    override fun hashCode() = isPushAvailable.hashCode() * 31 + isAutoDownloadEnabled.hashCode()
}

/** The sheet's rows with the show's push channel as the push service reports it: subscribed ([pushEnabled]) or not. */
class ShowDialogPushState(isPushAvailable: Boolean, isAutoDownloadEnabled: Boolean, @JvmField val pushEnabled: Boolean) :
    ShowDialogContent(isPushAvailable, isAutoDownloadEnabled) {
    override fun equals(other: Any?) = super.equals(other) && (other as ShowDialogPushState).pushEnabled == pushEnabled

    override fun hashCode() = super.hashCode() * 31 + pushEnabled.hashCode()
}

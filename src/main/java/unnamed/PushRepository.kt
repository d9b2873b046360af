package unnamed

import androidx.lifecycle.SavedStateHandle

/** The push subscription of the show whose id the view model's saved state holds ("showId"); the toggle is the dialog's UiEventHandler. */
class PushRepository(private val repository: PushNotificationRepository, private val handle: SavedStateHandle)

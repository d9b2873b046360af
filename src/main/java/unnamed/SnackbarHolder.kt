package unnamed

import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState

/** What SnackbarLocals.localSnackbar provides: the app's snackbar controller, whose snackbar the screens' hosts show. */
class SnackbarHolder(@JvmField val controller: NotificationSnackbarHostState)

package unnamed

/** A playlist teaser's delete request (EventDispatcher kind 1): the list asks before deleting. */
class ErrorEvent(@JvmField val id: String, @JvmField val trackingData: UiTeaserTrackingData) : ViewModelEvent

/** A playlist teaser's event that opens no dialog (EventDispatcher's other kinds). */
class IdleEvent(@JvmField val id: String, @JvmField val trackingData: UiTeaserTrackingData) : ViewModelEvent

/** The create-playlist request: the list opens the name dialog. */
object RefreshEvent : ViewModelEvent, StudioFeedbackUiEvent

package unnamed

/** What the licences screen reports to its view model. */
sealed interface DependencyLicensesScreenEvent

/** The screen is to close. */
object CloseEvent : DependencyLicensesScreenEvent

/** The library whose licence is shown changed ([ui] null: none). */
data class UiStateChangedEvent(val ui: Library?) : DependencyLicensesScreenEvent

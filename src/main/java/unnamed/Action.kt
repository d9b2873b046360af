package unnamed

/** What the favourite publishers sheet reports: open the list of all publishers, or load again. */
sealed interface Action

data object OpenPublishersAction : Action

data object RefreshPublishersAction : Action

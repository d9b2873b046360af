package unnamed

/** A loaded page's state as the first commit's page screen reads it (a publisher's page: [PublisherUiState]): its page. */
interface RubricState : ImageErrorInfo {
    val page: Page
}

package unnamed

/** Takes a shown teaser's impression to the program's tracking (the page's teaser interactor does). */
fun interface TeaserTracker {
    fun track(uiTeaserTrackingData: UiTeaserTrackingData)
}

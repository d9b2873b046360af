package unnamed;

/** An event that a teaser sends to its page's interactor (play, bookmark, download, follow, open). */
public interface AnalyticsEvent {
}

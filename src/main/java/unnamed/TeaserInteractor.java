package unnamed;

/** Takes the events of a page's teasers. */
public interface TeaserInteractor {
    void onTeaserEvent(AnalyticsEvent event);
}

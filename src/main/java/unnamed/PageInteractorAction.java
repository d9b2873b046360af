/*
 * Zero-argument action bound to an interactor and a page id. kind chooses which teaser event is
 * sent to the interactor, and every event carries UiTeaserTrackingData.EMPTY as its tracking data.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageInteractorAction implements Function0 {
    public final byte kind;
    public final TeaserInteractorImpl interactor;
    public final String pageId;

    /**
     * kind is stored without validation; values outside 0 to 3 fall through to the default branch.
     */
    public PageInteractorAction(final TeaserInteractorImpl interactor, final String pageId, final byte kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.pageId = pageId;
    }

    @Override
    public Object invoke() {
        final TeaserInteractorImpl interactor = this.interactor;
        final String s = this.pageId;
        switch (this.kind) {
            // Any kind other than 0 to 3 sends a BookmarkEvent event.
            default:
                interactor.onTeaserEvent(new BookmarkEvent(s, UiTeaserTrackingData.EMPTY));
                return Unit.INSTANCE;
            // Kinds 1 and 3 build the same ToggleAction2 and differ only in its flag: true for 1,
            // false for 3.
            case 3:
                interactor.onTeaserEvent(new ToggleAction2(s, false, UiTeaserTrackingData.EMPTY));
                return Unit.INSTANCE;
            case 0:
                interactor.onTeaserEvent(new AddToPlaylistAction(s, UiTeaserTrackingData.EMPTY));
                return Unit.INSTANCE;
            case 2:
                interactor.onTeaserEvent(new PlayHistoryAction(s, UiTeaserTrackingData.EMPTY));
                return Unit.INSTANCE;
            case 1:
                interactor.onTeaserEvent(new ToggleAction2(s, true, UiTeaserTrackingData.EMPTY));
                return Unit.INSTANCE;
        }
    }
}

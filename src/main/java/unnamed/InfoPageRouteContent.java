package unnamed;

import androidx.compose.runtime.Composer;
import de.dradefen.apps.ui.info.pages.common.InfoPageType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An info page's content under its top bar, for its route (ComposeLambdaDispatcher kind 9, split out: its lines moved;
 * NavDestinationBodies kind 8 creates it): on the privacy page the privacy content, on any other page nothing. The
 * group's close, endGroup(false), is the Composer's endReplaceGroup.
 */
public final class InfoPageRouteContent implements Function2 {
    public final Object target;

    public InfoPageRouteContent(final Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        InfoPageRoute route = (InfoPageRoute) this.target;
        final Composer composerImpl = (Composer) p1;
        int i = (int) p2;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            final InfoPageType infoPageType = route.infoPageType;
            if (infoPageType == InfoPageType.PRIVACY_POLICY) {
                composerImpl.startReplaceGroup(-1200984705);
                PrivacyPolicyContent.render(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Other page types still open and close an empty group, under a key of
                // their own.
                composerImpl.startReplaceGroup(-1200924162);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

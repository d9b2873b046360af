/*
 * Composable lambda with two behaviours chosen by variant. The two-argument constructor gives
 * variant 0, which renders the media preview header row with sender, timestamp, and back and share
 * actions. The three-argument constructor gives variant 1, which calls MediaPreviewContent with
 * the stored flags. Both variants read the same item and onAction, and invoke always returns Unit.
 */
package unnamed;

import de.dradefen.audiothek.studio.feedback.ui.R;
import de.dradefen.audiothek.ui.studio.feedback.MediaPreviewScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaPreviewItemLambda implements Function2 {
    /**
     * 0 draws the header row; any other value takes the MediaPreviewContent branch.
     */
    public final byte variant;
    public final MediaPreviewUiState item;
    public final Function1 onAction;
    public final int changed;

    public MediaPreviewItemLambda(MediaPreviewUiState item, Function1 onAction) {
        this.variant = 0;
        this.item = item;
        this.onAction = onAction;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        MediaPreviewUiState item = this.item;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                int changedFlags = changed;
                // Passes the composer two things: whether the low two flag bits differ from 2, and
                // the force bit. When the composer declines, skipToGroupEnd keeps the earlier
                // output.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    String sender;
                    // A revoked item shows the own-sender label instead of its token. The other
                    // branch opens an empty replace group so that both paths keep the same group
                    // structure.
                    if (item.isRevoked()) {
                        composer.startReplaceGroup(-1503853477);
                        sender = StringResources_androidKt.stringResource(R.string.studio_feedback_media_preview_own_sender, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1503744729);
                        composer.endReplaceGroup();
                        sender = item.getToken();
                    }
                    // Both now and the expiry are converted in the current zone, so the day check
                    // compares local calendar dates: the same day as now shows the time only, else the date.
                    Object timestamp = MediaPreviewTimestamp.of(item.getExpiry());
                    String timestampText;
                    if (timestamp instanceof TodayTimestamp) {
                        composer.startReplaceGroup(1614067705);
                        timestampText = StringResources_androidKt.stringResource(R.string.studio_feedback_media_preview_timestamp_today,
                                new Object[]{((TodayTimestamp) timestamp).getText()}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Only the two timestamp kinds are handled; any other result throws
                        // IllegalStateException during composition.
                        if (!(timestamp instanceof DateTimestamp)) {
                            throw new IllegalStateException("unknown timestamp " + timestamp);
                        }
                        composer.startReplaceGroup(1614073240);
                        timestampText = StringResources_androidKt.stringResource(R.string.studio_feedback_media_preview_timestamp_date,
                                new Object[]{((DateTimestamp) timestamp).getText()}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Each click handler is remembered and rebuilt only when onAction changes or
                    // nothing is stored yet. Both wrap the same onAction, one with BackClicked and
                    // the other with ShareClicked.
                    boolean backChanged = composer.changed(onAction);
                    Object backAction = composer.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (backChanged || backAction == composerEmpty) {
                        backAction = new MediaPreviewClick(onAction, BackClicked.INSTANCE);
                        composer.updateRememberedValue(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    boolean shareChanged = composer.changed(onAction);
                    Object onShare = composer.rememberedValue();
                    if (shareChanged || onShare == composerEmpty) {
                        onShare = new MediaPreviewClick(onAction, ShareClicked.INSTANCE);
                        composer.updateRememberedValue(onShare);
                    }
                    MediaPreviewRow.content(onBack, (Function0) onShare, null, sender, timestampText, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The restart passes the flags received, with bit 0 set.
                MediaPreviewScreenKt.MediaPreviewContent(item, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
        }
    }

    /**
     * Constructor for variant 1. It keeps the changed flags that the default branch passes back to
     * MediaPreviewContent.
     */
    public MediaPreviewItemLambda(MediaPreviewUiState item, Function1 onAction, int changed) {
        this.variant = 1;
        this.item = item;
        this.onAction = onAction;
        this.changed = changed;
    }
}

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

/**
 * One lambda class with two bodies: variant 0, from the first constructor, draws a single preview
 * row, and variant 1 delegates to MediaPreviewContent.
 */
public final class MediaPreviewItemLambda implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        MediaPreviewUiState item = this.item;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                int changedFlags = changed;
                // The body is skipped only when the low two bits equal 2, meaning unchanged, and
                // the force bit is clear.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    String sender;
                    // Revoked items show the own-sender label instead of the item's token.
                    if (item.isRevoked()) {
                        composerImpl.startReplaceGroup(-1503853477);
                        sender = StringResources_androidKt.stringResource(R.string.studio_feedback_media_preview_own_sender, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1503744729);
                        composerImpl.endReplaceGroup();
                        sender = item.getToken();
                    }
                    // Both now and the expiry are converted in the current zone, so the day check
                    // compares local calendar dates: the same day as now shows the time only, else the date.
                    Object timestamp = MediaPreviewTimestamp.of(item.getExpiry());
                    String timestampText;
                    if (timestamp instanceof TodayTimestamp) {
                        composerImpl.startReplaceGroup(1614067705);
                        timestampText = StringResources_androidKt.stringResource(R.string.studio_feedback_media_preview_timestamp_today,
                                new Object[]{((TodayTimestamp) timestamp).getText()}, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Only the two timestamp types can occur here, and anything else throws.
                        if (!(timestamp instanceof DateTimestamp)) {
                            throw new IllegalStateException("unknown timestamp " + timestamp);
                        }
                        composerImpl.startReplaceGroup(1614073240);
                        timestampText = StringResources_androidKt.stringResource(R.string.studio_feedback_media_preview_timestamp_date,
                                new Object[]{((DateTimestamp) timestamp).getText()}, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Each click handler is rebuilt only when onAction changes, so the row
                    // otherwise gets stable instances.
                    boolean h1 = composerImpl.changed(onAction);
                    Object firstValue = composerImpl.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (h1 || firstValue == composerEmpty) {
                        firstValue = new MediaPreviewClick(onAction, BackClicked.INSTANCE);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    Function0 resultProvider = (Function0) firstValue;
                    boolean h2 = composerImpl.changed(onAction);
                    Object secondValue = composerImpl.rememberedValue();
                    if (h2 || secondValue == composerEmpty) {
                        secondValue = new MediaPreviewClick(onAction, ShareClicked.INSTANCE);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    MediaPreviewRow.content(resultProvider, (Function0) secondValue, null, sender, timestampText, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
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

    public MediaPreviewItemLambda(MediaPreviewUiState item, Function1 onAction, int i) {
        this.variant = 1;
        this.item = item;
        this.onAction = onAction;
        this.changed = i;
    }
}

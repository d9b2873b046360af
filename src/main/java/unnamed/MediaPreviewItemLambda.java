package unnamed;

import de.dradefen.audiothek.studio.feedback.ui.R;
import de.dradefen.audiothek.ui.studio.feedback.MediaPreviewScreenKt;

import kotlin.time.Instant;

import kotlinx.datetime.LocalDateTime;
import androidx.compose.runtime.Composer;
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
    public final SessionInfo2 item;
    public final Function1 onAction;

    public MediaPreviewItemLambda(SessionInfo2 item, Function1 onAction) {
        this.variant = 0;
        this.item = item;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        SessionInfo2 item = this.item;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                int changedFlags = changed;
                // The body is skipped only when the low two bits equal 2, meaning unchanged, and
                // the force bit is clear.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    String sender;
                    // Revoked items show the own-sender label instead of the item's token.
                    if (item.isRevoked()) {
                        composerImpl.startReplaceGroup(-1503853477);
                        sender = StringResources_androidKt.get(composerImpl, R.string.studio_feedback_media_preview_own_sender);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1503744729);
                        composerImpl.end(false);
                        sender = item.getToken();
                    }
                    Instant expiry = item.getExpiry();
                    DateFormatSpec timeFormat = DateFormats.timeFormat;
                    // Both now and the expiry are converted in the current zone, so the day check
                    // compares local calendar dates.
                    Instant now = ClockSource.SYSTEM.now();
                    int zoneMode = ZoneInfo.mode;
                    ZoneInfo zone = TimeZones.current();
                    LocalDateTime time = DateTimeConversions.toLocalDateTime(expiry, zone);
                    // same calendar day as now: show the time only, else the date
                    Object timestamp;
                    if (ValueChecks.areEqual(time.getDate(), DateTimeConversions.toLocalDateTime(now, zone).getDate())) {
                        timestamp = new TodayTimestamp(OffsetModifiers.format(time, timeFormat));
                    } else {
                        timestamp = new DateTimestamp(OffsetModifiers.format(time, DateFormats.dateFormat));
                    }
                    String timestampText;
                    if (timestamp instanceof TodayTimestamp) {
                        composerImpl.startReplaceGroup(1614067705);
                        timestampText = StringResources_androidKt.format(R.string.studio_feedback_media_preview_timestamp_today,
                                new Object[]{((TodayTimestamp) timestamp).text}, composerImpl);
                        composerImpl.end(false);
                    } else {
                        // Only the two timestamp types can occur here, and anything else throws.
                        if (!(timestamp instanceof DateTimestamp)) {
                            throw ComposeErrors.invalidBranch(composerImpl, 1614063338, false);
                        }
                        composerImpl.startReplaceGroup(1614073240);
                        timestampText = StringResources_androidKt.format(R.string.studio_feedback_media_preview_timestamp_date,
                                new Object[]{((DateTimestamp) timestamp).text}, composerImpl);
                        composerImpl.end(false);
                    }
                    // Each click handler is rebuilt only when onAction changes, so the row
                    // otherwise gets stable instances.
                    boolean h1 = composerImpl.changed(onAction);
                    Object firstValue = composerImpl.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (h1 || firstValue == composerEmpty) {
                        firstValue = new ActionLambda(onAction, (byte) 26);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    Function0 resultProvider = (Function0) firstValue;
                    boolean h2 = composerImpl.changed(onAction);
                    Object secondValue = composerImpl.rememberedValue();
                    if (h2 || secondValue == composerEmpty) {
                        secondValue = new ActionLambda(onAction, (byte) 27);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    MediaPreviewRow.content(0, composerImpl, resultProvider, (Function0) secondValue, null, sender, timestampText);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The changed flags come from AppUtils.mixBits(1), not from the incoming value.
                MediaPreviewScreenKt.MediaPreviewContent(item, onAction, composer, AppUtils.mixBits(1));
                return unit;
            }
        }
    }

    public MediaPreviewItemLambda(SessionInfo2 item, Function1 onAction, int i) {
        this.variant = 1;
        this.item = item;
        this.onAction = onAction;
    }
}

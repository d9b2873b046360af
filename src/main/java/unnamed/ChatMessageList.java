package unnamed;

import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import de.dradefen.audiothek.ui.studio.feedback.model.UnreadSeparatorType;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

/**
 * The studio feedback chat's message list (moved out of the merged UiHelpers, where R8 had put it): the messages by
 * day, newest at the bottom, with the unread separator before the first unread message.
 */
public abstract class ChatMessageList {
    public static final void GroupedList(List<ChatMessage> list, InlineMediaPlayerImpl inlinePlayer, String lastReadMessageId,
            LazyListState listState, ChannelBranding channelBranding, String radioName, PaddingValues contentPadding,
            Function1 onEvent, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-679113354);
        int dirty = i | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(inlinePlayer) ? 32 : 16)
                | (composerImpl.changed(lastReadMessageId != null ? new MessageIdFormatter(lastReadMessageId) : null) ? 256 : 128)
                | (composerImpl.changed(listState) ? 2048 : 1024) | (composerImpl.changed(channelBranding) ? 16384 : 8192)
                | (composerImpl.changed(radioName) ? 131072 : 65536) | (composerImpl.changed(contentPadding) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onEvent) ? 8388608 : 4194304) | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // Every parameter takes a 3-bit slot starting at bit 1, with 2/4 for list, 16/32 for
        // inlinePlayer, and so on. 0x2492493 keeps bit 0 plus the "same" bit of each of the
        // nine slots. Comparing with 0x2492492 means the second argument is false only when all
        // nine report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // A value of 4 in the list slot means list reported a change. Both remembered values
            // below are rebuilt only then or on first composition, not when lastReadMessageId alone changes.
            int listChanged = dirty & 0xe;
            boolean groupsInvalid = listChanged == 4;
            Object grouped = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Days are cut at local midnight in the default Calendar time zone, so messages at
            // 23:59 and 00:01 land in different groups. The LinkedHashMap keeps each day's
            // messages in list order. The groups are then sorted with MultiComparator before being
            // remembered.
            if (groupsInvalid || grouped == empty) {
                // Group the messages by the start of their calendar day
                LinkedHashMap map = new LinkedHashMap<>();
                for (ChatMessage chatMessage : list) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(chatMessage.getTimestamp().toEpochMilliseconds());
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    Instant day = Instant.Companion.fromEpochMilliseconds(calendar.getTimeInMillis());
                    Object bucket = map.get(day);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        map.put(day, bucket);
                    }
                    ((List) bucket).add(chatMessage);
                }
                // Newest day first (MultiComparator kind 2).
                grouped = CollectionsKt.sortedWith((Iterable) map.entrySet(), (first, second) -> ((Instant) ((Map.Entry) second).getKey()).compareTo((Instant) ((Map.Entry) first).getKey()));
                composerImpl.updateRememberedValue(grouped);
            }
            List groups = (List) grouped;
            boolean indicatorInvalid = listChanged == 4;
            Object indicator = composerImpl.rememberedValue();
            if (indicatorInvalid || indicator == empty) {
                // Locate the last read message, then the first unread one after it
                Iterator<ChatMessage> iterator = list.iterator();
                int readIndex = 0;
                int unreadOffset = -1;
                while (true) {
                    if (!iterator.hasNext()) {
                        readIndex = -1;
                        break;
                    }
                    String id = iterator.next().getId();
                    if (lastReadMessageId == null ? false : Intrinsics.areEqual(id, lastReadMessageId)) {
                        break;
                    }
                    readIndex++;
                }
                // No separator is shown when the read message is first (index 0), last, or absent.
                // Example: ids [a, b, c, d, e] with lastReadMessageId = b give readIndex 1. If c is read and d
                // is not, unreadOffset is 1 and the separator goes on list.get(1 + 1 + 1) = d.
                if (lastReadMessageId != null && readIndex > 0 && readIndex != list.size() - 1) {
                    int position = 0;
                    for (ChatMessage chatMessage : list.subList(readIndex + 1, list.size())) {
                        // A message of one's own needs no reading; the first of the station's is unread.
                        if (!chatMessage.isOwnMessage()) {
                            unreadOffset = position;
                            break;
                        }
                        position++;
                    }
                    // unreadOffset stays -1 when every message after the read one is read, which
                    // leaves no indicator.
                    if (unreadOffset >= 0) {
                        ChatMessage firstUnread = list.get(readIndex + unreadOffset + 1);
                        // SINGULAR only when the first unread message is the list's last
                        // element; otherwise PLURAL.
                        indicator = new UnreadMessageIndicator(firstUnread.getId(),
                                firstUnread.equals(CollectionsKt.last(list)) ? UnreadSeparatorType.SINGULAR
                                : UnreadSeparatorType.PLURAL);
                    } else {
                        indicator = null;
                    }
                } else {
                    indicator = null;
                }
                composerImpl.updateRememberedValue(indicator);
            }
            UnreadMessageIndicator unreadMessageIndicator = (UnreadMessageIndicator) indicator;
            Modifier listModifier = ComposeJavaBridges.paddingTop(modifier, DesignTokenResolver.spacingValue(SpacingTokens.defaultGap, composerImpl));
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            // The item content is rebuilt when groups or the indicator change by identity. It is
            // also rebuilt when radioName, channelBranding, inlinePlayer or onEvent report a
            // change in their slots. lastReadMessageId, listState, contentPadding and modifier do not affect it.
            boolean contentInvalid = composerImpl.changedInstance(groups) | composerImpl.changedInstance(unreadMessageIndicator)
                    | (dirty & 0x70000) == 131072 | (dirty & 0xe000) == 16384 | (dirty & 0x70) == 32
                    | (dirty & 0x1c00000) == 8388608;
            Object content = composerImpl.rememberedValue();
            if (contentInvalid || content == empty) {
                UnreadGroupCallback unreadGroupCallback = new UnreadGroupCallback(groups, unreadMessageIndicator, radioName, channelBranding,
                        inlinePlayer, onEvent);
                composerImpl.updateRememberedValue(unreadGroupCallback);
                content = unreadGroupCallback;
            }
            // The shifts move the listState slot (bits 10 to 12) to bits 4 to 6, and the contentPadding
            // slot (bits 19 to 21) to bits 7 to 9. This passes the caller's change state for those
            // two arguments on to the lazy column.
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, true, arrangement, null, null, false, null, (Function1) content, composerImpl,
                    ((dirty >> 6) & 0x70) | 0x6c00 | ((dirty >> 12) & 0x380), 480);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((c, x) -> {
                GroupedList(list, inlinePlayer, lastReadMessageId, listState, channelBranding, radioName, contentPadding, onEvent, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

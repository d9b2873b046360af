/*
 * Keeps a newest-first chain of text snapshots, starting at head and linked through next, and adds
 * up the length of every pushed text. update ignores an equal snapshot, overwrites the head when
 * only non-text parts differ, and otherwise pushes a new head, dropping the oldest entry once the
 * count passes 100000.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;

public final class ChunkedTextHistory {
    private static final int MAX_HISTORY_LENGTH = 100000;
    public boolean dirty;
    public HistoryNode head;
    public Long lastTimestamp;
    public int totalLength;
    public HistoryNode tail;

    public final void update(TextSnapshot textSnapshot) {
        AnnotatedString annotatedString = textSnapshot.annotatedString;
        // Cleared on every call, including the early returns below.
        this.dirty = false;
        HistoryNode historyNode = this.head;
        if (textSnapshot.equals(historyNode != null ? (TextSnapshot) historyNode.value : null)) {
            return;
        }
        String str = annotatedString.text;
        HistoryNode historyNode2 = this.head;
        // Same text in an unequal snapshot replaces the head value in place, so neither the chain
        // nor totalLength grows.
        if (Intrinsics.areEqual(str, historyNode2 == null ? null : ((TextSnapshot) historyNode2.value).annotatedString.text)) {
            if (historyNode2 != null) {
                historyNode2.value = textSnapshot;
                return;
            }
            return;
        }
        // The new node wraps the old head, and any tail chain is discarded.
        this.head = new HistoryNode(historyNode2, textSnapshot, (byte) 3);
        this.tail = null;
        this.totalLength = annotatedString.text.length() + this.totalLength;
        int i = this.totalLength;
        if (i <= MAX_HISTORY_LENGTH) {
            return;
        }
        HistoryNode historyNode3 = this.head;
        // With one entry or none there is nothing older to drop.
        if (historyNode3 == null || historyNode3.next == null) {
            return;
        }
        // Walk to the second-oldest entry and drop the oldest one.
        while (((HistoryNode) historyNode3.next).next != null) {
            historyNode3 = (HistoryNode) historyNode3.next;
        }
        historyNode3.next = null;
    }
}

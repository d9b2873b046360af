/*
 * Keeps one rect-change subscription in a CallbackRegistry, made of a key, a modifier node and a
 * callback. Entries that share a key are linked through next into a chain whose head sits in the
 * registry's IntKeyMap; other entries sit on the registry's detached list. dispatchRect turns a
 * rectangle into a RectChangeInfo for the callback, and remove unlinks the entry from whichever
 * list holds it.
 */
package unnamed;

public final class DrawCacheEntry {
   public DrawCacheEntry next;
   public long firstMark;
   public long secondMark;
   public final CallbackRegistry owner;
   public final int key;
   public final ModifierNode node;
   public final ComposeFunction1 callback;
   public long lastMark;

   public DrawCacheEntry(CallbackRegistry owner, int key, ModifierNode node, ComposeFunction1 callback) {
      this.owner = owner;
      this.key = key;
      this.node = node;
      this.callback = callback;
      // lastMark starts at Long.MIN_VALUE, the lowest long value.
      this.lastMark = Long.MIN_VALUE;
   }

   public final void dispatchRect(long topLeft, long bottomRight, long windowTopLeft, long windowBottomRight, float[] matrix) {
      long offset = this.owner.offset;
      ModifierNode modifierNode = this.node;
      androidx.compose.ui.node.NodeCoordinator coordinator = DoubleUtils.coordinatorOf(modifierNode, 2);
      androidx.compose.ui.node.d layoutNode = DoubleUtils.layoutNodeOf(modifierNode);
      boolean attached = layoutNode.K();
      NodeChain chain = layoutNode.Z;
      RectChangeInfo info;
      // When K() is false, no info is built and the callback is not called.
      if (!attached) {
         info = null;
      } else if ((androidx.compose.ui.node.NodeCoordinator) chain.coordinator != coordinator) {
         // Pack the integer position as two float bits (x high, y low) before converting it.
         long x = Float.floatToRawIntBits((int) (topLeft >> 32));
         long packed = Float.floatToRawIntBits((int) (topLeft & 0xffffffffL)) & 0xffffffffL | x << 32;
         long size = coordinator.c;
         androidx.compose.ui.node.NodeCoordinator outer = (androidx.compose.ui.node.NodeCoordinator) chain.coordinator;
         long converted = ComposeHelpers.roundPackedSize(de.dradefen.apps.ui.design.system.icons.R(coordinator, packed, true));
         // Here the passed bottomRight is not used: the corner is rebuilt as the converted
         // top-left plus the coordinator size, with each 32-bit half added on its own, so (10, 20)
         // plus size (30, 40) gives (40, 60).
         info = new RectChangeInfo(converted,
                 0xffffffffL & (int) (converted & 0xffffffffL) + (int) (size & 0xffffffffL)
                 | (long) ((int) (converted >> 32) + (int) (size >> 32)) << 32, windowTopLeft, windowBottomRight,
                 offset, matrix, modifierNode);
      } else {
         // When the node's coordinator is the chain's own coordinator, the rectangle is passed
         // through unchanged.
         info = new RectChangeInfo(topLeft, bottomRight, windowTopLeft, windowBottomRight, offset, matrix, modifierNode);
      }

      if (info == null) {
         return;
      }

      this.callback.invoke(info);
   }

   // Unlinks this entry from its registry, either from the keyed chain or from the detached list.
   public final void remove() {
      CallbackRegistry registry = this.owner;
      IntKeyMap entries = (IntKeyMap) registry.entries;
      int key = this.key;
      // The head is taken out of the map first, so every path below must put back whatever head
      // should remain.
      DrawCacheEntry head = (DrawCacheEntry) entries.remove(key);
      keyed: {
         if (head != null) {
            // Another entry heads the chain: it is written back, and the chain is walked to splice
            // this entry out; if the entry is not found, the search moves on to the detached list.
            if (head != this) {
               int index = entries.insertIndex(key);
               Object[] values = entries.values;
               Object previous = values[index];
               entries.keys[index] = key;
               values[index] = head;
               while (true) {
                  DrawCacheEntry following = head.next;
                  if (following == null) {
                     break keyed;
                  }
                  if (following == this) {
                     head.next = this.next;
                     this.next = null;
                     return;
                  }
                  head = following;
               }
            }
            DrawCacheEntry following = this.next;
            this.next = null;
            // This entry was the head, so its successor, if any, becomes the new head for the key.
            if (following != null) {
               int index = entries.insertIndex(key);
               Object[] values = entries.values;
               Object previous = values[index];
               entries.keys[index] = key;
               values[index] = following;
               return;
            }
            // No entry is left for the key: if J() holds and g is not -4, bits 63 and 60 are
            // cleared in the word two places past the node's index in the rect data.
            androidx.compose.ui.node.d layoutNode = DoubleUtils.layoutNodeOf(this.node.node);
            if (layoutNode.J()) {
               RectTracker rectManager = NodeOwners.ownerOf(layoutNode).getRectManager();
               if (layoutNode.g != -4) {
                  RectList rects = rectManager.rects;
                  int index = rectManager.indexOf(layoutNode);
                  ((long[]) rects.data)[index + 2] &= 0x6fffffffffffffffL;
                  return;
               }
            }
            return;
         }
      }
      // A head match advances the head; otherwise previous and current walk the list until this
      // entry is found or the end is reached.
      DrawCacheEntry current = (DrawCacheEntry) registry.detachedHead;
      if (current == this) {
         registry.detachedHead = current.next;
         this.next = null;
         return;
      }
      DrawCacheEntry following = current != null ? current.next : null;
      while (true) {
         DrawCacheEntry previous = current;
         current = following;
         if (current == null) {
            break;
         }
         if (current == this) {
            if (previous != null) {
               previous.next = current.next;
            }
            this.next = null;
            return;
         }
         following = current.next;
      }
   }
}

/*
 * Wraps a BringIntoViewRequester as a modifier element. create builds a BringIntoViewRequesterNode
 * holding the requester. update moves an existing node from its old requester to this element's
 * one. Equality and hashCode depend only on the requester, so two elements with the same requester
 * compare equal.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class BringIntoViewRequesterElement(public val requester: BringIntoViewRequester) : ModifierNodeElement() {
   public override fun equals(other: Any?): Boolean {
      if (this !== other) {
         if (other is BringIntoViewRequesterElement) {
            if (this.requester == other.requester) {
               return true
            }
         }
         return false
      }
      return true
   }

   public override fun hashCode(): Int {
      return requester.hashCode()
   }

   public override fun create(): ModifierNode {
      val node = BringIntoViewRequesterNode()
      node.requester = requester
      return node
   }

   public override fun update(node: ModifierNode) {
      val requesterNode = node as BringIntoViewRequesterNode
      val previous = requesterNode.requester
      // The old requester's field a receives j with the node before the new requester's field a
      // receives b. The node's requester field is assigned only after both calls. Requesters that
      // are not of type a skip their call.
      if (previous is androidx.compose.foundation.relocation.a) {
         previous.a.j(requesterNode)
      }
      val current = this.requester
      if (current is androidx.compose.foundation.relocation.a) {
         current.a.b(requesterNode)
      }
      requesterNode.requester = current
   }
}

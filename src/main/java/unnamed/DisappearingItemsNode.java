/*
 * Draw modifier node that paints the graphics layer of each entry in its animator's i list and
 * then draws the node's own content. Equality and hash code depend only on the animator. Attaching
 * stores the node in the animator's j field; detaching calls the animator's e(), clears its b
 * field and sets c to -1.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends ModifierNode implements DrawModifierNode {
   public androidx.compose.foundation.lazy.layout.f animator;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisappearingItemsNode)) {
         return false;
      } else {
         DisappearingItemsNode node = (DisappearingItemsNode)other;
         if (!Intrinsics.areEqual(this.animator, node.animator)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DisplayingDisappearingItemsNode(animator=");
      builder.append(this.animator);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void draw(CanvasDrawScope scope) {
      DrawContext drawContext = scope.drawContext;
      ArrayList items = this.animator.i;
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         androidx.compose.foundation.lazy.layout.e item = (androidx.compose.foundation.lazy.layout.e)items.get(index);
         androidx.compose.ui.graphics.layer.GraphicsLayer layer = item.o;
         // Entries without a layer are skipped.
         if (layer != null) {
            // Each layer is shifted by the entry's offset m minus the layer's top-left t; for
            // example m=(30,50) and t=(10,20) draw the layer moved by (20,30).
            long finalOffset = item.m;
            long topLeft = layer.t;
            // Both packed longs hold x in the high and y in the low 32 bits.
            float dx = (float)((int)(finalOffset >> 32)) - (float)((int)(topLeft >> 32));
            float dy = (float)((int)(finalOffset & 4294967295L)) - (float)((int)(topLeft & 4294967295L));
            ((DrawTransform)drawContext.state.transform).translate(dx, dy);

            // The finally block undoes the translation even if drawing throws, so the next entry
            // and the content start from the original origin.
            try {
               ComposeHelpers2.drawLayer(scope, layer);
            } finally {
               ((DrawTransform)drawContext.state.transform).translate(-dx, -dy);
            }
         }
      }

      // Content is drawn after the loop, so it lies above every layer.
      scope.drawContent();
   }

   @Override
   public final void onAttach() {
      this.animator.j = this;
   }

   @Override
   public final void onDetach() {
      androidx.compose.foundation.lazy.layout.f animator = this.animator;
      animator.e();
      animator.b = null;
      animator.c = -1;
   }
}

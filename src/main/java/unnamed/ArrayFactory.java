/*
 * Implements a no-argument Kotlin function that allocates a fresh array on every call; the Flow
 * array supplies only the length and its elements are never read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

// Creates an empty array sized to the handler count; the element type depends on the type tag.
public final class ArrayFactory implements Function0 {
   public final byte type;
   public final Flow[] elements;

   public ArrayFactory(Flow[] elements, byte type) {
      this.type = type;
      this.elements = elements;
   }

   @Override
   public final Object invoke() {
      Object array;
      // Tag 0 gives a Boolean array, tags 1 through 6 all give an Object array, and any other tag
      // gives an ArrayEntry array; every slot starts null, so three flows with tag 0 yield a
      // Boolean[3] of nulls.
      switch(this.type) {
      case 0:
         array = new Boolean[this.elements.length];
         break;
      case 1:
         array = new Object[this.elements.length];
         break;
      case 2:
         array = new Object[this.elements.length];
         break;
      case 3:
         array = new Object[this.elements.length];
         break;
      case 4:
         array = new Object[this.elements.length];
         break;
      case 5:
         array = new Object[this.elements.length];
         break;
      case 6:
         array = new Object[this.elements.length];
         break;
      default:
         array = new ArrayEntry[this.elements.length];
      }

      return array;
   }
}

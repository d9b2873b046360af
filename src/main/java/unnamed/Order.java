/*
 * Sortable pair, ordered by order first and by index when orders tie; toString shows both values.
 */
package unnamed;

public final class Order implements Comparable {
   public int index;
   public int order;

   @Override
   public final int compareTo(Object other) {
      Order that = (Order) other;
      int order = this.order;
      int otherOrder = that.order;
      // For example, (order 2, index 7) sorts after (2, 5) but before (3, 0).
      return order != otherOrder ? order - otherOrder : this.index - that.index;
   }

   @Override
   public final String toString() {
      return StringBuilderOutlines.appendIntAndBuild(new StringBuilder("Order{order=").append(this.order).append(", index="), this.index, '}');
   }
}

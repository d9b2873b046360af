/*
 * Hands out holders from a shared BoundedPool, creating one when acquire returns null.
 */
package unnamed;

public final class PooledHolder {
   public static final BoundedPool POOL = new BoundedPool(20);
   public int slot;
   public DefaultConstraints head;
   public DefaultConstraints tail;

   /**
    * A reused holder keeps its earlier slot, head and tail.
    */
   public static PooledHolder obtain() {
      PooledHolder pooled = (PooledHolder)POOL.acquire();
      PooledHolder holder = pooled;
      if (pooled == null) {
         holder = new PooledHolder();
      }

      return holder;
   }
}

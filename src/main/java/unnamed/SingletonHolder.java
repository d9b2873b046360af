/*
 * Holds one eagerly created instance in INSTANCE, built during class initialization.
 */
package unnamed;

public final class SingletonHolder
{
   public static final SingletonHolder INSTANCE;

   static
   {
      final SingletonHolder singletonHolder = new SingletonHolder();
      INSTANCE = singletonHolder;
   }
}

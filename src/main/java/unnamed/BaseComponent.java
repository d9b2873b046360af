/*
 * Abstract base that passes 0, the same value as DEFAULT_TYPE, to its parent constructor.
 */
package unnamed;

public abstract class BaseComponent extends ComponentBase implements ComponentContract {
   public static final int DEFAULT_TYPE = 0;

   protected BaseComponent() {
      super(0);
   }
}

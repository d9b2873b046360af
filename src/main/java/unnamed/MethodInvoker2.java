/*
 * Provides a value by calling a reflected static method with a receiver class and an int.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker2 extends ComposeHelpers2 {

  public final Method method;
  public final Class receiverClass;
  public final int argument;

  public MethodInvoker2(Method method, Class provider, int forObject) {
    this.method = method;
    this.receiverClass = provider;
    this.argument = forObject;
  }

  @Override
  public final Object provideValue() {
    try {
      Object[] arguments = new Object[2];

      Integer boxedForObject = this.argument;

      arguments[0] = this.receiverClass;
      arguments[1] = boxedForObject;
      // The null target means the method must be static; the int is boxed into the second argument
      // slot.
      return this.method.invoke(null, arguments);
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  /**
   * The unchecked cast lets any Throwable, including the checked exceptions of Method.invoke,
   * leave provideValue without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
    throw (T) e;
  }

  @Override
  public String toString() {
    return this.receiverClass.getName();
  }
}

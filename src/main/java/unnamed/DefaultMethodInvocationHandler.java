/*
 * Reflective handler that reports whether a method is an interface default method and invokes such
 * methods through DefaultMethodInvoker.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Invokes default interface methods; only supported from API 26 on.
 */
public final class DefaultMethodInvocationHandler extends MethodInvocationHandler {

  @Override
  public final Object invokeDefaultMethod(Method method, Class declaringClass, Object object, Object[] args)
      throws Throwable {
    // Below API 26 nothing is invoked: an error is logged and null is returned to the caller
    // instead.
    if (Build.VERSION.SDK_INT >= 26) {
      return DefaultMethodInvoker.invoke(method, declaringClass, object, args);
    } else {
      Errors.log("Calling default methods on API 24 and 25 is not supported");
      return null;
    }
  }

  @Override
  public final boolean isDefaultMethod(Method method) {
    return method.isDefault();
  }

  public DefaultMethodInvocationHandler(byte kind) {
    super(kind);
  }
}

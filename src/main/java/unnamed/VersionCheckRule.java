/*
 * A BaseLayout subclass with a shared DEFAULT built from 0, 1, 1. layout passes arguments.f(0) to
 * target.U and ignores its other arguments.
 */
package unnamed;

public final class VersionCheckRule extends BaseLayout {
   public static final VersionCheckRule DEFAULT = new VersionCheckRule(0, 1, 1);

   @Override
   public final void layout(od2 arguments, qs context, raa target, Environment environment, Extra extra) {
      target.U(arguments.f(0));
   }

   public VersionCheckRule(int first, int second, int third) {
      super(first, second, third);
   }
}

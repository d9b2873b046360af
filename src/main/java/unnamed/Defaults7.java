/*
 * Exposes ImmutableStore.EMPTY under the name DEFAULT as a shared constant.
 */
package unnamed;

public abstract class Defaults7 {
  public static final ImmutableStore DEFAULT = ImmutableStore.EMPTY;
}

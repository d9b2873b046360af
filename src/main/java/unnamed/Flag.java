/*
 * An immutable holder for a single boolean that is set at construction.
 */
package unnamed;

/**
 * A boolean value.
 */
public final class Flag {

  public final boolean enabled;

  public Flag(final boolean enabled) {
    this.enabled = enabled;
  }

}

/*
 * Shares StateKey.INITIAL as the default state for implementing types.
 */
package unnamed;

public interface Defaults5 {
   StateKey DEFAULT_STATE = StateKey.INITIAL;
}

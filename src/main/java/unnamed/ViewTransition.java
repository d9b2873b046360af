/*
 * Empty final subclass of um1 that adds no members.
 */
package unnamed;

public final class ViewTransition extends um1 {
}

/*
 * A final BaseState subtype that declares no members of its own.
 */
package unnamed;

public final class ErrorState extends BaseState {

}

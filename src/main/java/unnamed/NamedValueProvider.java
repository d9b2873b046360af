/*
 * UiError subtype that also reports an Integer priority and a source action.
 */
package unnamed;

public interface NamedValueProvider extends UiError {
   Integer getPriority();

   ConsumableMessageAction getSource();
}

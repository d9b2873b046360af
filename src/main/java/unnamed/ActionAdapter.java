/*
 * Adapts a one-argument dispatch to ActionFunction. apply rejects null text, passes only the key
 * to the wrapped action, and returns the position unchanged.
 */
package unnamed;

public final class ActionAdapter implements ActionFunction {
   public final DispatchFunction1 action;

   public ActionAdapter(DispatchFunction1 action) {
      super();
      this.action = action;
   }

   @Override
   public Object apply(Holder key, CharSequence text, int position) {
      text.getClass();
      this.action.invoke(key);
      return position;
   }
}

/*
 * Turns one of two UI inputs into an event for a callback: a Suggestion becomes OnSuggestionClick
 * and a String becomes OnSpeechRecognitionResult. In both cases ConfigurableDefaults.configure
 * runs on the shared store before the callback is called, and invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionDispatcher implements Function1 {
   public final byte variant;
   public final ConfigurableDefaults store;
   public final Function1 callback;

   public ActionDispatcher(final ConfigurableDefaults store, final Function1 callback, final byte variant) {
      this.variant = variant;
      this.store = store;
      this.callback = callback;
   }

   @Override
   public final Object invoke(final Object value) {
      Unit unit = Unit.INSTANCE;
      final Function1 callback = this.callback;
      final ConfigurableDefaults store = this.store;
      // Variant 0 expects a Suggestion; any other variant casts the argument to String, so an
      // argument of the wrong type fails with ClassCastException.
      switch (this.variant) {
         case 0:
            final Suggestion suggestion = (Suggestion)value;
            ConfigurableDefaults.configure(store);
            callback.invoke(new OnSuggestionClick(suggestion));
            break;
         default:
            final String text = (String)value;
            ConfigurableDefaults.configure(store);
            callback.invoke(new OnSpeechRecognitionResult(text));
      }

      return unit;
   }
}

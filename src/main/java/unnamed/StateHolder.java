package unnamed;

/**
 * Wraps one ServiceContainer that is fixed at construction. A null is stored as given.
 */
public final class StateHolder implements LazyHolder, StateSource, StateElement {
   public final ServiceContainer state;

   public StateHolder(ServiceContainer state) {
      this.state = state;
   }
}

package unnamed;

public final class StateHolder10 implements Tag2 {
  public final EmptyMarker2 delegate;

  public StateHolder10(EmptyMarker2 delegate) {
    this.delegate = delegate;
  }
}

/*
 * Produces a value chosen by kind when invoked; kinds 1 and above create new objects on each call.
 */
package unnamed;

public final class HazeStateFactory implements NoArgFunction {
  // selects which value invoke() produces
  public final byte kind;
  public final dev.chrisbanes.haze.a haze;

  public HazeStateFactory(dev.chrisbanes.haze.a aVar, byte b) {
    this.kind = b;
    this.haze = aVar;
  }

  @Override
  public final Object invoke() {
    byte b = this.kind;
    dev.chrisbanes.haze.a aVar = this.haze;
    switch (b) {
      case 0:
        return aVar.p0;
      case 1:
        return new HazeStateHolder(aVar);
      default:
        // Kinds other than 0 and 1 pair a kind-0 factory with a kind-0 HazeStateFunction over the
        // same haze object.
        return new FunctionPair(new HazeStateFactory(aVar, (byte) 0), new HazeStateFunction(aVar, (byte) 0));
    }
  }
}

package unnamed;

public final class ElevationFactory implements ModifierFactory {
   public static final ElevationFactory INSTANCE = new ElevationFactory();

   @Override
   public final Modifier2 create(float radius, boolean clip) {
      // radius is ignored. Elevation is always 1.0F and only clip is passed through.
      return new ElevationModifier(1.0F, clip);
   }
}

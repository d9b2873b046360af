package unnamed;

public abstract class ConcurrentDefaults {
   public static final ColorSchemeLocal defaultScope;

   static {
      DefaultFactory factory = new DefaultFactory((byte) 21);
      // One shared instance, built once when the class loads.
      defaultScope = new ColorSchemeLocal(factory, (byte) 0);
   }
}

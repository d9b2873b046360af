package unnamed;

public final class DefaultSink implements Destination {
   
   /**
    * Shared singleton that declares no members of its own.
    */
   public static final DefaultSink INSTANCE = new DefaultSink();
}

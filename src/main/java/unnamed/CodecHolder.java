/*
 * Creates four factory singletons once, in the static initializer: two cache factories around
 * CacheLambda variants 5 and 6, and two statement factories around StatementLambda variants 18 and
 * 19. A single flag decides for all four whether they are SharedFactory instances or the default
 * implementations.
 */
package unnamed;

public abstract class CodecHolder {
   public static final CacheFactory shortCodec;
   public static final CacheFactory longCodec;
   public static final StatementFactory codecWithFlag;
   public static final StatementFactory codecWithFlagAlt;

   static {
      CacheLambda shortLambda = new CacheLambda((byte)5);
      // Read once into a local, so all four choices below come from the same value.
      boolean useShared = FactoryFlags.useShared;
      shortCodec = useShared ? new SharedFactory(shortLambda) : new DefaultCacheFactory(shortLambda, (byte)0);
      CacheLambda longLambda = new CacheLambda((byte)6);
      longCodec = useShared ? new SharedFactory(longLambda) : new DefaultCacheFactory(longLambda, (byte)0);
      StatementLambda flagLambda = new StatementLambda((byte)18);
      codecWithFlag = useShared ? new SharedFactory(flagLambda) : new DefaultStatementFactory(flagLambda);
      StatementLambda flagAltLambda = new StatementLambda((byte)19);
      codecWithFlagAlt = useShared ? new SharedFactory(flagAltLambda) : new DefaultStatementFactory(flagAltLambda);
   }
}

/*
 * Provides two shared descriptor checks selected by the kind byte, each carrying a description
 * string passed to ValueParameterCheck2.
 */
package unnamed;

public final class FunctionPlacementCheck extends ValueParameterCheck2 {
   public static final FunctionPlacementCheck MEMBER_OR_EXTENSION;
   public static final FunctionPlacementCheck MEMBER_ONLY;
   public final byte kind;

   static {
      MEMBER_ONLY = new FunctionPlacementCheck("must be a member function", (byte)0);
      MEMBER_OR_EXTENSION = new FunctionPlacementCheck("must be a member or an extension function", (byte)1);
   }

   public FunctionPlacementCheck(String description, byte kind) {
      super(description, (byte)0);
      this.kind = kind;
   }

   @Override
   public final boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
      byte kind = this.kind;
      boolean result = true;
      // Kind 0 passes only when descriptor.D is non-null. Any other kind passes when D or y is
      // non-null, and fails only when both are null.
      switch(kind) {
      case 0:
         return descriptor.D == null ? false : result;
      default: {
         return descriptor.D == null && descriptor.y == null ? false : result;
      }
      }
   }
}

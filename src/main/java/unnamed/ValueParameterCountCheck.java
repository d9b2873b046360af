/*
 * Applies when the list from descriptor.L() has at least valueCount entries; the message passed to
 * the superclass ends in a plural s when valueCount exceeds 1.
 */
package unnamed;

public final class ValueParameterCountCheck extends ValueParameterCheck2 {
   public final byte valueCount;

   public ValueParameterCountCheck(int valueCount) {
      super(ResourceUtils.buildIntStrings(valueCount, "must have at least ", " value parameter").append(valueCount > 1 ? "s" : "").toString(), (byte)1);
      this.valueCount = (byte)valueCount;
   }

   @Override
   public boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
      return descriptor.L().size() >= this.valueCount;
   }
}

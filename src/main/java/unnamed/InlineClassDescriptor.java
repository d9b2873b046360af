/*
 * Serial descriptor for a value wrapped as an inline class, built with one element and always
 * reporting isInline as true. Equality compares the serial name, the inline flag, the type
 * parameter descriptors, the element count, and each element's serial name and kind. hashCode
 * scales the base hash by 31.
 */
package unnamed;

import java.util.Arrays;

public final class InlineClassDescriptor extends PluginGeneratedSerialDescriptor {
   public final boolean inline;

   public InlineClassDescriptor(String serialName, InlineClassSerializer serializer) {
      super(serialName, serializer, 1);
      this.inline = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof InlineClassDescriptor) {
            ValueDescriptor descriptor = (ValueDescriptor) other;
            if (this.serialName.equals(descriptor.getSerialName()) && ((InlineClassDescriptor) other).inline && Arrays.equals((ValueDescriptor[]) this.typeParameterDescriptors.getValue(), (ValueDescriptor[]) ((InlineClassDescriptor) other).typeParameterDescriptors.getValue()) && this.elementsCount == descriptor.getElementsCount()) {
               int count = this.elementsCount;

               // Elements are compared by serial name and kind only, so two descriptors whose
               // element descriptors differ in other details still count as equal.
               for (int i = 0; i < count; ++i) {
                  if (!Intrinsics.areEqual(this.getElementDescriptor(i).getSerialName(), descriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(this.getElementDescriptor(i).getKind(), descriptor.getElementDescriptor(i).getKind())) {
                     return false;
                  }
               }

               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return super.hashCode() * 31;
   }

   @Override
   public final boolean isInline() {
      return this.inline;
   }
}

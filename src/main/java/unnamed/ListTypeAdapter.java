/*
 * Serialization adapter that builds lists of one element type as an ArrayList and hands the
 * finished value out as an array of that type. The list descriptor comes from the element
 * serializer.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

public final class ListTypeAdapter extends TypeAdapter2 {
   public final TypeToken2 elementType;
   public final ListDescriptor codec;

   public ListTypeAdapter(TypeToken2 elementType, KSerializer elementCodec) {
      super(elementCodec);
      this.elementType = elementType;
      // Built once from the element serializer's descriptor; a null descriptor throws here.
      this.codec = new ListDescriptor(Objects.requireNonNull(elementCodec.getDescriptor()), (byte) 0);
   }

   @Override
   public final ValueDescriptor getCodec() {
      return this.codec;
   }

   @Override
   public final int size(Object value) {
      // size and insert work on the ArrayList being built, while iterator and length work on the
      // finished Object[].
      ArrayList list = (ArrayList) value;
      return list.size();
   }

   @Override
   public final Iterator iterator(Object value) {
      return new ArrayIterator((Object[]) value);
   }

   @Override
   public final int length(Object value) {
      return ((Object[]) value).length;
   }

   @Override
   public final Object toArray(Object value) {
      ArrayList list = (ArrayList) value;
      Class jClass = ComposeHelpers4.getJavaClass(this.elementType);
      // Array.newInstance creates an array of the element's runtime class, sized to list.size(),
      // so toArray fills it in place without allocating another.
      Object[] array = list.toArray((Object[]) Array.newInstance(jClass, list.size()));
      return array;
   }

   @Override
   public final void insert(int index, Object list, Object element) {
      ArrayList target = (ArrayList) list;
      target.add(index, element);
   }

   @Override
   public final Object unwrap(Object value) {
      throw null;
   }
}

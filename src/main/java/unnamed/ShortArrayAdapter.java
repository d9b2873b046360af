/*
 * Serializes ShortArrayHolder values as lists of shorts, on top of PrimitiveArraySerializer.
 * Encoding writes each short inline at its index. Decoding fills a ShortArrayBuilder that starts
 * from an existing array and appends each decoded short at the current position.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

public final class ShortArrayAdapter extends PrimitiveArraySerializer {
   public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortArrayBase.INSTANCE);

   @Override
   public final int collectionSize(Object value) {
      return ((ShortArrayHolder)value).array.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      ShortArrayBuilder shortBuilder = (ShortArrayBuilder)builder;
      short element = decoder.decodeInlineElement(descriptor, index).decodeShort();
      // Room is ensured before the write, so the position stays within the buffer.
      ArrayBuilderSupport.ensureRoom(shortBuilder);
      shortBuilder.buffer[shortBuilder.position++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      short[] array = ((ShortArrayHolder)value).array;
      ShortArrayBuilder builder = new ShortArrayBuilder();
      // The builder starts on the holder's array, with position at its end, so decoded elements
      // are appended after the existing ones.
      builder.buffer = array;
      builder.position = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      short[] empty = new short[0];
      return new ShortArrayHolder(empty);
   }

   @Override
   public final void writeContent(Encoder encoder, Object value, int collectionSize) {
      short[] content = ((ShortArrayHolder)value).array;

      int index;
      // collectionSize must not exceed the array length, or the indexing throws.
      for(index = 0; index < collectionSize; ++index) {
         encoder.encodeInlineElement(descriptor, index).encodeShort(content[index]);
      }

   }

   public ShortArrayAdapter(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}

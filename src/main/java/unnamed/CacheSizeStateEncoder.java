/*
 * Encodes a CacheSizeState into an EncoderContext as two tagged fields: the current size under tag
 * 1 and the maximum size under tag 2. The static initializer builds each field descriptor once
 * from a one-entry annotation map, and encode writes both values in that fixed order through the
 * shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeStateEncoder implements ValueEncoder {
   public static final CacheSizeStateEncoder INSTANCE = new CacheSizeStateEncoder();
   public static final EncoderField CURRENT_CACHE_SIZE_DESCRIPTOR;
   public static final EncoderField MAX_CACHE_SIZE_DESCRIPTOR;

   static {
      ProtoTagBuilder currentBuilder = ProtoTagBuilder.create();
      currentBuilder.tag = 1;
      // Each descriptor's property map holds only its tag annotation, so changing the number set
      // on the builder changes the tag attached to that field.
      HashMap currentProperties = MiscUtils.singletonHashMap(ProtoFieldAnnotation.class, currentBuilder.build());
      CURRENT_CACHE_SIZE_DESCRIPTOR = new EncoderField(MiscUtils.toUnmodifiableMap(currentProperties), "currentCacheSizeBytes");
      ProtoTagBuilder maxBuilder = ProtoTagBuilder.create();
      maxBuilder.tag = 2;
      HashMap maxProperties = MiscUtils.singletonHashMap(ProtoFieldAnnotation.class, maxBuilder.build());
      MAX_CACHE_SIZE_DESCRIPTOR = new EncoderField(MiscUtils.toUnmodifiableMap(maxProperties), "maxCacheSizeBytes");
   }

   @Override
   public final void encode(Object object, Object dataEncoderContext) throws IOException {
      CacheSizeState state = (CacheSizeState)object;
      EncoderContext context = (EncoderContext)dataEncoderContext;
      // The object must be a CacheSizeState and the context an EncoderContext, or these casts
      // throw ClassCastException.
      context.add(CURRENT_CACHE_SIZE_DESCRIPTOR, state.currentCacheSizeBytes);
      context.add(MAX_CACHE_SIZE_DESCRIPTOR, state.maxCacheSizeBytes);
   }
}

/*
 * Collects lazy-layout items into an IntervalStore: the constructor runs the caller's block on
 * this builder, and each item or items call appends one ItemInterval holding a key function, a
 * content-type function and composable content. d() hands the filled store to the base class.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;

public final class LazyContentBuilder extends androidx.compose.foundation.lazy.layout.b {
   public final IntervalStore intervals = new IntervalStore();

   public LazyContentBuilder(Function1 block) {
      // The intervals field initializer has already run at this point, so the block can append
      // during construction.
      block.invoke(this);
   }

   // Adds a single item; bit 0 of defaultsMask means the key was not given
   public static void item(LazyContentBuilder builder, Object key, ItemContentLambda content, int defaultsMask) {
      ValueLambda noKey = null;
      if ((defaultsMask & 1) != 0) {
         key = null;
      }
      IntervalStore intervals = builder.intervals;
      // Without a key the interval gets no key function at all, rather than one that returns null.
      ValueLambda keyFunction = key != null ? new ValueLambda(key, (byte) 0) : noKey;
      SelectorLambda contentType = new SelectorLambda((byte) 26);
      WrappingLambda itemBody = new WrappingLambda(content, (byte) 4);
      ComposableLambdaImpl composable = new ComposableLambdaImpl(-857469575, true, itemBody);
      intervals.add(1, new ItemInterval(keyFunction, contentType, composable));
   }

   // Adds count items; bits 1 and 2 of defaultsMask mean key and contentType were not given
   public static void itemsWithDefaults(LazyContentBuilder builder, int count, Function1 key, ContentTypeLambda contentType, ComposableLambdaImpl content, int defaultsMask) {
      // Example: defaultsMask 6 turns the given key into null and replaces contentType with
      // SharedLambdas.DEFAULT_CONTENT_TYPE.
      builder.items(count, (defaultsMask & 2) != 0 ? null : key, (defaultsMask & 4) != 0 ? SharedLambdas.DEFAULT_CONTENT_TYPE : contentType, content);
   }

   @Override
   public final IntervalStore d() {
      return this.intervals;
   }

   public final void items(int count, Function1 key, Function1 contentType, ComposableLambdaImpl itemContent) {
      ItemInterval interval = new ItemInterval(key, contentType, itemContent);
      this.intervals.add(count, interval);
   }
}

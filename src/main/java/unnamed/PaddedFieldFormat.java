/*
 * Static helpers that each append one zero-padded formatting step to a builder. Each casts the
 * format to PlaybackListener, so callers must pass an object implementing both types; the date
 * variant wraps its step in one further layer before emitting it.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public interface PaddedFieldFormat extends FieldFormat {

   static void addZeroPaddedField(PaddedFieldFormat format) {
      Padding padding = Padding.ZERO;
      PlaybackListener listener = (PlaybackListener) format;
      padding.getClass();
      listener.onEvent(new FormatStep(new ZeroPaddedField(padding)));
   }

   static void addZeroPaddedFieldOfDate(PaddedFieldFormat format) {
      Padding padding = Padding.ZERO;
      PlaybackListener listener = (PlaybackListener) format;
      padding.getClass();
      listener.onEvent(new kotlinx.datetime.internal.format.d(new FormatStep(new PaddingFormat(padding))));
   }

   static void addPaddedField(PaddedFieldFormat format) {
      Padding padding = Padding.ZERO;
      PlaybackListener listener = (PlaybackListener) format;
      padding.getClass();
      listener.onEvent(new FormatStep(new PaddedField(padding)));
   }
}

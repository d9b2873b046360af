/*
 * Writes a StringBuffer value as its string content; a null buffer writes a null string.
 */
package unnamed;

public class StringBufferAdapter extends ValueWriterBase {
   @Override
   public final void writeValue(ValueOutput output, Object value) {
      StringBuffer buffer = (StringBuffer)value;
      String text;
      if (buffer == null) {
         text = null;
      } else {
         text = buffer.toString();
      }

      output.writeString(text);
   }
}

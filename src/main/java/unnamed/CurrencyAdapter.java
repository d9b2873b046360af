/*
 * Serializes a Currency as its ISO 4217 code string, such as EUR.
 */
package unnamed;

import java.util.Currency;
import com.squareup.moshi.JsonWriter;

public class CurrencyAdapter extends TypeAdapter {
   
   @Override
   public final void write(JsonWriter writer, Object value) {
      writer.value(((Currency) value).getCurrencyCode());
   }
}

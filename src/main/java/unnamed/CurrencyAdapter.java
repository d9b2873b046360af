package unnamed;

import java.util.Currency;

public class CurrencyAdapter extends TypeAdapter {
   
   @Override
   public final void write(JsonWriter writer, Object value) {
      writer.value(((Currency) value).getCurrencyCode());
   }
}

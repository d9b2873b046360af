/*
 * Reads and writes an object with one nullable "items" field. The nested value is handled by
 * NodeItemsAdapter wrapped in an ObjectAdapter, and the result is kept in an ItemsHolder.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.squareup.moshi.JsonAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ItemsJsonAdapter implements Adapter {
   public static final ItemsJsonAdapter INSTANCE = new ItemsJsonAdapter();
   public static final List RESPONSE_NAMES = CollectionsKt.listOf("items");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters context) {
      reader.getClass();
      context.getClass();
      NodeItems items = null;

      // The loop runs while selectName reports index 0, the only name in RESPONSE_NAMES. A
      // repeated key overwrites the earlier value, and a missing key leaves items null.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         ObjectAdapter adapter = new ObjectAdapter(NodeItemsAdapter.INSTANCE, false);
         Object value;
         // An explicit JSON null is consumed with nextNull, so the reader moves past it instead of
         // handing it to the object adapter.
         if (reader.peek() == JsonReader$Token.NULL) {
            reader.nextNull();
            value = null;
         } else {
            value = adapter.fromJson(reader, context);
         }
         items = (NodeItems)value;
      }

      return new ItemsHolder(items);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) {
      ItemsHolder holder = (ItemsHolder)value;
      writer.getClass();
      context.getClass();
      holder.getClass();
      // The key is always written, with a JSON null when the holder's items is null.
      writer.name("items");
      ObjectAdapter adapter = new ObjectAdapter(NodeItemsAdapter.INSTANCE, false);
      NodeItems items = holder.items;
      if (items == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, context, items);
      }

   }
}

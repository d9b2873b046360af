/*
 * Apollo adapter for TypedItem, which pairs a __typename string with an Item. Reading takes
 * __typename from the leading names and then lets ItemAdapter read the rest. Writing emits
 * __typename first and then the item's fields. When no __typename was read,
 * ComposeHelpers.throwMissingField is called.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAwareAdapter implements Adapter {
   public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();
   public static final List typenameKeys = CollectionsKt.listOf("__typename");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      String typename = null;

      // Keeps reading while the next name is __typename, which is index 0 of typenameKeys; when it
      // repeats, the last value read wins.
      while(reader.selectName(typenameKeys) == 0) {
         typename = (String)Adapters.STRING.fromJson(reader, customScalarAdapters);
      }

      reader.endArray();
      Item item = ItemAdapter.fromJson(reader, customScalarAdapters);
      if (typename != null) {
         return new TypedItem(typename, item);
      } else {
         ComposeHelpers.throwMissingField(reader, "__typename");
         throw null;
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      TypedItem typedItem = (TypedItem)value;
      writer.name("__typename");
      Adapters.STRING.toJson(writer, customScalarAdapters, typedItem.typename);
      List fieldNames = ItemAdapter.fieldNames;
      ItemAdapter.toJson(writer, customScalarAdapters, typedItem.item);
   }
}

/*
 * Converts a content item to and from JSON with the fields id, assetId and publishDate. fromJson
 * keeps asking the reader for the next name matched against OPTIONS and decodes each known field
 * with its scalar adapter. It builds a ContentItem once no further name matches. toJson writes the
 * same three fields in the same order.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ContentItemJsonAdapter implements Adapter {
   
   public static final ContentItemJsonAdapter INSTANCE = new ContentItemJsonAdapter();
   
   public static final List OPTIONS = CollectionsKt.listOf(new String[]{"id", "assetId", "publishDate"});
   
   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      // The getClass calls act as null checks and throw NullPointerException for a null argument.
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      String assetId = null;
      Object publishDate = null;
      
      while (true) {
         // The index follows the OPTIONS order (0 id, 1 assetId, 2 publishDate); any other value
         // ends the object. A repeated field overwrites the earlier value.
         int index = reader.selectName(ContentItemJsonAdapter.OPTIONS);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // id and publishDate are required and a missing one goes to throwMissingField;
                  // assetId may stay null.
                  if (id == null) {
                     ComposeHelpers.throwMissingField(reader, "id");
                     throw null;
                  }
                  
                  if (publishDate != null) {
                     return new ContentItem(publishDate, id, assetId);
                  }
                  
                  ComposeHelpers.throwMissingField(reader, "publishDate");
                  throw null;
               }
               
               // publishDate is decoded through the date adapter and stays an untyped Object.
               publishDate = Adapters.DATE.fromJson(reader, customScalarAdapters);
               continue;
            }
            
            assetId = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            continue;
         }
         
         id = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
      }
   }
   
   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      ContentItem value1 = (ContentItem) value;
      
      writer.getClass();
      customScalarAdapters.getClass();
      value1.getClass();
      writer.name("id");
      Adapters.STRING.toJson(writer, customScalarAdapters, value1.id);
      writer.name("assetId");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value1.assetId);
      writer.name("publishDate");
      AdapterType stringAdapter = Adapters.STRING;
      // publishDate is written as a generic JSON value, not through the string adapter.
      JsonValues.writeValue(writer, value1.publishDate);
   }
}

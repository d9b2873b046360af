/*
 * Returns one protobuf Schema per message class, building it on the first request and caching it
 * in a ConcurrentHashMap. The class must be assignable to n, or to x.a when x.a is set. Its
 * MessageInfo then comes from the factory, and its flags and syntax pick how the schema is built.
 * Classes assignable to n get the LITE helper sets and all others get FULL. putIfAbsent makes
 * racing callers settle on one cached schema even if several were built.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
   public static final SchemaRegistry INSTANCE = new SchemaRegistry();
   public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
   public final FactoryHolder factory = new FactoryHolder((byte) 1);

   public final Schema schemaFor(Class messageType) {
      NullChecks.requireNonNull(messageType, "messageType");
      ConcurrentHashMap cache = this.schemaCache;
      Schema schema = (Schema)cache.get(messageType);
      Object entry;
      if (schema == null) {
         Class generatedMessageClass = com.google.protobuf.x.a;
         // A class not assignable to n must be assignable to x.a whenever x.a is non-null;
         // otherwise CoroutineErrors.fail is called and null is returned.
         if (!com.google.protobuf.n.class.isAssignableFrom(messageType)) {
            generatedMessageClass = com.google.protobuf.x.a;
            if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
               CoroutineErrors.fail("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
               return null;
            }
         }

         MessageInfo messageInfo = ((MessageInfoFactory)this.factory.value).messageInfoFor(messageType);
         Object newInstance;
         // When flag bit 2 is set, an r instance is built from unknown-field, extension and
         // default-instance parts; otherwise q.w builds one from the whole MessageInfo.
         if ((messageInfo.flags & 2) == 2) {
            if (com.google.protobuf.n.class.isAssignableFrom(messageType)) {
               com.google.protobuf.b0 unknownFields = com.google.protobuf.x.c;
               ExtensionSchema extensions = ExtensionSchemas.LITE;
               DefaultMessage defaultInstance = messageInfo.defaultInstance;
               newInstance = new com.google.protobuf.r(unknownFields, extensions, defaultInstance);
            } else {
               com.google.protobuf.z unknownFields = com.google.protobuf.x.b;
               ExtensionSchema extensions = ExtensionSchemas.FULL;
               // FULL extensions can be null; the runtime is then reported as not loaded, and null
               // is returned.
               if (extensions == null) {
                  CoroutineErrors.abort("Protobuf runtime is not correctly loaded.");
                  return null;
               }
               DefaultMessage defaultInstance = messageInfo.defaultInstance;
               newInstance = new com.google.protobuf.r(unknownFields, extensions, defaultInstance);
            }
         } else if (com.google.protobuf.n.class.isAssignableFrom(messageType)) {
            switch (messageInfo.getSyntax()) {
               // PROTO3 messages pass null for the extension schema; any other syntax passes the
               // matching extension schema.
               case PROTO3:
                  newInstance = com.google.protobuf.q.w(messageInfo, InstanceFactories.LITE, ListFieldSchemas.LITE, com.google.protobuf.x.c, null, MapFieldSchemas.LITE);
                  break;
               default:
                  newInstance = com.google.protobuf.q.w(messageInfo, InstanceFactories.LITE, ListFieldSchemas.LITE, com.google.protobuf.x.c, ExtensionSchemas.LITE, MapFieldSchemas.LITE);
                  break;
            }
         } else {
            switch (messageInfo.getSyntax()) {
               case PROTO3:
                  newInstance = com.google.protobuf.q.w(messageInfo, InstanceFactories.FULL, ListFieldSchemas.FULL, com.google.protobuf.x.b, null, MapFieldSchemas.FULL);
                  break;
               default:
                  InstanceFactory instanceFactory = InstanceFactories.FULL;
                  ListFieldSchema listFieldSchema = ListFieldSchemas.FULL;
                  com.google.protobuf.z unknownFields = com.google.protobuf.x.b;
                  ExtensionSchema extensions = ExtensionSchemas.FULL;
                  if (extensions != null) {
                     newInstance = com.google.protobuf.q.w(messageInfo, instanceFactory, listFieldSchema, unknownFields, extensions, MapFieldSchemas.FULL);
                     break;
                  }
                  CoroutineErrors.abort("Protobuf runtime is not correctly loaded.");
                  return null;
            }
         }

         // If another thread stored a schema first, that one is returned and newInstance is
         // dropped, so every caller for a class gets the same instance.
         Schema existing = (Schema)cache.putIfAbsent(messageType, newInstance);
         if (existing != null) {
            entry = existing;
         } else {
            entry = newInstance;
         }
      } else {
         entry = schema;
      }

      return (Schema)entry;
   }
}

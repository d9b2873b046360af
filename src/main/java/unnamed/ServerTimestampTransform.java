/*
 * Firestore-style transform that marks a field as a server timestamp. In the local view the field
 * becomes a map holding the server_timestamp type marker, the local write time and, if there was
 * one, the value it replaced. When the remote result arrives, it replaces the field as is.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class ServerTimestampTransform implements TransformOperation {
   public static final ServerTimestampTransform INSTANCE = new ServerTimestampTransform();

   @Override
   public final FieldProto computeBaseValue(FieldProto previousValue) {
      // Returns no base value for any input.
      return null;
   }

   @Override
   public final FieldProto applyToRemoteDocument(FieldProto previousValue, FieldProto transformResult) {
      // The remote result replaces the field, and the previous value is ignored.
      return transformResult;
   }

   @Override
   public final FieldProto applyToLocalView(FieldProto previousValue, Timestamp localWriteTime) {
      ValueBuilder typeBuilder = FieldProto.newBuilder();
      typeBuilder.setStringValue("server_timestamp");
      FieldProto typeValue = (FieldProto)typeBuilder.build();
      MessageBuilder writeTimeBuilder = FieldProto.newBuilder();
      MessageBuilder timestampBuilder = com.google.protobuf.y.v();
      // Seconds and nanos of the local write time are copied one at a time into a protobuf
      // timestamp, each preceded by copyOnWrite on the builder.
      long seconds = localWriteTime.a;
      timestampBuilder.copyOnWrite();
      ((com.google.protobuf.y)timestampBuilder.instance).x(seconds);
      int nanos = localWriteTime.b;
      timestampBuilder.copyOnWrite();
      ((com.google.protobuf.y)timestampBuilder.instance).w(nanos);
      writeTimeBuilder.copyOnWrite();
      ((FieldProto)writeTimeBuilder.instance).setTimestampValue((com.google.protobuf.y)timestampBuilder.build());
      FieldProto writeTimeValue = (FieldProto)writeTimeBuilder.build();
      // The result map always holds __type__ and __local_write_time__.
      MapValueBuilder mapBuilder = MapValue.newBuilder();
      mapBuilder.putFields("__type__", typeValue);
      mapBuilder.putFields("__local_write_time__", writeTimeValue);
      // Nested server timestamps keep only the value they originally replaced.
      if (MiscUtils.isServerTimestamp(previousValue)) {
         previousValue = MiscUtils.getPreviousValue(previousValue);
      }

      // A null previous value leaves __previous_value__ out of the map.
      if (previousValue != null) {
         mapBuilder.putFields("__previous_value__", previousValue);
      }

      ValueBuilder resultBuilder = FieldProto.newBuilder();
      resultBuilder.setMapValue(mapBuilder);
      return (FieldProto)resultBuilder.build();
   }
}

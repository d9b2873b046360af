/*
 * Holds one shared field-info descriptor built once at class load. It pairs a STRING type with a
 * MESSAGE type and FieldProto's default instance.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class ProtoFieldDefaults {
  public static final FieldInfo defaults;

  static {
    WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.STRING;
    WireFormat$FieldType wireFormat$FieldType_2 = WireFormat$FieldType.MESSAGE;
    FieldProto fieldProto = FieldProto.getDefaultInstance();
    defaults = new FieldInfo(wireFormat$FieldType, wireFormat$FieldType_2, fieldProto);
  }
}

/*
 * Holds the default protobuf map entry descriptor for string keys mapped to message values, with
 * the default FieldProto instance as the default value.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class MapEntryDefaults {

    public static final MapEntryDescriptor MAP_ENTRY_DEFAULT;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.STRING;
        WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
        FieldProto value = FieldProto.getDefaultInstance();
        MAP_ENTRY_DEFAULT = new MapEntryDescriptor(keyType, valueType, value);
    }
}

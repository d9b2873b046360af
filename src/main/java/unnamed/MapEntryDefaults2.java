/*
 * Builds, once at class load, the shared MapEntryMetadata whose entry values default to
 * FieldProto.defaultInstance().
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

// Map entry metadata with string keys and message values
public abstract class MapEntryDefaults2 {

    public static final MapEntryMetadata DEFAULT_MAP_ENTRY;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.STRING;
        WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
        FieldProto defaultValue = FieldProto.defaultInstance();
        DEFAULT_MAP_ENTRY = new MapEntryMetadata(keyType, valueType, defaultValue);
    }
}

/*
 * Streams objects as JSON through an Android JsonWriter and picks a representation by runtime
 * type. encodeValue handles nulls, numbers, arrays, collections and maps directly, then looks up a
 * per-class object encoder or value encoder, and otherwise hands non-enum objects to a fallback
 * encoder; enums become numbers or names. Encoders call back into the add methods and encodeField,
 * which write a name and then a value, so every write goes to the same writer and must follow JSON
 * nesting order.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueEncoderContext implements FieldContext, JsonWriter2 {
    /**
     * Set to true by the constructor and final, so ensureActive never fails for these instances.
     */
    public final boolean active;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectFieldEncoder fallbackEncoder;
    /**
     * When set, a field whose value is null is skipped entirely, name included; otherwise it is
     * written as an explicit JSON null.
     */
    public final boolean ignoreNullValues;

    public JsonValueEncoderContext(Writer writer, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean z) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = z;
    }

    public final void ensureActive() {
        if (!this.active) {
            Failures.invalidState("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final FieldContext addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Delegates to encodeField, so the ignoreNullValues rule also applies to object fields.
        encodeField(obj, fieldDescriptor.name);
        return this;
    }

    public final JsonValueEncoderContext encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                ensureActive();
                // A byte array becomes a single Base64 string rather than a JSON array; flag 2 is
                // Base64.NO_WRAP, so no line breaks are inserted.
                jsonWriter.value(Base64.encodeToString((byte[]) obj, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    ensureActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                // Boxed elements are encoded one at a time, so a null element becomes JSON null.
                for (Object obj2 : (Number[]) obj) {
                    encodeValue(obj2);
                }
            } else {
                // Any other object array is encoded element by element, so nested arrays produce
                // nested JSON arrays.
                for (Object obj3 : (Object[]) obj) {
                    encodeValue(obj3);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // A collection keeps its iterator order, and each element is encoded recursively.
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // A non-String key fails the cast here and is rethrown as an EncodingException
                    // that names the key and its class.
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass does not match its parent's
        // encoder. Object encoders get surrounding braces, while value encoders below write a bare
        // value.
        ObjectFieldEncoder objectEncoder = (ObjectFieldEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.accept(obj, this);
            jsonWriter.endObject();
            return this;
        }
        ScalarValueEncoder valueEncoder = (ScalarValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.accept(obj, this);
            return this;
        }
        // Enums must not reach the fallback, so only non-enum types are wrapped in braces and
        // handed to it.
        if (!(obj instanceof Enum)) {
            jsonWriter.beginObject();
            this.fallbackEncoder.accept(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // A NumberedEnum constant is written as its number; any other enum is written by name(),
        // so a constant RED becomes "RED".
        if (obj instanceof NumberedEnum) {
            int number = ((NumberedEnum) obj).getNumber();
            ensureActive();
            jsonWriter.value(number);
        } else {
            String name = ((Enum) obj).name();
            ensureActive();
            jsonWriter.value(name);
        }
        return this;
    }

    public final JsonValueEncoderContext encodeField(Object obj, String str) throws IOException {
        // With ignoreNullValues, a null value writes nothing, so no name is left without a value:
        // a field x set to null is absent from the output.
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            ensureActive();
            this.writer.name(str);
            encodeValue(obj);
            return this;
        }
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        // Without ignoreNullValues, the name and then a null are written, giving "x":null.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    @Override
    public final JsonWriter2 name2(String str) throws IOException {
        ensureActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final FieldContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final FieldContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final FieldContext addDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final FieldContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final JsonWriter2 value(boolean z) throws IOException {
        ensureActive();
        this.writer.value(z);
        return this;
    }
}

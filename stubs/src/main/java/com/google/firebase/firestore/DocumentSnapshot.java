// Stand-in for Cloud Firestore's document snapshot (firebase-firestore is not served here): a copy of one document.
// toObject fills a new instance (made by its no-argument constructor) field by field from the document's values,
// a field named by its @PropertyName where it has one.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * Unlike Firestore, which reads a dotted name as a path into nested maps, this stub looks the
     * whole string up as one top-level key.
     */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * Unlike Firestore, which throws when the value is not a String, this stub returns any value's
     * toString().
     */
    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : value.toString();
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Class<?> c = valueType; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    PropertyName name = field.getAnnotation(PropertyName.class);
                    String key = name != null ? name.value() : field.getName();
                    if (Modifier.isStatic(field.getModifiers()) || !data.containsKey(key)) continue;
                    field.setAccessible(true);
                    field.set(object, convert(data.get(key), field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + valueType.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number number = (Number) value;
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        if (type == int.class || type == Integer.class) return number.intValue();
        return value;
    }
}

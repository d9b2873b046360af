/*
 * Supplies built-in body converters for HTTP calls, and the byte variant decides which family of
 * types one instance serves. Variant 0 handles raw ResponseBody, Void and Unit responses and
 * RequestBody requests. Variant 1 unwraps Optional responses by asking the retrofit instance for
 * the next converter of the inner type. For responses any other variant, and for requests variant
 * 2, map String and the eight primitive types, boxed or not, to scalar converters. A null result
 * declines the type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlin.Unit;

public final class BuiltInConverterFactory extends ConverterFactory {
    /**
     * Fixed at construction; both methods switch on it, so one class stands in for several
     * factories.
     */
    public final byte variant;

    public BuiltInConverterFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotationArr, RetrofitInstance retrofit) {
        BodyConverter converter;
        switch (this.variant) {
            case 0:
                if (type == ResponseBody.class) {
                    // The StreamingMarker annotation on the call selects the streaming converter;
                    // without it the body goes through the buffering one.
                    return InternalUtils.hasAnnotationOfType(annotationArr, StreamingMarker.class) ? MultiCodec.STREAMING : ResponseConverters.BUFFERING;
                }
                if (type == Void.class) {
                    return ScalarConverters.VOID;
                }
                // Unit is served only while InternalUtils.enabled is set; otherwise Unit, like any
                // other type in this branch, gets null.
                if (!InternalUtils.enabled || type != Unit.class) {
                    return null;
                }
                return FieldSetRegistry.UNIT;
            case 1:
                if (InternalUtils.getRawClass(type) != Optional.class) {
                    return null;
                }
                // Looks up the converter after this factory for the first type argument, so
                // Optional<Episode> asks for Episode, and wraps that delegate in a
                // DelegatingConverter tagged 15.
                BodyConverter delegate = retrofit.nextResponseBodyConverter(InternalUtils.getTypeArgument(0, (ParameterizedType) type), annotationArr);
                return new DelegatingConverter(delegate, (byte) 15);
            default:
                if (type == String.class) {
                    return MultiCodec.TAG_18;
                }
                // Each check accepts both the boxed class and the primitive TYPE, so int.class and
                // Integer.class both reach IntegerConverterHolder.INSTANCE; a type matching none
                // leaves converter null.
                if (type != Boolean.class && type != Boolean.TYPE) {
                    if (type != Byte.class && type != Byte.TYPE) {
                        if (type != Character.class && type != Character.TYPE) {
                            if (type != Double.class && type != Double.TYPE) {
                                if (type != Float.class && type != Float.TYPE) {
                                    if (type != Integer.class && type != Integer.TYPE) {
                                        if (type != Long.class && type != Long.TYPE) {
                                            converter = (type == Short.class || type == Short.TYPE) ? MediaTypeTagHolder.TAG_18 : null;
                                        } else {
                                            converter = ResponseConverters.LONG;
                                        }
                                    } else {
                                        converter = IntegerConverterHolder.INSTANCE;
                                    }
                                } else {
                                    converter = ScalarConverters.FLOAT;
                                }
                            } else {
                                converter = FieldSetRegistry.DOUBLE;
                            }
                        } else {
                            converter = MultiCodec.TAG_17;
                        }
                    } else {
                        converter = MediaTypeTagHolder.TAG_17;
                    }
                } else {
                    converter = ResponseConverters.BOOLEAN;
                }
                return converter;
        }
    }

    @Override
    public BodyConverter requestBodyConverter(Type type, Annotation[] annotationArr) {
        switch (this.variant) {
            case 0:
                return RequestBody.class.isAssignableFrom(InternalUtils.getRawClass(type)) ? MediaTypeTagHolder.REQUEST_BODY : null;
            case 2:
                // Every scalar type shares one request converter, while responses pick a converter
                // per type.
                if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
                    return ScalarRequestConverter.INSTANCE;
                }
                return null;
            default:
                // Variant 1 and any variant not listed defer to the base class for request bodies.
                return super.requestBodyConverter(type, annotationArr);
        }
    }
}

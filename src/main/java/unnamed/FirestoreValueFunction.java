/*
 * An expression step that evaluates a source function on a document value and converts the result
 * according to the operation byte. The conversions are boolean negation, string length in code
 * points, integer microseconds, milliseconds or seconds to a timestamp, and a timestamp to
 * microseconds, milliseconds or its u() component. Every case shares one gate: a source error
 * yields EvaluationError, a missing value or the type case mapped to 1 yields NULL_VALUE, and any
 * other type differing from expectedType yields EvaluationError. Exceptions thrown inside the
 * evaluation also become EvaluationError, so callers get a result object rather than an exception.
 */
package unnamed;

import com.google.firestore.v1.Value$ValueTypeCase;
import kotlin.jvm.functions.Function1;

public final class FirestoreValueFunction implements Function1 {

    /**
     * Selects the conversion: 0 to 6 have their own cases, and every other value uses the last
     * one.
     */
    public final byte operation;
    /**
     * Inner expression evaluated on each document; its result is cast to ExpressionResult.
     */
    public final Function1 source;
    /**
     * Type case the inner value must have; a present value of a different type makes the result
     * EvaluationError.
     */
    public final Value$ValueTypeCase expectedType;

    public FirestoreValueFunction(Function1 source, Value$ValueTypeCase expectedType, byte operation) {
        this.operation = operation;
        this.source = source;
        this.expectedType = expectedType;
    }

    /**
     * Each case repeats the same evaluate-then-gate steps and differs only in the final
     * conversion. valueType starts null and is set only when the result carries a value.
     */
    @Override
    public final Object invoke(Object input) {
        // The local named source holds the operation byte, not the source function.
        final byte source = this.operation;
        final Value$ValueTypeCase expectedType = this.expectedType;
        Value$ValueTypeCase valueType = null;
        final Function1 sourceFunction = this.source;
        // The cast and the getClass check sit outside the try. A non-document input therefore
        // throws ClassCastException, and a null input throws NullPointerException, instead of
        // becoming EvaluationError.
        final com.google.firebase.firestore.model.a document = (com.google.firebase.firestore.model.a) input;
        switch (source) {
            case 0: {
                document.getClass();
                try {
                    // A failure reported by the source short-circuits to EvaluationError before
                    // the value is inspected.
                    final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                    if (result.isError()) {
                        return EvaluationError.INSTANCE;
                    } else {
                        final FieldProto value = result.getValue();
                        if (value != null) {
                            valueType = value.getValueTypeCase();
                        }
                        // valueType stays null when the result has no value. That case and the
                        // type case the switch map assigns 1 both count as null input, so the step
                        // propagates NULL_VALUE instead of an error.
                        final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                        if (typeIndex == -1 || typeIndex == 1) {
                            return ExpressionResult.NULL_VALUE;
                        } else if (valueType != expectedType) {
                            return EvaluationError.INSTANCE;
                        } else {
                            final boolean booleanValue = value.getBooleanValue();
                            // Returns the logical negation, so true becomes false and false
                            // becomes true.
                            return Directive.ofBoolean(!booleanValue);
                        }
                    }
                }
                catch (Exception e) {
                    return EvaluationError.INSTANCE;
                }
            }
            case 1: {
                document.getClass();
                try {
                    final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                    if (result.isError()) {
                        return EvaluationError.INSTANCE;
                    } else {
                        final FieldProto value = result.getValue();
                        if (value != null) {
                            valueType = value.getValueTypeCase();
                        }
                        final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                        if (typeIndex == -1 || typeIndex == 1) {
                            return ExpressionResult.NULL_VALUE;
                        } else if (valueType != expectedType) {
                            return EvaluationError.INSTANCE;
                        } else {
                            // An empty string passes the gate and yields a length of 0.
                            final String d = value.getStringValue();
                            // Counts Unicode code points, not UTF-16 units. A letter followed by
                            // one emoji has length() 3 but yields 2.
                            final long e = d.codePointCount(0, d.length());
                            final FieldProtoBuilder builder = FieldProto.newBuilder();
                            builder.setIntegerValue(e);
                            final FieldProto length = (FieldProto) builder.build();
                            // The count is wrapped as an integer-typed field value built through
                            // FieldProto's builder.
                            return new ValueResult(length);
                        }
                    }
                }
                catch (Exception e) {
                    return EvaluationError.INSTANCE;
                }
            }
            case 2: {
                document.getClass();
                try {
                    final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                    if (result.isError()) {
                        return EvaluationError.INSTANCE;
                    } else {
                        final FieldProto value = result.getValue();
                        if (value != null) {
                            valueType = value.getValueTypeCase();
                        }
                        final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                        if (typeIndex == -1 || typeIndex == 1) {
                            return ExpressionResult.NULL_VALUE;
                        } else if (valueType != expectedType) {
                            return EvaluationError.INSTANCE;
                        } else {
                            final long micros = value.getIntegerValue();
                            // Timestamps from year 1 up to the end of year 9999, in microseconds.
                            if (micros >= -62135596800000000L && micros <= 253402300799999999L) {
                                // floorDiv and floorMod keep the fractional part non-negative. For
                                // micros = -1 this gives seconds -1 and 999999 * 1000 = 999999000
                                // as the first argument, which is the fraction; seconds come
                                // second.
                                final long seconds = Math.floorDiv(micros, 1000000L);
                                return Directive.ofTimestamp((int) Math.floorMod(micros, 1000000L) * 1000, seconds);
                            } else {
                                return EvaluationError.INSTANCE;
                            }
                        }
                    }
                }
                catch (Exception e) {
                    return EvaluationError.INSTANCE;
                }
            }
            case 3: {
                document.getClass();
                try {
                    final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                    if (result.isError()) {
                        return EvaluationError.INSTANCE;
                    } else {
                        final FieldProto value = result.getValue();
                        if (value != null) {
                            valueType = value.getValueTypeCase();
                        }
                        final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                        if (typeIndex == -1 || typeIndex == 1) {
                            return ExpressionResult.NULL_VALUE;
                        } else if (valueType != expectedType) {
                            return EvaluationError.INSTANCE;
                        } else {
                            final long millis = value.getIntegerValue();
                            // Same range in milliseconds.
                            if (millis >= -62135596800000L && millis <= 253402300799999L) {
                                // The same flooring applies to milliseconds: millis = -1500 gives
                                // seconds -2 and 500 * 1000000 = 500000000.
                                final long seconds = Math.floorDiv(millis, 1000L);
                                return Directive.ofTimestamp((int) Math.floorMod(millis, 1000L) * 1000000, seconds);
                            } else {
                                return EvaluationError.INSTANCE;
                            }
                        }
                    }
                }
                catch (Exception e) {
                    return EvaluationError.INSTANCE;
                }
            }
            case 4: {
                document.getClass();
                try {
                    final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                    if (result.isError()) {
                        return EvaluationError.INSTANCE;
                    } else {
                        final FieldProto value = result.getValue();
                        if (value != null) {
                            valueType = value.getValueTypeCase();
                        }
                        final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                        if (typeIndex == -1 || typeIndex == 1) {
                            return ExpressionResult.NULL_VALUE;
                        } else if (valueType != expectedType) {
                            return EvaluationError.INSTANCE;
                        } else {
                            // Seconds need no split, so 86400 passes straight through as (0,
                            // 86400).
                            final long seconds = value.getIntegerValue();
                            // Same range in seconds.
                            if (seconds >= -62135596800L && seconds <= 253402300799L) {
                                // Whole seconds only, so the fractional argument is 0.
                                return Directive.ofTimestamp(0, seconds);
                            } else {
                                return EvaluationError.INSTANCE;
                            }
                        }
                    }
                }
                catch (Exception e) {
                    return EvaluationError.INSTANCE;
                }
            }
            case 5: {
                document.getClass();
                try {
                    final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                    if (result.isError()) {
                        return EvaluationError.INSTANCE;
                    } else {
                        final FieldProto value = result.getValue();
                        if (value != null) {
                            valueType = value.getValueTypeCase();
                        }
                        final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                        if (typeIndex == -1 || typeIndex == 1) {
                            return ExpressionResult.NULL_VALUE;
                        } else if (valueType != expectedType) {
                            return EvaluationError.INSTANCE;
                        } else {
                            final com.google.protobuf.y timestamp = value.getTimestampValue();
                            // A timestamp failing TimestampChecks.isValid is an error before any
                            // arithmetic.
                            if (!TimestampChecks.isValid(timestamp.t(), timestamp.u())) {
                                return EvaluationError.INSTANCE;
                            } else {
                                final long micros;
                                // The threshold is Long.MIN_VALUE / 1000000, truncated; below it,
                                // u() * 1000000 on its own would pass Long.MIN_VALUE. Moving one
                                // unit of u() into the fraction, (u() + 1) * 1000000 + (t() / 1000
                                // - 1000000), gives the same sum with smaller intermediate values.
                                if (timestamp.u() < -9223372036854L) {
                                    micros = ExactMath.addExact(ExactMath.multiplyExact(timestamp.u() + 1L, 1000000L), timestamp.t() / 1000L - 1000000L);
                                }
                                else {
                                    // Otherwise the result is u() * 1000000 plus t() / 1000. For
                                    // example, u() = 2 and t() = 1500 give 2000001.
                                    micros = ExactMath.addExact(ExactMath.multiplyExact(timestamp.u(), 1000000L), timestamp.t() / 1000L);
                                }
                                // Returned as an integer-typed result through Directive.ofLong.
                                return Directive.ofLong(micros);
                            }
                        }
                    }
                }
                catch (Exception e) {
                    // Catches anything thrown in the try, whether from the source or from the
                    // ExactMath helpers.
                    return EvaluationError.INSTANCE;
                }
            }
            case 6: {
                document.getClass();
                try {
                    final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                    if (result.isError()) {
                        return EvaluationError.INSTANCE;
                    } else {
                        final FieldProto value = result.getValue();
                        if (value != null) {
                            valueType = value.getValueTypeCase();
                        }
                        final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                        if (typeIndex == -1 || typeIndex == 1) {
                            return ExpressionResult.NULL_VALUE;
                        } else if (valueType != expectedType) {
                            return EvaluationError.INSTANCE;
                        } else {
                            final com.google.protobuf.y timestamp = value.getTimestampValue();
                            if (!TimestampChecks.isValid(timestamp.t(), timestamp.u())) {
                                return EvaluationError.INSTANCE;
                            } else {
                                long seconds;
                                // For a negative u() with a positive t(), one unit of u() is moved
                                // into the millisecond part, so the multiplication starts one step
                                // closer to zero. For example, u() = -2 and t() = 500000000 give
                                // seconds -1 and millisOfSecond 500 - 1000 = -500. The result is
                                // -1000 + -500 = -1500, the same as -2 * 1000 + 500.
                                if (timestamp.u() < 0L && timestamp.t() > 0) {
                                    seconds = timestamp.u() + 1L;
                                }
                                else {
                                    seconds = timestamp.u();
                                }
                                long millisOfSecond;
                                if (timestamp.u() < 0L && timestamp.t() > 0) {
                                    millisOfSecond = timestamp.t() / 1000000L - 1000L;
                                }
                                else {
                                    millisOfSecond = timestamp.t() / 1000000L;
                                }
                                // The product and sum go through ExactMath, and any exception they
                                // raise ends in the catch below as EvaluationError.
                                return Directive.ofLong(ExactMath.addExact(ExactMath.multiplyExact(seconds, 1000L), millisOfSecond));
                            }
                        }
                    }
                }
                catch (Exception e) {
                    return EvaluationError.INSTANCE;
                }
            }
                // Every operation byte outside 0 to 6 lands here and returns a timestamp's u()
                // component after validation.
                default: {
                    document.getClass();
                    try {
                        final ExpressionResult result = (ExpressionResult) sourceFunction.invoke((Object) document);
                        if (result.isError()) {
                            return EvaluationError.INSTANCE;
                        } else {
                            final FieldProto value = result.getValue();
                            if (value != null) {
                                valueType = value.getValueTypeCase();
                            }
                            final int typeIndex = (valueType == null) ? -1 : ValueTypeCaseWhenMappings.$SwitchMap$com$google$firestore$v1$Value$ValueTypeCase[valueType.ordinal()];
                            if (typeIndex == -1 || typeIndex == 1) {
                                return ExpressionResult.NULL_VALUE;
                            } else if (valueType != expectedType) {
                                return EvaluationError.INSTANCE;
                            } else {
                                final com.google.protobuf.y timestamp = value.getTimestampValue();
                                if (!TimestampChecks.isValid(timestamp.t(), timestamp.u())) {
                                    return EvaluationError.INSTANCE;
                                }
                                final long nanos = timestamp.t();
                                // Besides TimestampChecks, t() must lie in [0, 1000000000).
                                // Otherwise the result is EvaluationError, and u() is returned as
                                // a long only when it does.
                                if (!(0L <= nanos && nanos < 1000000000L)) {
                                    return EvaluationError.INSTANCE;
                                } else {
                                    return Directive.ofLong(timestamp.u());
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        return EvaluationError.INSTANCE;
                    }
                }
        }
    }
}

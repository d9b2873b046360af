/*
 * Reads and writes kotlinx LocalTime as a string. Decoding parses with java.time when the format
 * from Companion.ZERO_CODE is the same object as that lazy's current value, and uses the format's
 * own parse otherwise. Encoding writes the value's toString().
 */
package unnamed;

import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.LocalTime;
import kotlinx.serialization.KSerializer;

public final class LocalTimeSerializer implements KSerializer {

	public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();
	/**
	 * Primitive string descriptor named after kotlinx.datetime.LocalTime.
	 */
	public static final PrimitiveDescriptor descriptor = SerializationErrors
		.primitiveDescriptor(
			"kotlinx.datetime.LocalTime", ValueKind.STRING
		);

	@Override
	public final ValueDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(jc2 decoder) {
		LocalTimeCompanion companion = LocalTime.Companion;
		String localTimestring = decoder.r();
		Config zeroCode = (TimeFormat) Companion.ZERO_CODE.getValue();
		// These null checks throw before any parsing.
		companion.getClass();
		localTimestring.getClass();
		zeroCode.getClass();
		// The default format is parsed with java.time directly.
		if (zeroCode == (TimeFormat) Companion.ZERO_CODE.getValue()) {
			try {
				var localTime = java.time.LocalTime.parse(localTimestring);
				return new LocalTime(localTime);
			} catch (DateTimeParseException e) {
				// A java.time parse error is rethrown as DateTimeFormatException, with the
				// original as cause.
				throw new DateTimeFormatException(e);
			}
		} else {
			return (LocalTime) zeroCode.parse(localTimestring);
		}
	}

	@Override
	public final void serialize(w82 encoder, Object obj) {
		var value = (LocalTime) obj;
		value.getClass();
		// The encoded text is value.toString(), the same text the java.time branch parses back.
		encoder.n0(value.toString());
	}
}

/*
 * Protobuf-lite message with two ints, mode and value, where bitField0 records which of them have
 * been set. The default instance is registered when the class loads, and newBuilder starts from
 * it.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite2 {
	private static final ProtoSettings DEFAULT_INSTANCE;
	private int bitField0;
	private int mode;
	private int value;

	static {
		ProtoSettings settings = new ProtoSettings();
		DEFAULT_INSTANCE = settings;
		GeneratedMessageLite2.registerDefaultInstance(ProtoSettings.class, settings);
	}

	public static ProtoSettingsBuilder newBuilder() {
		return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int method, GeneratedMessageLite2 other) {
		// Selectors 1, 3, 4, 5 and 6 return byte 1, the schema info, a new message, a new builder
		// and the default instance; any other selector throws.
		int index = method - 1;
		if (index != 0) {
			if (index != 2) {
				if (index != 3) {
					if (index != 4) {
						if (index != 5) {
							throw null;
						}
						return DEFAULT_INSTANCE;
					}
					return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
				}
				return new ProtoSettings();
			}
			Object[] objects = {"", "", ProtoVerifiers.modeVerifier, ""};
			ProtoSettings defaultInstance = DEFAULT_INSTANCE;
			return new RawSchemaInfo(defaultInstance, "", objects);
		}
		return Byte.valueOf((byte) 1);
	}

	public final void setValue(int value) {
		this.bitField0 |= 2;
		this.value = value;
	}

	public final void setMode(int mode) {
		// Stores one less than the given number, so setMode(3) keeps 2. Bit 1 records that mode is
		// set, while setValue uses bit 2.
		this.mode = mode - 1;
		this.bitField0 |= 1;
	}
}

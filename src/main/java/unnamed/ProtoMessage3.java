/*
 * Lite protocol-buffer message type with a single default instance that is registered when the
 * class loads. newMessage dispatches on an operation code to return the byte 1, schema data built
 * from the default instance, a fresh instance, a builder or the default itself.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite2 {

	private static final ProtoMessage3 DEFAULT_INSTANCE;
	// Field names are looked up by the message runtime.
	private int zzb;
	private int zzd;
	private int zze;
	private int zzf;
	private boolean zzg;
	private int zzh;
	private int zzi;
	private boolean zzj;


	@Override
	public final Object newMessage(int methodToInvoke, GeneratedMessageLite2 arg) {
		// Codes are shifted to zero-based, so code 1 returns the byte 1; codes 2, 0 or below, and
		// 7 and above reach the default branch and throw NullPointerException.
		int i = methodToInvoke - 1;
		switch (i) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objArr = {
					"", "", PrimaryEnumVerifier.INSTANCE, "", SecondaryEnumVerifier.INSTANCE, "", TertiaryEnumVerifier.INSTANCE, "", "", "", ""
				};
				return new had(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new ProtoMessage3();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}


	static {
		// Created and registered during class initialization, so DEFAULT_INSTANCE is set before
		// any newMessage call can return it.
		ProtoMessage3 protoMessage3 = new ProtoMessage3();
		DEFAULT_INSTANCE = protoMessage3;
		GeneratedMessageLite2.registerDefault(ProtoMessage3.class, protoMessage3);
	}
}

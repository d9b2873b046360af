/*
 * Protobuf-lite message type whose default instance is created and registered when the class
 * loads. dynamicMethod dispatches on methodToInvoke minus 1.
 */
package unnamed;

public final class ProtoMessage12 extends GeneratedMessageLite2 {
  private static final ProtoMessage12 DEFAULT_INSTANCE;
  private int bitField;
  private int firstInt;
  private int secondInt;
  private boolean flagOne;
  private boolean flagTwo;
  private int thirdInt;
  private int fourthInt;
  private boolean flagThree;

  static {
    ProtoMessage12 generatedMessageLite = new ProtoMessage12();
    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageLite2.registerDefaultInstance(ProtoMessage12.class, generatedMessageLite);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite2 info) {
    int ordinal = methodToInvoke - 1;
    // With methodToInvoke 1 it returns 1, 3 gives message info, 4 gives a new empty message, 5 a
    // ProtoInfo over the default instance, and 6 the default instance itself. Any other value, 2
    // included, throws NullPointerException.
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              throw null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ProtoInfo(DEFAULT_INSTANCE);
        }
        return new ProtoMessage12();
      }
      // Schema entries pair field descriptors with two verifiers, for enum-like values.
      Object[] objects = {
        "", "", "", AdapterType.verifier, "", "", "", FieldKinds.verifier, "", ""
      };
      return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }
}

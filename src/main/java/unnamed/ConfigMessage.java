/*
 * Lite protobuf-style message with an int field and a details sub-message, sharing one default
 * instance that is registered at class load.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite2 {
  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
  private int flags_;
  private ConfigDetails details_;

  static {
    GeneratedMessageLite2.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  // Method codes are 1-based; unsupported codes throw.
  @Override
  public final Object dispatchMethod(int method, GeneratedMessageLite2 message) {
    // Code 1 returns byte 1, code 3 a schema-info object, code 4 a fresh message, code 5 a builder
    // over the default instance and code 6 the default itself; code 2 and any other code reach the
    // throw.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              throw null;
            }
            return ConfigMessage.DEFAULT_INSTANCE;
          }
          return new MessageLiteBuilder(ConfigMessage.DEFAULT_INSTANCE);
        }
        return new ConfigMessage();
      }
      Object[] objects = {"", ""};
      ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
      return new MessageSchemaInfo(defaultInstance, "", objects);
    }
    return (byte) 1;
  }
}

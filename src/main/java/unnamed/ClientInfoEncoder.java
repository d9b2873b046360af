/*
 * Writes a ClientInfo into an encoder context as two named fields, clientType and
 * androidClientInfo, taken from it after a cast to AutoClientInfo. The shared INSTANCE and both
 * descriptors are static, so encode keeps no state between calls.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts are unchecked, so a wrong argument type, or a ClientInfo that is not an
        // AutoClientInfo, fails with ClassCastException before anything is added.
        ClientInfo clientInfo = (ClientInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(CLIENT_TYPE_KEY, ((AutoClientInfo) clientInfo).clientType);
        objectEncoderContext.add(ANDROID_CLIENT_INFO_KEY, ((AutoClientInfo) clientInfo).androidClientInfo);
    }
}

/*
 * Encodes a ContentMessage as an object with one field named content that holds the message's
 * content string; a single shared INSTANCE serves all calls.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements ObjectEncoder {
    public static final ContentEncoder INSTANCE;
    public static final FieldDescriptor CONTENT_KEY;
    static {
        INSTANCE = new ContentEncoder();
        CONTENT_KEY = FieldDescriptor.ofName("content");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts need a ContentMessageValue message and an ObjectEncoderContext; anything else
        // throws ClassCastException.
        final ContentMessage message = (ContentMessage)obj;
        final ObjectEncoderContext context = (ObjectEncoderContext)obj2;
        final String content = ((ContentMessageValue)message).content;
        context.add(ContentEncoder.CONTENT_KEY, content);
    }
}

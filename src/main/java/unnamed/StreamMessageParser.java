/*
 * Reads length-prefixed protobuf messages from an InputStream. parseDelimitedFrom decodes a varint
 * size, parses through the subclass's parsePartialFrom over a reader built from the stream and
 * that size, then checks the end tag and required fields. Every failure escapes through
 * rethrowUnchecked, so checked protobuf exceptions propagate without a throws clause.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class StreamMessageParser implements MessageParser {
    static {
        int i = ExtensionRegistryLite.defaultInstance;
    }

    /**
     * A null message passes this check; an uninitialized one is rejected with the partial message
     * attached, using the message's own exception factory when it is an AbstractMessageLite.
     */
    public static void checkMessageInitialized(MessageLite messageLite) throws InvalidProtocolBufferException {
        if (messageLite == null || messageLite.isInitialized()) {
            return;
        }
        throw (messageLite instanceof AbstractMessageLite ? ((AbstractMessageLite) messageLite).newUninitializedMessageException() : new UninitializedMessageException(messageLite)).asInvalidProtocolBufferException().setUnfinishedMessage(messageLite);
    }

    public final MessageLite parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        MessageLite messageLine;
        try {
            int size;
            try {
                size = inputStream.read();
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // End of stream before any size byte means no message, and null is returned;
            // checkMessageInitialized accepts null.
            if (size == -1) {
                messageLine = null;
            } else {
                // The length prefix is a varint; bytes beyond the low 32 bits are read and dropped.
                try {
                    // A first byte with the high bit clear is the size itself. For example, bytes
                    // 0xAC 0x02 give 172 & 127 = 44, then 44 | (2 << 7) = 300.
                    if ((size & 128) != 0) {
                        int result = size & 127;
                        int shift = 7;
                        varint:
                        while (true) {
                            // Reached after five size bytes. Up to five more are read here, so ten
                            // bytes at most; a tenth byte with its high bit set is malformed.
                            if (shift >= 32) {
                                while (shift < 64) {
                                    int extraByte = inputStream.read();
                                    if (extraByte == -1) {
                                        throw InvalidProtocolBufferException.truncatedMessage();
                                    }
                                    if ((extraByte & 128) == 0) {
                                        size = result;
                                        break varint;
                                    }
                                    shift += 7;
                                }
                                throw InvalidProtocolBufferException.malformedVarint();
                            }
                            int nextByte = inputStream.read();
                            // End of stream in the middle of the size prefix is reported as a
                            // truncated message.
                            if (nextByte == -1) {
                                throw InvalidProtocolBufferException.truncatedMessage();
                            }
                            result |= (nextByte & 127) << shift;
                            if ((nextByte & 128) == 0) {
                                size = result;
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage());
                }
                StreamReader2 streamReader2 = new StreamReader2(inputStream, size);
                CodedInputStream codedInputStream = new CodedInputStream(streamReader2);
                messageLine = (MessageLite) parsePartialFrom(codedInputStream, extensionRegistryLite);
                try {
                    if (codedInputStream.lastTag != 0) {
                        throw InvalidProtocolBufferException.invalidEndTag();
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(messageLine);
                }
            }
            // Messages that parse but lack required fields are rejected here.
            checkMessageInitialized(messageLine);
            return messageLine;
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast is unchecked under erasure, so it never fails. The RuntimeException return type
        // lets callers write throw, though this method never returns normally.
        throw (T) t;
    }
}

/*
 * Builds a CompilerPluginData protobuf message by holding pluginId and data together with a
 * presence bitmask, filling them by merging from parsed or existing messages. parsePartialFrom
 * runs the message parser and merges the result. If parsing fails partway, it merges whatever was
 * read and then rethrows. buildPartial copies the fields and presence bits into a new message, and
 * build also rejects a message that reports itself uninitialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$CompilerPluginData;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class CompilerPluginDataBuilder extends MessageBuilder implements Initializable {
    /**
     * Presence bits: 1 means pluginId has been set and 2 means data has been set; mergeFromData
     * sets them and buildPartial copies them.
     */
    public int bitField0;
    public int pluginId;
    public ByteString data;

    @Override
    public final MessageLiteBuilder parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ProtoBuf$CompilerPluginData parsedMessage = null;
        try {
            try {
                ProtoBuf$CompilerPluginData parsedMessage2 = (ProtoBuf$CompilerPluginData) ProtoBuf$CompilerPluginData.PARSER.a(codedInputStream, extensionRegistryLite);
                mergeFromData(parsedMessage2);
                return this;
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message so the outer handler can merge what was read
                // before the failure, then the exception still propagates.
                parsedMessage = (ProtoBuf$CompilerPluginData) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            if (parsedMessage != null) {
                mergeFromData(parsedMessage);
            }
            throw th;
        }
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessageLite other) {
        mergeFromData((ProtoBuf$CompilerPluginData) other);
        return this;
    }

    public final ProtoBuf$CompilerPluginData buildPartial() {
        ProtoBuf$CompilerPluginData result = new ProtoBuf$CompilerPluginData(this, null);
        int from_bitField0_ = this.bitField0;
        // Only bits 1 and 2 carry over: a builder bitField0 of 3 gives a message mask of 3, and 2
        // gives 2. Both field values are copied whatever the bits say.
        int to_bitField0_ = 0 | (from_bitField0_ & 1);
        result.pluginId_ = this.pluginId;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.data_ = this.data;
        result.bitField0_ = to_bitField0_;
        return result;
    }

    @Override
    public final ProtoMessage build() {
        ProtoBuf$CompilerPluginData result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    @Override
    public final Object clone() {
        CompilerPluginDataBuilder result = new CompilerPluginDataBuilder();
        // Starts the copy with empty data, then merges a snapshot of this builder, so only fields
        // whose presence bit is set overwrite the copy.
        result.data = ByteString.EMPTY;
        result.mergeFromData(buildPartial());
        return result;
    }

    public final void mergeFromData(ProtoBuf$CompilerPluginData other) {
        // An identity match with the default instance means there is nothing to merge, so the
        // builder is left unchanged.
        if (other == ProtoBuf$CompilerPluginData.getDefaultInstance()) {
            return;
        }
        if (other.hasPluginId()) {
            int pluginId = other.getPluginId();
            this.bitField0 |= 1;
            this.pluginId = pluginId;
        }
        if (other.hasData()) {
            ByteString data = other.getData();
            // Acts as a null check, so a message whose data is null throws here before bit 2 is
            // set.
            data.getClass();
            this.bitField0 |= 2;
            this.data = data;
        }
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }
}

/*
 * Builds a version requirement table message from merged tables or parsed input. Bit 0 of bitField
 * records that requirements is a private mutable ArrayList; while it is clear, the list may be
 * shared or read-only, so mergeTable copies it before adding. buildTable freezes the list, hands
 * it to the new table and clears the bit, so the next merge copies again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class VersionRequirementTableBuilder extends LiteBuilder implements Initializable {
    public int bitField;
    public List requirements;

    @Override
    public final Object clone() {
        VersionRequirementTableBuilder versionRequirementTableBuilder = new VersionRequirementTableBuilder();
        // requirements is set before merging because mergeTable calls isEmpty on it. The snapshot
        // from buildTable also freezes this builder's own list.
        versionRequirementTableBuilder.requirements = Collections.EMPTY_LIST;
        versionRequirementTableBuilder.mergeTable(buildTable());
        return versionRequirementTableBuilder;
    }

    public final ProtoBuf$VersionRequirementTable buildTable() {
        ProtoBuf$VersionRequirementTable protoBuf$VersionRequirementTable = new ProtoBuf$VersionRequirementTable(this, null);
        if ((this.bitField & 1) == 1) {
            // After wrapping the list read-only and clearing bit 0, the table and this builder
            // share one list. A later merge here copies it first instead of writing into the
            // table's list.
            this.requirements = Collections.unmodifiableList(this.requirements);
            this.bitField &= -2;
        }
        protoBuf$VersionRequirementTable.requirement_ = this.requirements;
        return protoBuf$VersionRequirementTable;
    }

    @Override // unnamed.MessageBuilder
    public final MessageLite build() {
        ProtoBuf$VersionRequirementTable table = buildTable();
        // buildTable returns the table as it is, while build rejects one that reports itself
        // uninitialized by throwing UninitializedMessageException.
        if (!table.isInitialized()) {
            throw new UninitializedMessageException(table);
        }
        return table;
    }

    @Override // unnamed.MessageBuilder
    public final MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ProtoBuf$VersionRequirementTable unfinished = null;
        ProtoBuf$VersionRequirementTable parsed;
        try {
            try {
                parsed = (ProtoBuf$VersionRequirementTable) ProtoBuf$VersionRequirementTable.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the part read before the error is still merged into this
                // builder, and then the error is rethrown.
                unfinished = (ProtoBuf$VersionRequirementTable) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            if (unfinished != null) {
                mergeTable(unfinished);
            }
            throw th;
        }
        mergeTable(parsed);
        return this;
    }

    @Override // unnamed.LiteBuilder
    public final LiteBuilder mergeMessage(GeneratedMessageLite generatedMessageLite) {
        mergeTable((ProtoBuf$VersionRequirementTable) generatedMessageLite);
        return this;
    }

    public final void mergeTable(ProtoBuf$VersionRequirementTable protoBuf$VersionRequirementTable) {
        // Merging the default instance changes nothing, including the unknown fields.
        if (protoBuf$VersionRequirementTable == ProtoBuf$VersionRequirementTable.getDefaultInstance()) {
            return;
        }
        if (!protoBuf$VersionRequirementTable.requirement_.isEmpty()) {
            // When this list is empty, the other table's list is adopted without a copy and bit 0
            // is cleared. Example: merging [a] adopts it, and then merging [b] copies to a new
            // ArrayList, sets bit 0 and appends b.
            if (this.requirements.isEmpty()) {
                this.requirements = protoBuf$VersionRequirementTable.requirement_;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.requirements = new ArrayList(this.requirements);
                    this.bitField |= 1;
                }
                this.requirements.addAll(protoBuf$VersionRequirementTable.requirement_);
            }
        }
        // The merged table's unknown fields are appended after this builder's own.
        this.unknownFields = this.unknownFields.concat(protoBuf$VersionRequirementTable.unknownFields);
    }
}

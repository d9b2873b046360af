/*
 * Accumulates the effect list of a ProtoBuf$Contract from parsed streams or other messages and
 * builds contracts from it. Bit 0 of bitField0 marks that effects is this builder's own ArrayList.
 * While that bit is clear, the list may be borrowed from a merged message or frozen, so
 * mergeContract copies it before appending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Contract;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ContractBuilder extends AbstractMessageBuilder implements jq6 {
   public List effects = Collections.emptyList();
   public int bitField0;

   @Override
   public final MessageBuilder mergeFrom(ui1 inputStream, rj3 extensionRegistry) throws InvalidProtocolBufferException {
      ProtoBuf$Contract contract = null;

      try {
         contract = (ProtoBuf$Contract)ProtoBuf$Contract.PARSER.a(inputStream, extensionRegistry);
      } catch (InvalidProtocolBufferException exception) {
         // The partly parsed message is still merged in the finally block before the exception
         // propagates.
         contract = (ProtoBuf$Contract)exception.getUnfinishedMessage();
         throw exception;
      } finally {
         if (contract != null) {
            this.mergeContract(contract);
         }

      }

      return this;
   }

   @Override
   public final AbstractMessageBuilder mergeFrom(GeneratedMessageLite message) {
      ProtoBuf$Contract contract = (ProtoBuf$Contract)message;
      this.mergeContract(contract);
      return this;
   }

   public final ProtoBuf$Contract buildPartial() {
      ProtoBuf$Contract contract = new ProtoBuf$Contract(this, null);
      if ((this.bitField0 & 1) == 1) {
         // Freezing the list and clearing bit 0 makes a later merge copy it again, rather than
         // change the list now held by the built contract.
         this.effects = Collections.unmodifiableList(this.effects);
         this.bitField0 &= -2;
      }

      contract.effect_ = this.effects;
      return contract;
   }

   @Override
   public final ProtoMessage build() {
      ProtoBuf$Contract contract = this.buildPartial();
      if (!contract.isInitialized()) {
         throw new UninitializedMessageException(contract);
      }
      return contract;
   }

   @Override
   public final Object clone() {
      ContractBuilder copy = new ContractBuilder();
      copy.effects = Collections.emptyList();
      // buildPartial also freezes this builder's own list; the copy then borrows that frozen list
      // with bit 0 clear.
      ProtoBuf$Contract contract = this.buildPartial();
      copy.mergeContract(contract);
      return copy;
   }

   public final void mergeContract(ProtoBuf$Contract contract) {
      // Merging the default instance changes nothing.
      if (contract != ProtoBuf$Contract.getDefaultInstance()) {
         if (!contract.effect_.isEmpty()) {
            // For example, an empty builder that merges [e1] borrows that list and leaves bit 0
            // clear. Merging [e2] next copies into a new ArrayList, sets bit 0 and appends, giving
            // [e1, e2].
            if (this.effects.isEmpty()) {
               this.effects = contract.effect_;
               this.bitField0 &= -2;
            } else {
               if ((this.bitField0 & 1) != 1) {
                  this.effects = new ArrayList(this.effects);
                  this.bitField0 |= 1;
               }

               this.effects.addAll(contract.effect_);
            }
         }

         this.unknownFields = this.unknownFields.b(contract.unknownFields);
      }
   }
}

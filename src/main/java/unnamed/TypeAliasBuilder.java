/*
 * Builds Kotlin metadata ProtoBuf$TypeAlias messages. create sets defaults, mergeFrom copies
 * whatever a message has set, U parses a message from input and merges it, and buildPartial or
 * build produce the result. mergeFrom and buildPartial share bitField0_: bits 1, 2, 8, 16, 32 and
 * 64 mark the scalar and type fields as set, while bits 4, 128, 256 and 512 mark each of the four
 * lists as a private ArrayList that this builder may append to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeAliasBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
   public int bitField0_;
   public int flags_;
   public int name_;
   public List typeParameter_;
   public ProtoBuf$Type underlyingType_;
   public int underlyingTypeId_;
   public ProtoBuf$Type expandedType_;
   public int expandedTypeId_;
   public List annotation_;
   public List versionRequirement_;
   public List compilerPluginData_;

   public static TypeAliasBuilder create() {
      TypeAliasBuilder builder = new TypeAliasBuilder();
      // flags_ starts at a non-zero default but presence bit 1 stays clear, so an unmerged builder
      // produces a message without the flags presence bit.
      builder.flags_ = 6;
      // The four lists start as the shared immutable empty list with their ownership bits clear;
      // mergeFrom replaces an empty list instead of appending to it.
      List emptyList = Collections.EMPTY_LIST;
      builder.typeParameter_ = emptyList;
      builder.underlyingType_ = ProtoBuf$Type.getDefaultInstance();
      builder.expandedType_ = ProtoBuf$Type.getDefaultInstance();
      builder.annotation_ = emptyList;
      builder.versionRequirement_ = emptyList;
      builder.compilerPluginData_ = emptyList;
      return builder;
   }

   public final void mergeFrom(ProtoBuf$TypeAlias typeAlias) {
      // Merging the shared default instance would change nothing, so the method returns at once.
      if (typeAlias == ProtoBuf$TypeAlias.getDefaultInstance()) {
         return;
      }

      if (typeAlias.hasFlags()) {
         int flags = typeAlias.getFlags();
         this.bitField0_ |= 1;
         this.flags_ = flags;
      }

      if (typeAlias.hasName()) {
         int name = typeAlias.getName();
         this.bitField0_ |= 2;
         this.name_ = name;
      }

      if (!typeAlias.typeParameter_.isEmpty()) {
         // An empty builder list adopts the source list by reference and clears its ownership bit.
         // A later merge then copies it into a new ArrayList before appending, so the source
         // message's list is never modified. Example: merging [p1] and then [p2] first adopts
         // [p1], then copies it and appends, giving [p1, p2].
         if (this.typeParameter_.isEmpty()) {
            this.typeParameter_ = typeAlias.typeParameter_;
            this.bitField0_ &= ~4;
         } else {
            if ((this.bitField0_ & 4) != 4) {
               this.typeParameter_ = new ArrayList<>(this.typeParameter_);
               this.bitField0_ |= 4;
            }

            this.typeParameter_.addAll(typeAlias.typeParameter_);
         }
      }

      if (typeAlias.hasUnderlyingType()) {
         ProtoBuf$Type underlyingType = typeAlias.getUnderlyingType();
         // A type that is already set and is not the default is merged field by field through a
         // Type builder; otherwise the incoming type replaces it outright.
         if ((this.bitField0_ & 8) == 8 && this.underlyingType_ != ProtoBuf$Type.getDefaultInstance()) {
            kotlin.reflect.jvm.internal.impl.metadata.u typeBuilder = ProtoBuf$Type.newBuilder(this.underlyingType_);
            typeBuilder.f(underlyingType);
            this.underlyingType_ = typeBuilder.e();
         } else {
            this.underlyingType_ = underlyingType;
         }
         this.bitField0_ |= 8;
      }

      if (typeAlias.hasUnderlyingTypeId()) {
         int underlyingTypeId = typeAlias.getUnderlyingTypeId();
         this.bitField0_ |= 16;
         this.underlyingTypeId_ = underlyingTypeId;
      }

      if (typeAlias.hasExpandedType()) {
         ProtoBuf$Type expandedType = typeAlias.getExpandedType();
         if ((this.bitField0_ & 32) == 32 && this.expandedType_ != ProtoBuf$Type.getDefaultInstance()) {
            kotlin.reflect.jvm.internal.impl.metadata.u typeBuilder = ProtoBuf$Type.newBuilder(this.expandedType_);
            typeBuilder.f(expandedType);
            this.expandedType_ = typeBuilder.e();
         } else {
            this.expandedType_ = expandedType;
         }
         this.bitField0_ |= 32;
      }

      if (typeAlias.hasExpandedTypeId()) {
         int expandedTypeId = typeAlias.getExpandedTypeId();
         this.bitField0_ |= 64;
         this.expandedTypeId_ = expandedTypeId;
      }

      if (!typeAlias.annotation_.isEmpty()) {
         // Uses the same adopt-or-copy scheme as typeParameter_ with ownership bit 128;
         // versionRequirement_ and compilerPluginData_ use bits 256 and 512.
         if (this.annotation_.isEmpty()) {
            this.annotation_ = typeAlias.annotation_;
            this.bitField0_ &= ~128;
         } else {
            if ((this.bitField0_ & 128) != 128) {
               this.annotation_ = new ArrayList<>(this.annotation_);
               this.bitField0_ |= 128;
            }

            this.annotation_.addAll(typeAlias.annotation_);
         }
      }

      if (!typeAlias.versionRequirement_.isEmpty()) {
         if (this.versionRequirement_.isEmpty()) {
            this.versionRequirement_ = typeAlias.versionRequirement_;
            this.bitField0_ &= ~256;
         } else {
            if ((this.bitField0_ & 256) != 256) {
               this.versionRequirement_ = new ArrayList<>(this.versionRequirement_);
               this.bitField0_ |= 256;
            }

            this.versionRequirement_.addAll(typeAlias.versionRequirement_);
         }
      }

      if (!typeAlias.compilerPluginData_.isEmpty()) {
         if (this.compilerPluginData_.isEmpty()) {
            this.compilerPluginData_ = typeAlias.compilerPluginData_;
            this.bitField0_ &= ~512;
         } else {
            if ((this.bitField0_ & 512) != 512) {
               this.compilerPluginData_ = new ArrayList<>(this.compilerPluginData_);
               this.bitField0_ |= 512;
            }

            this.compilerPluginData_.addAll(typeAlias.compilerPluginData_);
         }
      }

      this.b(typeAlias);
      this.a = this.a.b(typeAlias.unknownFields);
   }

   @Override
   public final MessageBuilder U(ProtoInput input, ProtoExtensions extensionRegistry) throws InvalidProtocolBufferException {
      ProtoBuf$TypeAlias unfinishedMessage = null;
      ProtoBuf$TypeAlias parsedMessage;
      try {
         try {
            // A failure other than InvalidProtocolBufferException leaves unfinishedMessage null,
            // so the exception propagates with the builder unchanged.
            parsedMessage = (ProtoBuf$TypeAlias) ProtoBuf$TypeAlias.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            unfinishedMessage = (ProtoBuf$TypeAlias) e.getUnfinishedMessage();
            throw e;
         }
      } catch (Throwable e) {
         // Keep whatever was parsed before the failure
         if (unfinishedMessage != null) {
            this.mergeFrom(unfinishedMessage);
         }
         throw e;
      }

      this.mergeFrom(parsedMessage);
      return this;
   }

   public final ProtoBuf$TypeAlias buildPartial() {
      ProtoBuf$TypeAlias result = new ProtoBuf$TypeAlias(this, null);
      int fromBitField0 = this.bitField0_;
      // Presence bits are renumbered into the message's layout, which has no list bits: builder
      // bits 1, 2, 8, 16, 32 and 64 become 1, 2, 4, 8, 16 and 32. Example: builder bits 41 (1, 8,
      // 32) yield message bits 21 (1, 4, 16). Scalar and type values are copied even when unset,
      // carrying whatever the builder holds.
      int toBitField0 = 1;
      if ((fromBitField0 & 1) != 1) {
         toBitField0 = 0;
      }

      result.flags_ = this.flags_;
      if ((fromBitField0 & 2) == 2) {
         toBitField0 |= 2;
      }

      result.name_ = this.name_;
      // An owned list is wrapped as unmodifiable and its ownership bit is cleared. Builder and
      // message then share one list, and any later merge copies it before appending instead of
      // altering the built message.
      if ((this.bitField0_ & 4) == 4) {
         this.typeParameter_ = Collections.unmodifiableList(this.typeParameter_);
         this.bitField0_ &= ~4;
      }

      result.typeParameter_ = this.typeParameter_;
      if ((fromBitField0 & 8) == 8) {
         toBitField0 |= 4;
      }

      result.underlyingType_ = this.underlyingType_;
      if ((fromBitField0 & 16) == 16) {
         toBitField0 |= 8;
      }

      result.underlyingTypeId_ = this.underlyingTypeId_;
      if ((fromBitField0 & 32) == 32) {
         toBitField0 |= 16;
      }

      result.expandedType_ = this.expandedType_;
      if ((fromBitField0 & 64) == 64) {
         toBitField0 |= 32;
      }

      result.expandedTypeId_ = this.expandedTypeId_;
      if ((this.bitField0_ & 128) == 128) {
         this.annotation_ = Collections.unmodifiableList(this.annotation_);
         this.bitField0_ &= ~128;
      }

      result.annotation_ = this.annotation_;
      if ((this.bitField0_ & 256) == 256) {
         this.versionRequirement_ = Collections.unmodifiableList(this.versionRequirement_);
         this.bitField0_ &= ~256;
      }

      result.versionRequirement_ = this.versionRequirement_;
      if ((this.bitField0_ & 512) == 512) {
         this.compilerPluginData_ = Collections.unmodifiableList(this.compilerPluginData_);
         this.bitField0_ &= ~512;
      }

      result.compilerPluginData_ = this.compilerPluginData_;
      result.bitField0_ = toBitField0;
      return result;
   }

   @Override
   public final LiteMessage build() {
      ProtoBuf$TypeAlias result = this.buildPartial();
      // Only build enforces isInitialized; buildPartial returns the message even when it would
      // fail this check.
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final GeneratedBuilder a(GeneratedMessageLite other) {
      this.mergeFrom((ProtoBuf$TypeAlias) other);
      return this;
   }

   @Override
   public final Object clone() {
      // Copies by building the current state and merging it into a fresh builder. This also
      // freezes this builder's owned lists, so both builders copy a list before their next append
      // rather than share a mutable one.
      TypeAliasBuilder copy = create();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }
}

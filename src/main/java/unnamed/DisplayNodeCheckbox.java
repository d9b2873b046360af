/*
 * Models a serializable checkbox input node whose seven own fields a deserializer fills, passing a
 * bitmask of which properties were read. The constructor first checks that all required properties
 * are present. It keeps the three optional strings only when their bit is set and leaves them null
 * otherwise. equals, hashCode and toString cover the same seven fields, so the base-class flag
 * never affects equality. getEventSource reports the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.SerialName("checkbox")
@kotlinx.serialization.Serializable
public final class DisplayNodeCheckbox extends InputNode {
   public static final NodeCompanion Companion = new NodeCompanion(CheckboxSerializer.INSTANCE);
   public final boolean checked;
   public final String content;
   public final String cssClass;
   public final String ariaLabel;
   public final String ariaRole;
   public final boolean disabled;
   public final String id;

   /**
    * Bits 8, 16 and 32 of seen mark cssClass, ariaLabel and ariaRole as read; the required mask
    * 198 covers bits 2, 4, 64 and 128.
    */
   public DisplayNodeCheckbox(int seen, boolean baseFlag, boolean checked, String content, String cssClass, String ariaLabel, String ariaRole, boolean disabled, String id) {
      // Validation runs inside the super call, so a missing required field throws before any field
      // of this class is assigned.
      super(checkRequiredFields(seen), baseFlag);
      this.checked = checked;
      this.content = content;
      // An absent optional string is stored as null even if a non-null argument was passed for it.
      if ((seen & 8) == 0) {
         this.cssClass = null;
      } else {
         this.cssClass = cssClass;
      }

      if ((seen & 16) == 0) {
         this.ariaLabel = null;
      } else {
         this.ariaLabel = ariaLabel;
      }

      if ((seen & 32) == 0) {
         this.ariaRole = null;
      } else {
         this.ariaRole = ariaRole;
      }

      this.disabled = disabled;
      this.id = id;
   }

   // Fails when one of the required fields (mask 198) was not read.
   private static int checkRequiredFields(int seen) {
      // For example, seen = 199 gives 199 & 198 = 198 and passes. If the id bit 128 is missing,
      // seen = 71 gives 70 and the call throws.
      if (198 != (seen & 198)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 198, CheckboxSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      return seen;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayNodeCheckbox)) {
         return false;
      } else {
         DisplayNodeCheckbox that = (DisplayNodeCheckbox) other;
         // Compares the same fields as hashCode, so equal objects get equal hashes;
         // Intrinsics.areEqual treats two nulls as equal.
         if (this.checked != that.checked) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cssClass, that.cssClass)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ariaLabel, that.ariaLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ariaRole, that.ariaRole)) {
            return false;
         } else if (this.disabled != that.disabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getEventSource() {
      return this.id;
   }

   @Override
   public final String getNodeType() {
      throw null;
   }

   @Override
   public final int hashCode() {
      // The running value is multiplied by 31 between fields. A null optional string adds 0, and
      // id's hash is added last without a further multiply.
      int result = ResourceUtils.hashCombineString(Boolean.hashCode(this.checked) * 31, 31, this.content);
      String cssClass = this.cssClass;
      int withCssClass = (result + (cssClass == null ? 0 : cssClass.hashCode())) * 31;
      String ariaLabel = this.ariaLabel;
      int withAriaLabel = (withCssClass + (ariaLabel == null ? 0 : ariaLabel.hashCode())) * 31;
      String ariaRole = this.ariaRole;
      int withDisabled = ResourceUtils.hashCombineBoolean((withAriaLabel + (ariaRole != null ? ariaRole.hashCode() : 0)) * 31, 31, this.disabled);
      return this.id.hashCode() + withDisabled;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DisplayNodeCheckbox(checked=");
      builder.append(this.checked);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", cssClass=");
      DataClassHelpers.appendFields(builder, this.cssClass, ", ariaLabel=", this.ariaLabel, ", ariaRole=");
      ResourceUtils.appendStrBoolStr(builder, this.ariaRole, ", disabled=", this.disabled, ", id=");
      return ResourceUtils.appendObject(builder, this.id, ")");
   }
}

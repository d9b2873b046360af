/*
 * Serializable node with serial name x-jumpmark, holding a required content and id plus thirteen
 * optional text and flag properties. The serialization constructor receives a bitmask of the
 * properties present in the input. It throws a missing-field exception when a required bit is
 * absent and sets each optional property to null when its bit is clear. equals, hashCode and
 * toString cover all fifteen properties in declaration order, and getEventSource reports the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.SerialName("x-jumpmark")
@kotlinx.serialization.Serializable
public final class DisplayNodeJumpmark extends InputEventReporter {
   /**
    * Companion wraps the DisplayNodeJumpmarkSerializer singleton in a NodeCompanion.
    */
   public static final NodeCompanion Companion = new NodeCompanion(DisplayNodeJumpmarkSerializer.INSTANCE);
   public final String content;
   public final String subtitle;
   public final String synopsis;
   public final String image;
   public final Boolean isEPG;
   public final Boolean isSelected;
   public final String gutterIconUrl;
   public final String gutterIconA11yDescription;
   public final String highlightIconUrl;
   public final String highlightIconA11yDescription;
   public final String highlightTime;
   public final String cssClass;
   public final String ariaLabel;
   public final String ariaRole;
   public final String id;

   /**
    * seenFields carries one bit per property that appeared in the input, and arguments for
    * properties whose bit is clear are ignored. seenFields and baseFlag also go to the
    * InputEventReporter constructor.
    */
   public DisplayNodeJumpmark(
      int seenFields,
      boolean baseFlag,
      String content,
      String subtitle,
      String synopsis,
      String image,
      Boolean isEPG,
      Boolean isSelected,
      String gutterIconUrl,
      String gutterIconA11yDescription,
      String highlightIconUrl,
      String highlightIconA11yDescription,
      String highlightTime,
      String cssClass,
      String ariaLabel,
      String ariaRole,
      String id
   ) {
      super(seenFields, baseFlag);
      // content (bit 1) and id (bit 15) are required
      if (32770 != (seenFields & '耂')) {
         // throwMissingFieldException reports the missing fields from seenFields and the mask
         // against the serializer's descriptor and does not return, so throw null is not reached.
         PluginExceptionsKt.throwMissingFieldException(seenFields, '耂', DisplayNodeJumpmarkSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      // The super call runs only after the required-field check, so a rejected input never reaches
      // InputEventReporter.
      // content and id are stored without a bit test because the check above has already required
      // both.
      this.content = content;
      // Each optional property follows this pattern with its own bit, from 4 for subtitle to 16384
      // for ariaRole. Example: seenFields = 32770 | 4 | 16 keeps subtitle and image and sets the
      // other eleven optional properties to null.
      if ((seenFields & 4) == 0) {
         this.subtitle = null;
      } else {
         this.subtitle = subtitle;
      }

      if ((seenFields & 8) == 0) {
         this.synopsis = null;
      } else {
         this.synopsis = synopsis;
      }

      if ((seenFields & 16) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }

      // isEPG and isSelected are boxed, so an absent flag stays null rather than false: in
      // hashCode null adds 0 while Boolean.FALSE adds 1237.
      if ((seenFields & 32) == 0) {
         this.isEPG = null;
      } else {
         this.isEPG = isEPG;
      }

      if ((seenFields & 64) == 0) {
         this.isSelected = null;
      } else {
         this.isSelected = isSelected;
      }

      if ((seenFields & 128) == 0) {
         this.gutterIconUrl = null;
      } else {
         this.gutterIconUrl = gutterIconUrl;
      }

      if ((seenFields & 256) == 0) {
         this.gutterIconA11yDescription = null;
      } else {
         this.gutterIconA11yDescription = gutterIconA11yDescription;
      }

      if ((seenFields & 512) == 0) {
         this.highlightIconUrl = null;
      } else {
         this.highlightIconUrl = highlightIconUrl;
      }

      if ((seenFields & 1024) == 0) {
         this.highlightIconA11yDescription = null;
      } else {
         this.highlightIconA11yDescription = highlightIconA11yDescription;
      }

      if ((seenFields & 2048) == 0) {
         this.highlightTime = null;
      } else {
         this.highlightTime = highlightTime;
      }

      if ((seenFields & 4096) == 0) {
         this.cssClass = null;
      } else {
         this.cssClass = cssClass;
      }

      if ((seenFields & 8192) == 0) {
         this.ariaLabel = null;
      } else {
         this.ariaLabel = ariaLabel;
      }

      if ((seenFields & 16384) == 0) {
         this.ariaRole = null;
      } else {
         this.ariaRole = ariaRole;
      }

      this.id = id;
   }

   @Override
   public String getLabel() {
      throw null;
   }

   /**
    * Compares the fifteen properties in declaration order with null-tolerant Intrinsics.areEqual
    * and stops at the first mismatch. The class is final, so instanceof admits only
    * DisplayNodeJumpmark, and hashCode folds the same properties, so equal nodes hash alike.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayNodeJumpmark)) {
         return false;
      } else {
         DisplayNodeJumpmark jumpmark = (DisplayNodeJumpmark)other;
         if (!Intrinsics.areEqual(this.content, jumpmark.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, jumpmark.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.synopsis, jumpmark.synopsis)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, jumpmark.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isEPG, jumpmark.isEPG)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isSelected, jumpmark.isSelected)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gutterIconUrl, jumpmark.gutterIconUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gutterIconA11yDescription, jumpmark.gutterIconA11yDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlightIconUrl, jumpmark.highlightIconUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlightIconA11yDescription, jumpmark.highlightIconA11yDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlightTime, jumpmark.highlightTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cssClass, jumpmark.cssClass)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ariaLabel, jumpmark.ariaLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ariaRole, jumpmark.ariaRole)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.id, jumpmark.id);
         }
      }
   }

   /**
    * The required id is returned as the event source.
    */
   @Override
   public String getEventSource() {
      return this.id;
   }

   /**
    * Folds the fifteen properties with multiplier 31, each null optional property counting 0.
    * Example: with every optional property null the result is content.hashCode() * 31^14 +
    * id.hashCode(), with int overflow wrapping; a subtitle hash s adds s * 31^13.
    */
   @Override
   public int hashCode() {
      int result = this.content.hashCode();
      String text = this.subtitle;
      int ariaRoleHash = 0;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // The trailing * 31 prepares the next term, so each step below only adds its hash before
      // multiplying.
      result = (result * 31 + fieldHash) * 31;
      text = this.synopsis;
      int synopsisHash;
      if (text == null) {
         synopsisHash = 0;
      } else {
         synopsisHash = text.hashCode();
      }

      result = (result + synopsisHash) * 31;
      text = this.image;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Boolean flag = this.isEPG;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      flag = this.isSelected;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.gutterIconUrl;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.gutterIconA11yDescription;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.highlightIconUrl;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.highlightIconA11yDescription;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.highlightTime;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // From here the running total sits in fieldHash and result holds each property hash, until
      // result takes the total back at the ariaLabel step.
      fieldHash = (result + fieldHash) * 31;
      text = this.cssClass;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      fieldHash = (fieldHash + result) * 31;
      text = this.ariaLabel;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      result = (fieldHash + result) * 31;
      text = this.ariaRole;
      if (text != null) {
         ariaRoleHash = text.hashCode();
      }

      return (result + ariaRoleHash) * 31 + this.id.hashCode();
   }

   /**
    * The label strings chain the properties in declaration order, giving
    * DisplayNodeJumpmark(content=…, subtitle=…, …, id=…).
    */
   @Override
   public String toString() {
      StringBuilder builder = BuilderHelpers.openBuilder("DisplayNodeJumpmark(content=", this.content, ", subtitle=", this.subtitle, ", synopsis=");
      DataClassHelpers.appendFields(builder, this.synopsis, ", image=", this.image, ", isEPG=");
      // The Boolean flags go through StringBuilder.append(Object), which writes null for an absent
      // flag.
      builder.append(this.isEPG);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(", gutterIconUrl=");
      DataClassHelpers.appendFields(builder, this.gutterIconUrl, ", gutterIconA11yDescription=", this.gutterIconA11yDescription, ", highlightIconUrl=");
      DataClassHelpers.appendFields(builder, this.highlightIconUrl, ", highlightIconA11yDescription=", this.highlightIconA11yDescription, ", highlightTime=");
      DataClassHelpers.appendFields(builder, this.highlightTime, ", cssClass=", this.cssClass, ", ariaLabel=");
      DataClassHelpers.appendFields(builder, this.ariaLabel, ", ariaRole=", this.ariaRole, ", id=");
      return ResourceUtils.appendObject(builder, this.id, ")");
   }
}

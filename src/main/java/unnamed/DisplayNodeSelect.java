/*
 * Models a select input node that kotlinx.serialization decodes under the serial name "select". It
 * holds a string list values, a boolean list enabled, a flag, the selected index and optional
 * icon, styling and accessibility strings. The constructor reads the seen bitmask to learn which
 * fields were present. A missing required field raises an error, and an absent optional field
 * becomes null. Instances are immutable, and the node reports its id as its event source.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@kotlinx.serialization.SerialName("select")
@Serializable
public final class DisplayNodeSelect extends InputEventReporter {
   public static final KeySerializerHolder Companion = new KeySerializerHolder();
   /**
    * Holds one lazily built serializer per serial field, in declaration order. Only slots 1 and 2,
    * the string list and the boolean list, need one; the other slots are null. PUBLICATION mode
    * lets racing threads each build a value, but only the first stored value is kept.
    */
   public static final Lazy[] serializers;
   public final List values;
   public final List enabled;
   public final boolean showDisabledOptions;
   public final int selectedIndex;
   public final String icon;
   public final String content;
   public final String id;
   public final String cssClass;
   public final String ariaLabel;
   public final String ariaRole;

   static {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      serializers = new Lazy[]{null, LazyKt.lazy(mode, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)),
            LazyKt.lazy(mode, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)), null, null, null, null, null, null, null, null};
   }

   public DisplayNodeSelect(int seen, boolean baseFlag, List values, List enabled, boolean showDisabledOptions,
         int selectedIndex, String icon, String content, String id, String cssClass, String ariaLabel,
         String ariaRole) {
      super(seen, baseFlag);
      // 222 marks the fields that have no default value
      if (222 != (seen & 0xde)) {
         // The library call throws a missing-field exception that names the absent fields, so the
         // line after it never runs.
         PluginExceptionsKt.throwMissingFieldException(seen, 222, SelectSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.values = values;
      this.enabled = enabled;
      this.showDisabledOptions = showDisabledOptions;
      this.selectedIndex = selectedIndex;
      // A cleared presence bit means the field was absent, so it gets null whatever the icon
      // argument holds.
      if ((seen & 0x20) == 0) {
         this.icon = null;
      } else {
         this.icon = icon;
      }
      this.content = content;
      this.id = id;
      if ((seen & 0x100) == 0) {
         this.cssClass = null;
      } else {
         this.cssClass = cssClass;
      }
      if ((seen & 0x200) == 0) {
         this.ariaLabel = null;
      } else {
         this.ariaLabel = ariaLabel;
      }
      if ((seen & 0x400) == 0) {
         this.ariaRole = null;
         return;
      }
      this.ariaRole = ariaRole;
   }

   @Override
   public final String getLabel() {
      throw null;
   }

   /**
    * Events from this node are attributed to its id, which the mask check makes required.
    */
   @Override
   public final String getEventSource() {
      return id;
   }

   /**
    * Compares the ten declared fields with null-tolerant equality. The seen mask and any
    * superclass state play no part.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DisplayNodeSelect)) {
         return false;
      }
      DisplayNodeSelect node = (DisplayNodeSelect) other;
      if (!Intrinsics.areEqual(values, node.values)) {
         return false;
      }
      if (!Intrinsics.areEqual(enabled, node.enabled)) {
         return false;
      }
      if (showDisabledOptions != node.showDisabledOptions) {
         return false;
      }
      if (selectedIndex != node.selectedIndex) {
         return false;
      }
      if (!Intrinsics.areEqual(icon, node.icon)) {
         return false;
      }
      if (!Intrinsics.areEqual(content, node.content)) {
         return false;
      }
      if (!Intrinsics.areEqual(id, node.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(cssClass, node.cssClass)) {
         return false;
      }
      if (!Intrinsics.areEqual(ariaLabel, node.ariaLabel)) {
         return false;
      }
      if (!Intrinsics.areEqual(ariaRole, node.ariaRole)) {
         return false;
      }
      return true;
   }

   /**
    * Folds the fields that equals compares, in the same order, with multiplier 31. A null optional
    * string adds 0.
    */
   @Override
   public final int hashCode() {
      int withFlag = ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineList(values.hashCode() * 31, 31, enabled), 31,
            showDisabledOptions);
      int withIndex = (withFlag + Integer.hashCode(this.selectedIndex)) * 31;
      String icon = this.icon;
      int withId = ResourceUtils.hashCombineString(
            ResourceUtils.hashCombineString((withIndex + (icon == null ? 0 : icon.hashCode())) * 31, 31, content), 31, id);
      String cssClass = this.cssClass;
      int withCssClass = (withId + (cssClass == null ? 0 : cssClass.hashCode())) * 31;
      String ariaLabel = this.ariaLabel;
      int withAriaLabel = (withCssClass + (ariaLabel == null ? 0 : ariaLabel.hashCode())) * 31;
      String ariaRole = this.ariaRole;
      return withAriaLabel + (ariaRole != null ? ariaRole.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DisplayNodeSelect(values=");
      builder.append(values);
      builder.append(", enabled=");
      builder.append(enabled);
      builder.append(", showDisabledOptions=");
      builder.append(showDisabledOptions);
      builder.append(", selectedIndex=");
      builder.append(selectedIndex);
      builder.append(", icon=");
      // The helper calls append the remaining labelled fields and the closing parenthesis.
      DataClassHelpers.appendFields(builder, icon, ", content=", content, ", id=");
      DataClassHelpers.appendFields(builder, id, ", cssClass=", cssClass, ", ariaLabel=");
      return BuilderHelpers.closeBuilder(builder, ariaLabel, ", ariaRole=", ariaRole, ")");
   }
}

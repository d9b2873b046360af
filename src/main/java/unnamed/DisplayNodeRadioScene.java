/*
 * Serializable display node for a radio scene. It holds text content, optional highlight and
 * gutter icons with their accessibility text, a highlight time, a disabled flag, styling and ARIA
 * attributes, and an id. The constructor takes a seenMask with one bit per field, rejects input
 * that lacks content or id, and fills every other absent field with a default. equals, hashCode
 * and toString each cover the same twelve fields in declaration order, while seenMask and isTeaser
 * go only to the DisplayNode superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@SerialTypeName("x-RadioScene")
@Serializable
public final class DisplayNodeRadioScene extends DisplayNode {
    public static final RadioSceneCompanion Companion = new RadioSceneCompanion();
    public final String content;
    public final String subtitle;
    public final String highlightIconUrl;
    public final String highlightIconA11yDescription;
    public final String highlightTime;
    public final String gutterIconUrl;
    public final String gutterIconA11yDescription;
    public final boolean disabled;
    public final String cssClass;
    public final String ariaLabel;
    public final String ariaRole;
    public final String id;

    /**
     * The mask bits follow field order: 2 for content, 4 for subtitle, then doubling for each
     * field through 2048 for ariaRole, with 4096 for id.
     */
    public DisplayNodeRadioScene(int seenMask, boolean isTeaser, String content, String subtitle, String highlightIconUrl, String highlightIconA11yDescription, String highlightTime, String gutterIconUrl, String gutterIconA11yDescription, boolean disabled, String cssClass, String ariaLabel, String ariaRole, String id) {
        // content and id are required
        if (4098 != (seenMask & 4098)) {
            // Worked example: seenMask 4102 passes because 4102 & 4098 equals 4098, whereas
            // seenMask 6 yields 2 and is reported as missing a required field against the
            // serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4098, RadioSceneSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The base constructor runs only after the required-field check, so rejected input never
        // reaches DisplayNode.
        super(seenMask, isTeaser);
        this.content = content;
        // Absent subtitle and highlightTime default to the empty string, whereas absent icons,
        // accessibility descriptions, cssClass and ARIA fields default to null, so readers must
        // handle both kinds of blank.
        if ((seenMask & 4) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 8) == 0) {
            this.highlightIconUrl = null;
        } else {
            this.highlightIconUrl = highlightIconUrl;
        }
        if ((seenMask & 16) == 0) {
            this.highlightIconA11yDescription = null;
        } else {
            this.highlightIconA11yDescription = highlightIconA11yDescription;
        }
        if ((seenMask & 32) == 0) {
            this.highlightTime = "";
        } else {
            this.highlightTime = highlightTime;
        }
        if ((seenMask & 64) == 0) {
            this.gutterIconUrl = null;
        } else {
            this.gutterIconUrl = gutterIconUrl;
        }
        if ((seenMask & 128) == 0) {
            this.gutterIconA11yDescription = null;
        } else {
            this.gutterIconA11yDescription = gutterIconA11yDescription;
        }
        if ((seenMask & 256) == 0) {
            // An absent disabled flag leaves the scene enabled.
            this.disabled = false;
        } else {
            this.disabled = disabled;
        }
        if ((seenMask & 512) == 0) {
            this.cssClass = null;
        } else {
            this.cssClass = cssClass;
        }
        if ((seenMask & 1024) == 0) {
            this.ariaLabel = null;
        } else {
            this.ariaLabel = ariaLabel;
        }
        if ((seenMask & 2048) == 0) {
            this.ariaRole = null;
        } else {
            this.ariaRole = ariaRole;
        }
        // id has no default branch because its bit is part of the required mask checked above.
        this.id = id;
    }

    @Override
    public final String getA11yDescription() {
        throw null;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Compares the fields in declaration order and returns at the first mismatch. Strings go
     * through the null-safe Intrinsics.areEqual and disabled through ==, so two nodes that differ
     * only in isTeaser compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayNodeRadioScene)) {
            return false;
        }
        DisplayNodeRadioScene displayNodeRadioScene = (DisplayNodeRadioScene) obj;
        if (!Intrinsics.areEqual(this.content, displayNodeRadioScene.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, displayNodeRadioScene.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightIconUrl, displayNodeRadioScene.highlightIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightIconA11yDescription, displayNodeRadioScene.highlightIconA11yDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightTime, displayNodeRadioScene.highlightTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gutterIconUrl, displayNodeRadioScene.gutterIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gutterIconA11yDescription, displayNodeRadioScene.gutterIconA11yDescription)) {
            return false;
        }
        if (this.disabled != displayNodeRadioScene.disabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cssClass, displayNodeRadioScene.cssClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ariaLabel, displayNodeRadioScene.ariaLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ariaRole, displayNodeRadioScene.ariaRole)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, displayNodeRadioScene.id);
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over the same fields as equals, in the same order, so equal
        // nodes hash alike. Each nullable field adds 0 when null, while content and id are hashed
        // without a null check and so must be non-null here.
        int afterSubtitle = ResourceUtils.hashCombineString(this.content.hashCode() * 31, 31, this.subtitle);
        String highlightIconUrl = this.highlightIconUrl;
        int afterHighlightIconUrl = (afterSubtitle + (highlightIconUrl == null ? 0 : highlightIconUrl.hashCode())) * 31;
        String highlightIconA11yDescription = this.highlightIconA11yDescription;
        int afterHighlightTime = ResourceUtils.hashCombineString((afterHighlightIconUrl + (highlightIconA11yDescription == null ? 0 : highlightIconA11yDescription.hashCode())) * 31, 31, this.highlightTime);
        String gutterIconUrl = this.gutterIconUrl;
        int afterGutterIconUrl = (afterHighlightTime + (gutterIconUrl == null ? 0 : gutterIconUrl.hashCode())) * 31;
        String gutterIconA11yDescription = this.gutterIconA11yDescription;
        int afterDisabled = ResourceUtils.hashCombineBoolean((afterGutterIconUrl + (gutterIconA11yDescription == null ? 0 : gutterIconA11yDescription.hashCode())) * 31, 31, this.disabled);
        String cssClass = this.cssClass;
        int afterCssClass = (afterDisabled + (cssClass == null ? 0 : cssClass.hashCode())) * 31;
        String ariaLabel = this.ariaLabel;
        int afterAriaLabel = (afterCssClass + (ariaLabel == null ? 0 : ariaLabel.hashCode())) * 31;
        String ariaRole = this.ariaRole;
        return this.id.hashCode() + ((afterAriaLabel + (ariaRole != null ? ariaRole.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form DisplayNodeRadioScene(content=..., subtitle=..., ..., id=...)
        // with the fields in declaration order, appended as label and value pairs onto one
        // StringBuilder.
        StringBuilder sb = StringConcat.builderOf("DisplayNodeRadioScene(content=", this.content, ", subtitle=", this.subtitle, ", highlightIconUrl=");
        StringFormatter.appendPair(sb, this.highlightIconUrl, ", highlightIconA11yDescription=", this.highlightIconA11yDescription, ", highlightTime=");
        StringFormatter.appendPair(sb, this.highlightTime, ", gutterIconUrl=", this.gutterIconUrl, ", gutterIconA11yDescription=");
        ResourceUtils.appendStringAndBoolean(sb, this.gutterIconA11yDescription, ", disabled=", this.disabled, ", cssClass=");
        StringFormatter.appendPair(sb, this.cssClass, ", ariaLabel=", this.ariaLabel, ", ariaRole=");
        return StringConcat.appendPairAndFinish(sb, this.ariaRole, ", id=", this.id, ")");
    }
}

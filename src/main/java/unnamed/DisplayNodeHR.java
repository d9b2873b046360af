/*
 * Serializable node under the name "hr" that holds a content string and three optional attributes.
 * The constructor takes a bitmask of which fields were present: bit 1 content, bits 2 to 4
 * cssClass, ariaLabel and ariaRole, with missing ones set to "" or null; the mask and arg2 also go
 * to DecorativeNode. equals, hashCode and toString use only the four strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

@SerialName("hr")
@Serializable
public final class DisplayNodeHR extends DecorativeNode {
	public static final NodeCompanion Companion = new NodeCompanion(DisplayNodeHRSerializer.INSTANCE);

	public final String content;
	public final String cssClass;
	public final String ariaLabel;
	public final String ariaRole;

	/**
	 * Example: arg1 = 0b10110 keeps content, cssClass and ariaRole and leaves ariaLabel null.
	 */
	public DisplayNodeHR(int arg1, String content, String cssClass, String ariaLabel, String ariaRole, boolean arg2) {
		super(arg1, arg2);
		// Missing content becomes the empty string, while the missing attributes below become
		// null.
		if ((arg1 & 0b10) == 0) {
			this.content = "";
		} else {
			this.content = content;
		}

		if ((arg1 & 0b100) == 0) {
			this.cssClass = null;
		} else {
			this.cssClass = cssClass;
		}

		if ((arg1 & 0b1000) == 0) {
			this.ariaLabel = null;
		} else {
			this.ariaLabel = ariaLabel;
		}

		if ((arg1 & 0x10) == 0) {
			this.ariaRole = null;
		} else {
			this.ariaRole = ariaRole;
		}
	}

	@Override
	public final boolean equals(Object arg1) {
		if (this == arg1) {
			return true;
		} else if (!(arg1 instanceof DisplayNodeHR)) {
			return false;
		} else {
			DisplayNodeHR other = ((DisplayNodeHR) arg1);
			if (!Intrinsics.areEqual(this.content, other.content)) {
				return false;
			} else if (!Intrinsics.areEqual(this.cssClass, other.cssClass)) {
				return false;
			} else if (!Intrinsics.areEqual(this.ariaLabel, other.ariaLabel)) {
				return false;
			} else if (!Intrinsics.areEqual(this.ariaRole, other.ariaRole)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Usual 31-multiplier hash over the four strings; null attributes count as 0, but content
		// is dereferenced directly.
		int result = this.content.hashCode() * 31;
		int cssClassHash = this.cssClass == null ? 0 : this.cssClass.hashCode();
		result = (result + cssClassHash) * 31;
		int ariaLabelHash = this.ariaLabel == null ? 0 : this.ariaLabel.hashCode();
		result = (result + ariaLabelHash) * 31;
		int ariaRoleHash = this.ariaRole != null ? this.ariaRole.hashCode() : 0;
		return result + ariaRoleHash;
	}

	@Override
	public final String toString() {
		return BuilderHelpers.closeBuilder(BuilderHelpers.openBuilder("DisplayNodeHR(content=", this.content, ", cssClass=", this.cssClass, ", ariaLabel="), this.ariaLabel, ", ariaRole=", this.ariaRole, ")");
	}

	@Override
	public final String getType() {
		throw null;
	}
}

/*
 * Value object for one top-bar icon: its icon type, click callback, label, content description and
 * layout modifier, with isEnabled fixed to true. Two fields with the same values make two icons
 * equal. A secondary constructor builds one from a raw resource number and a flag mask that picks
 * default values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ArdTopBarIcon {
    public final String contentDescription;
    public final TopBarIconType iconType;
    public final boolean isEnabled;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;

    public ArdTopBarIcon(final TopBarIconType iconType, final Function0 onClick, final String label, final String contentDescription, final Modifier modifier) {
        // getClass() is a null check, so a null onClick fails here before any field is set.
        onClick.getClass();
        this.iconType = iconType;
        this.onClick = onClick;
        this.label = label;
        this.contentDescription = contentDescription;
        // No constructor takes an enabled flag, so every instance reports enabled.
        this.isEnabled = true;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ArdTopBarIcon) {
                final ArdTopBarIcon ardTopBarIcon = (ArdTopBarIcon)o;
                if (Intrinsics.areEqual(this.iconType, ardTopBarIcon.iconType) && Intrinsics.areEqual(this.onClick, ardTopBarIcon.onClick) && Intrinsics.areEqual(this.label, ardTopBarIcon.label) && Intrinsics.areEqual(this.contentDescription, ardTopBarIcon.contentDescription) && this.isEnabled == ardTopBarIcon.isEnabled && Intrinsics.areEqual(this.modifier, ardTopBarIcon.modifier)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int iconHash = this.iconType.hashCode() * 31;
        // The fields are folded in declaration order, each step multiplying by 31. The modifier's
        // hash is added last without a further multiply.
        final int enabledHash = ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString((this.onClick.hashCode() + iconHash) * 31, 31, this.label), 31, this.contentDescription), 31, this.isEnabled);
        return this.modifier.hashCode() + enabledHash;
    }

    @Override
    public final String toString() {
        final TopBarIconType iconType = this.iconType;
        final Function0 onClick = this.onClick;
        final String label = this.label;
        final String contentDescription = this.contentDescription;
        final boolean isEnabled = this.isEnabled;
        final Modifier modifier = this.modifier;
        final StringBuilder sb = new StringBuilder("ArdTopBarIcon(iconType=");
        sb.append(iconType);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(", label=");
        // The label and content description are appended together with their separators in one
        // helper call.
        StringFormatter.appendAll(sb, label, ", contentDescription=", contentDescription, ", isEnabled=");
        sb.append(isEnabled);
        sb.append(", modifier=");
        sb.append(modifier);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The raw int n is wrapped as a ResourceId and s becomes the label. If bit 0x8 of n2 is set, s
     * is also used as the content description; otherwise a fixed German text is used. If bit 0x20
     * is set, Modifier.Companion replaces modifier2. For example, n2 = 0x28 gives description s
     * and Modifier.Companion.
     */
    public ArdTopBarIcon(final int n, final int n2, final Function0 resultProvider, final Modifier modifier2, final String s) {
        this(new ResourceId(n), resultProvider, s, (n2 & 0x8) != 0x0 ? s : "Startbildschirm-Verkn\u00fcpfung", (n2 & 0x20) != 0x0 ? Modifier.Companion : modifier2);
    }
}

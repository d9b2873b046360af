/*
 * Immutable value holder for seventeen Compose TextStyle values in four groups: six heading, three
 * body, three label and five info styles. The constructor only stores its arguments in field
 * order. equals, hashCode and toString each visit all seventeen fields. A new style field
 * therefore has to be added to the constructor and to all three methods, so that equal instances
 * keep hashing and printing alike.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class ArdTypography {
    /**
     * equals and hashCode read these fields with no null check, so each style is expected to be
     * non-null.
     */
    public final TextStyle heading01;
    public final TextStyle heading02;
    public final TextStyle heading03;
    public final TextStyle heading04;
    public final TextStyle heading05;
    public final TextStyle heading06;
    public final TextStyle body01;
    public final TextStyle body02;
    public final TextStyle body03;
    public final TextStyle label01;
    public final TextStyle label02;
    public final TextStyle label03;
    public final TextStyle info01;
    public final TextStyle info02;
    public final TextStyle info03;
    public final TextStyle info04;
    public final TextStyle info05;

    /**
     * Arguments are assigned by position, and every parameter has the same type, so swapping two
     * in a call silently mixes up style roles.
     */
    public ArdTypography(TextStyle heading01, TextStyle heading02, TextStyle heading03, TextStyle heading04, TextStyle heading05, TextStyle heading06, TextStyle body01, TextStyle body02, TextStyle body03, TextStyle label01, TextStyle label02, TextStyle label03, TextStyle info01, TextStyle info02, TextStyle info03, TextStyle info04, TextStyle info05) {
        this.heading01 = heading01;
        this.heading02 = heading02;
        this.heading03 = heading03;
        this.heading04 = heading04;
        this.heading05 = heading05;
        this.heading06 = heading06;
        this.body01 = body01;
        this.body02 = body02;
        this.body03 = body03;
        this.label01 = label01;
        this.label02 = label02;
        this.label03 = label03;
        this.info01 = info01;
        this.info02 = info02;
        this.info03 = info03;
        this.info04 = info04;
        this.info05 = info05;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is equal at once. Otherwise the other object must be an ArdTypography
        // and every style pair must be equal, checked in declaration order and stopping at the
        // first mismatch.
        if (this != other) {
            if (!(other instanceof ArdTypography)) {
                return false;
            }
            ArdTypography ardTypography = (ArdTypography) other;
            if (!this.heading01.equals(ardTypography.heading01) || !this.heading02.equals(ardTypography.heading02) || !this.heading03.equals(ardTypography.heading03) || !this.heading04.equals(ardTypography.heading04) || !this.heading05.equals(ardTypography.heading05) || !this.heading06.equals(ardTypography.heading06) || !this.body01.equals(ardTypography.body01) || !this.body02.equals(ardTypography.body02) || !this.body03.equals(ardTypography.body03) || !this.label01.equals(ardTypography.label01) || !this.label02.equals(ardTypography.label02) || !this.label03.equals(ardTypography.label03) || !this.info01.equals(ardTypography.info01) || !this.info02.equals(ardTypography.info02) || !this.info03.equals(ardTypography.info03) || !this.info04.equals(ardTypography.info04) || !this.info05.equals(ardTypography.info05)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // heading01's hash times 31 seeds the fold. StringFormatter.hashCombineObject is then
        // applied with 31, from heading02 innermost to info04 outermost, and info05's hash is
        // added last with no further factor. The same fields feed equals, so equal instances get
        // equal hashes.
        int i = this.heading01.hashCode() * 31;
        return this.info05.hashCode() + StringFormatter.hashCombineObject(this.info04, StringFormatter.hashCombineObject(this.info03, StringFormatter.hashCombineObject(this.info02, StringFormatter.hashCombineObject(this.info01, StringFormatter.hashCombineObject(this.label03, StringFormatter.hashCombineObject(this.label02, StringFormatter.hashCombineObject(this.label01, StringFormatter.hashCombineObject(this.body03, StringFormatter.hashCombineObject(this.body02, StringFormatter.hashCombineObject(this.body01, StringFormatter.hashCombineObject(this.heading06, StringFormatter.hashCombineObject(this.heading05, StringFormatter.hashCombineObject(this.heading04, StringFormatter.hashCombineObject(this.heading03, StringFormatter.hashCombineObject(this.heading02, i, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, each value rendered by TextStyle's
        // own toString.
        return "ArdTypography(heading01=" + this.heading01 + ", heading02=" + this.heading02 + ", heading03=" + this.heading03 + ", heading04=" + this.heading04 + ", heading05=" + this.heading05 + ", heading06=" + this.heading06 + ", body01=" + this.body01 + ", body02=" + this.body02 + ", body03=" + this.body03 + ", label01=" + this.label01 + ", label02=" + this.label02 + ", label03=" + this.label03 + ", info01=" + this.info01 + ", info02=" + this.info02 + ", info03=" + this.info03 + ", info04=" + this.info04 + ", info05=" + this.info05 + ")";
    }
}

/*
 * Holds fifteen Compose TextStyle values for a mobile type scale: six headings and three each of
 * body, label and info styles. equals, hashCode and toString each cover all fifteen in declaration
 * order, so the class acts as a value type. Equal instances hash alike because the same fields
 * feed both methods.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class MobileArdTypography {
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

    /**
     * The arguments are positional and all of the same type, so a swapped pair such as body01 and
     * body02 compiles silently.
     */
    public MobileArdTypography(TextStyle heading01, TextStyle heading02, TextStyle heading03, TextStyle heading04, TextStyle heading05, TextStyle heading06, TextStyle body01, TextStyle body02, TextStyle body03, TextStyle label01, TextStyle label02, TextStyle label03, TextStyle info01, TextStyle info02, TextStyle info03) {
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
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileArdTypography)) {
            return false;
        }
        MobileArdTypography mobileArdTypography = (MobileArdTypography) obj;
        // Compares field by field in declaration order by calling equals on this object's fields,
        // so a null field here would throw a NullPointerException. null or any other type gives
        // false.
        return this.heading01.equals(mobileArdTypography.heading01) && this.heading02.equals(mobileArdTypography.heading02) && this.heading03.equals(mobileArdTypography.heading03) && this.heading04.equals(mobileArdTypography.heading04) && this.heading05.equals(mobileArdTypography.heading05) && this.heading06.equals(mobileArdTypography.heading06) && this.body01.equals(mobileArdTypography.body01) && this.body02.equals(mobileArdTypography.body02) && this.body03.equals(mobileArdTypography.body03) && this.label01.equals(mobileArdTypography.label01) && this.label02.equals(mobileArdTypography.label02) && this.label03.equals(mobileArdTypography.label03) && this.info01.equals(mobileArdTypography.info01) && this.info02.equals(mobileArdTypography.info02) && this.info03.equals(mobileArdTypography.info03);
    }

    @Override
    public final int hashCode() {
        // Seeds with heading01's hash times 31 and folds heading02 through info02 into it with
        // ResourceUtils.hashCombineEntity and factor 31, innermost first. info03's hash is added
        // last.
        return this.info03.hashCode() + ResourceUtils.hashCombineEntity(this.info02, ResourceUtils.hashCombineEntity(this.info01, ResourceUtils.hashCombineEntity(this.label03, ResourceUtils.hashCombineEntity(this.label02, ResourceUtils.hashCombineEntity(this.label01, ResourceUtils.hashCombineEntity(this.body03, ResourceUtils.hashCombineEntity(this.body02, ResourceUtils.hashCombineEntity(this.body01, ResourceUtils.hashCombineEntity(this.heading06, ResourceUtils.hashCombineEntity(this.heading05, ResourceUtils.hashCombineEntity(this.heading04, ResourceUtils.hashCombineEntity(this.heading03, ResourceUtils.hashCombineEntity(this.heading02, this.heading01.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Relies on each TextStyle's own toString. Output reads MobileArdTypography(heading01=...,
        // ..., info03=...).
        return "MobileArdTypography(heading01=" + this.heading01 + ", heading02=" + this.heading02 + ", heading03=" + this.heading03 + ", heading04=" + this.heading04 + ", heading05=" + this.heading05 + ", heading06=" + this.heading06 + ", body01=" + this.body01 + ", body02=" + this.body02 + ", body03=" + this.body03 + ", label01=" + this.label01 + ", label02=" + this.label02 + ", label03=" + this.label03 + ", info01=" + this.info01 + ", info02=" + this.info02 + ", info03=" + this.info03 + ")";
    }
}

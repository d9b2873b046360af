/*
 * Immutable set of paragraph-level text attributes with value equality. The constructor only
 * checks lineHeight, logging a warning through TextLogger for a specified negative value but still
 * building the object. merge hands a non-null argument's fields, together with this style, to
 * ParagraphStyleMerger. toString renders the int-coded fields and lineHeight through their toText
 * helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle implements StyleBase {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        TextUnitType[] textUnitTypeArr = TextUnitKt.units;
        // An unspecified lineHeight passes as it is. A specified value of -2, for example, logs
        // "lineHeight can't be negative (-2.0)".
        if (TextUnitKt.sameValue(lineHeight, TextUnitKt.UNSPECIFIED) || (TextUnitKt.floatValue(lineHeight) >= 0.0f)) {
            return;
        }
        TextLogger.warn("lineHeight can't be negative (" + TextUnitKt.floatValue(lineHeight) + ')');
    }

    public final ParagraphStyle merge( ParagraphStyle other) {
        // A null argument returns this same instance, so merging with nothing allocates nothing.
        if (other == null) {
            return this;
        }
        // Every field of other is passed in, and ParagraphStyleMerger decides how each one is
        // chosen against this style.
        return ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle rhs = (ParagraphStyle) other;
        // lineHeight is compared through TextUnitKt.sameValue. The reference fields go through
        // Intrinsics.areEqual, so two nulls match.
        return textAlign == rhs.textAlign && textDirection == rhs.textDirection && TextUnitKt.sameValue(lineHeight, rhs.lineHeight) && Intrinsics.areEqual(textIndent, rhs.textIndent) && Intrinsics.areEqual(platformStyle, rhs.platformStyle) && Intrinsics.areEqual(lineHeightStyle, rhs.lineHeightStyle) && lineBreak == rhs.lineBreak && hyphens == rhs.hyphens && Intrinsics.areEqual(textMotion, rhs.textMotion);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] textUnitTypeArr = TextUnitKt.units;
        // A 31-multiplier chain over all nine fields in declaration order, with null references
        // adding 0. Adding or removing a field means updating equals and this method together.
        int n = ((((Integer.hashCode(textAlign) * 31) + textDirection) * 31) + Long.hashCode(lineHeight)) * 31;
        int lineHeightStyleHash = 0;
        int hashCode = (n + ((textIndent != null) ? textIndent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platformParagraphStyle = platformStyle;
        int n2 = (hashCode + ((platformParagraphStyle != null) ? platformParagraphStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        if (lineHeightStyle != null) {
            lineHeightStyleHash = lineHeightStyle.hashCode();
        }
        int i2 = (((((n2 + lineHeightStyleHash) * 31) + lineBreak) * 31) + hyphens) * 31;
        TextMotion textMotion = this.textMotion;
        return i2 + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str2 = TextAlignKt.toText(textAlign);
        String str3 = TextDirectionKt.toText(textDirection);
        String str4 = TextUnitKt.toText(lineHeight);
        String str5 = LineBreakKt.toText(lineBreak);
        String str = HyphensKt.toText(hyphens);

        // Reference fields print through their own toString, so a null one appears as "null".
        return "ParagraphStyle(textAlign=" + str2 + ", textDirection=" + str3 + ", lineHeight=" + str4 + ", textIndent=" + textIndent + ", platformStyle=" + platformStyle + ", lineHeightStyle=" + lineHeightStyle + ", lineBreak=" + str5 + ", hyphens=" + str + ", textMotion=" + textMotion + ")";
    }
}

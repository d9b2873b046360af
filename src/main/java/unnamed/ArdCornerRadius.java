/*
 * Immutable value holder for thirty float corner-radius settings: a scale of base radii, a scale
 * of fixed radii, and radii for specific named components. Values can only be set through the
 * constructor, because every field is public final. After that the object only answers equality,
 * hashing and string rendering. The constructor and those three methods all walk the fields in one
 * shared order. Comparison and text go through the ComposeJavaBridges dp helpers, while hashing
 * uses the plain Float.hashCode of each value.
 */
package unnamed;

public final class ArdCornerRadius {

    /**
     * Fields fall into three runs, and the constructor, equals, hashCode and toString all repeat
     * them. First come nine base radii. Next is fixedCornerRadius00 with six component radii. Last
     * come the six other fixed radii with eight more component radii. fixedCornerRadius00
     * therefore sits apart from the other fixed values, so place any new field by this order
     * rather than by name.
     */
    public final float baseCornerRadius00;
    public final float baseCornerRadius02;
    public final float baseCornerRadius04;
    public final float baseCornerRadius08;
    public final float baseCornerRadius12;
    public final float baseCornerRadius16;
    public final float baseCornerRadius24;
    public final float baseCornerRadius32;
    public final float baseCornerRadius999;
    public final float fixedCornerRadius00;
    public final float specificsButtonSquare;
    public final float specificsButtonText;
    public final float specificsContextMenuBase;
    public final float specificsDropdownBase;
    public final float specificsContextMenuItem;
    public final float specificsNotificationBase;
    public final float fixedCornerRadius02;
    public final float fixedCornerRadius04;
    public final float fixedCornerRadius08;
    public final float fixedCornerRadius12;
    public final float fixedCornerRadius16;
    public final float fixedCornerRadius999;
    public final float specificsOnBoardingAppIcon;
    public final float specificsTagBase;
    public final float specificsStageMetadata;
    public final float specificsStageSlides;
    public final float specificsTeaserBase;
    public final float specificsTeaserImage;
    public final float specificsTeaserLarge;
    public final float specificsTeaserSmall;

    /**
     * Takes all thirty values by position, in field order. Every parameter is a float, so swapping
     * two arguments still compiles and silently stores each value under the other's name. Nothing
     * is checked, so zero, negative or NaN radii are kept exactly as given. The blank lines in the
     * parameter list mark the same three runs as the fields.
     */
    public ArdCornerRadius(
        float baseCornerRadius00,
        float baseCornerRadius02,
        float baseCornerRadius04,
        float baseCornerRadius08,
        float baseCornerRadius12,
        float baseCornerRadius16,
        float baseCornerRadius24,
        float baseCornerRadius32,
        float baseCornerRadius999,

        float fixedCornerRadius00,
        float specificsButtonSquare,
        float specificsButtonText,
        float specificsContextMenuBase,
        float specificsDropdownBase,
        float specificsContextMenuItem,
        float specificsNotificationBase,

        float fixedCornerRadius02,
        float fixedCornerRadius04,
        float fixedCornerRadius08,
        float fixedCornerRadius12,
        float fixedCornerRadius16,
        float fixedCornerRadius999,
        float specificsOnBoardingAppIcon,
        float specificsTagBase,
        float specificsStageMetadata,
        float specificsStageSlides,
        float specificsTeaserBase,
        float specificsTeaserImage,
        float specificsTeaserLarge,
        float specificsTeaserSmall
    ) {
        this.baseCornerRadius00 = baseCornerRadius00;
        this.baseCornerRadius02 = baseCornerRadius02;
        this.baseCornerRadius04 = baseCornerRadius04;
        this.baseCornerRadius08 = baseCornerRadius08;
        this.baseCornerRadius12 = baseCornerRadius12;
        this.baseCornerRadius16 = baseCornerRadius16;
        this.baseCornerRadius24 = baseCornerRadius24;
        this.baseCornerRadius32 = baseCornerRadius32;
        this.baseCornerRadius999 = baseCornerRadius999;
        this.fixedCornerRadius00 = fixedCornerRadius00;
        this.specificsButtonSquare = specificsButtonSquare;
        this.specificsButtonText = specificsButtonText;
        this.specificsContextMenuBase = specificsContextMenuBase;
        this.specificsDropdownBase = specificsDropdownBase;
        this.specificsContextMenuItem = specificsContextMenuItem;
        this.specificsNotificationBase = specificsNotificationBase;
        this.fixedCornerRadius02 = fixedCornerRadius02;
        this.fixedCornerRadius04 = fixedCornerRadius04;
        this.fixedCornerRadius08 = fixedCornerRadius08;
        this.fixedCornerRadius12 = fixedCornerRadius12;
        this.fixedCornerRadius16 = fixedCornerRadius16;
        this.fixedCornerRadius999 = fixedCornerRadius999;
        this.specificsOnBoardingAppIcon = specificsOnBoardingAppIcon;
        this.specificsTagBase = specificsTagBase;
        this.specificsStageMetadata = specificsStageMetadata;
        this.specificsStageSlides = specificsStageSlides;
        this.specificsTeaserBase = specificsTeaserBase;
        this.specificsTeaserImage = specificsTeaserImage;
        this.specificsTeaserLarge = specificsTeaserLarge;
        this.specificsTeaserSmall = specificsTeaserSmall;
    }

    /**
     * Equal only to another ArdCornerRadius whose thirty values each pass
     * ComposeJavaBridges.dpEquals against the matching field. The && chain stops at the first
     * mismatch. The identity test returns true at once, and a null or foreign argument fails the
     * instanceof test. A new field must be added here as well, or two objects that differ only in
     * it would compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArdCornerRadius)) return false;
        ArdCornerRadius that = (ArdCornerRadius) o;
        return ComposeJavaBridges.dpEquals(baseCornerRadius00, that.baseCornerRadius00)
            && ComposeJavaBridges.dpEquals(baseCornerRadius02, that.baseCornerRadius02)
            && ComposeJavaBridges.dpEquals(baseCornerRadius04, that.baseCornerRadius04)
            && ComposeJavaBridges.dpEquals(baseCornerRadius08, that.baseCornerRadius08)
            && ComposeJavaBridges.dpEquals(baseCornerRadius12, that.baseCornerRadius12)
            && ComposeJavaBridges.dpEquals(baseCornerRadius16, that.baseCornerRadius16)
            && ComposeJavaBridges.dpEquals(baseCornerRadius24, that.baseCornerRadius24)
            && ComposeJavaBridges.dpEquals(baseCornerRadius32, that.baseCornerRadius32)
            && ComposeJavaBridges.dpEquals(baseCornerRadius999, that.baseCornerRadius999)
            && ComposeJavaBridges.dpEquals(fixedCornerRadius00, that.fixedCornerRadius00)
            && ComposeJavaBridges.dpEquals(specificsButtonSquare, that.specificsButtonSquare)
            && ComposeJavaBridges.dpEquals(specificsButtonText, that.specificsButtonText)
            && ComposeJavaBridges.dpEquals(specificsContextMenuBase, that.specificsContextMenuBase)
            && ComposeJavaBridges.dpEquals(specificsDropdownBase, that.specificsDropdownBase)
            && ComposeJavaBridges.dpEquals(specificsContextMenuItem, that.specificsContextMenuItem)
            && ComposeJavaBridges.dpEquals(specificsNotificationBase, that.specificsNotificationBase)
            && ComposeJavaBridges.dpEquals(fixedCornerRadius02, that.fixedCornerRadius02)
            && ComposeJavaBridges.dpEquals(fixedCornerRadius04, that.fixedCornerRadius04)
            && ComposeJavaBridges.dpEquals(fixedCornerRadius08, that.fixedCornerRadius08)
            && ComposeJavaBridges.dpEquals(fixedCornerRadius12, that.fixedCornerRadius12)
            && ComposeJavaBridges.dpEquals(fixedCornerRadius16, that.fixedCornerRadius16)
            && ComposeJavaBridges.dpEquals(fixedCornerRadius999, that.fixedCornerRadius999)
            && ComposeJavaBridges.dpEquals(specificsOnBoardingAppIcon, that.specificsOnBoardingAppIcon)
            && ComposeJavaBridges.dpEquals(specificsTagBase, that.specificsTagBase)
            && ComposeJavaBridges.dpEquals(specificsStageMetadata, that.specificsStageMetadata)
            && ComposeJavaBridges.dpEquals(specificsStageSlides, that.specificsStageSlides)
            && ComposeJavaBridges.dpEquals(specificsTeaserBase, that.specificsTeaserBase)
            && ComposeJavaBridges.dpEquals(specificsTeaserImage, that.specificsTeaserImage)
            && ComposeJavaBridges.dpEquals(specificsTeaserLarge, that.specificsTeaserLarge)
            && ComposeJavaBridges.dpEquals(specificsTeaserSmall, that.specificsTeaserSmall);
    }

    /**
     * Folds the fields into one int in field order. The first value's Float.hashCode is multiplied
     * by 31. Each of the next twenty-eight values is combined through
     * StringFormatter.hashCombineFloat with the same factor. The last value's Float.hashCode is
     * added on without going through the helper.
     */
    @Override
    public final int hashCode() {
        // Float.hashCode is the float's bit pattern. For 1.0f that is 1065353216, and times 31 it
        // wraps to -1333788672. Java int overflow simply wraps like this, which is fine for a
        // hash. A zero radius contributes 0.
        int result = Float.hashCode(baseCornerRadius00) * 31;
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius02, 31);
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius04, 31);
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius08, 31);
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius12, 31);
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius16, 31);
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius24, 31);
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius32, 31);
        result = StringFormatter.hashCombineFloat(result, baseCornerRadius999, 31);
        result = StringFormatter.hashCombineFloat(result, fixedCornerRadius00, 31);
        result = StringFormatter.hashCombineFloat(result, specificsButtonSquare, 31);
        result = StringFormatter.hashCombineFloat(result, specificsButtonText, 31);
        result = StringFormatter.hashCombineFloat(result, specificsContextMenuBase, 31);
        result = StringFormatter.hashCombineFloat(result, specificsDropdownBase, 31);
        result = StringFormatter.hashCombineFloat(result, specificsContextMenuItem, 31);
        result = StringFormatter.hashCombineFloat(result, specificsNotificationBase, 31);
        result = StringFormatter.hashCombineFloat(result, fixedCornerRadius02, 31);
        result = StringFormatter.hashCombineFloat(result, fixedCornerRadius04, 31);
        result = StringFormatter.hashCombineFloat(result, fixedCornerRadius08, 31);
        result = StringFormatter.hashCombineFloat(result, fixedCornerRadius12, 31);
        result = StringFormatter.hashCombineFloat(result, fixedCornerRadius16, 31);
        result = StringFormatter.hashCombineFloat(result, fixedCornerRadius999, 31);
        result = StringFormatter.hashCombineFloat(result, specificsOnBoardingAppIcon, 31);
        result = StringFormatter.hashCombineFloat(result, specificsTagBase, 31);
        result = StringFormatter.hashCombineFloat(result, specificsStageMetadata, 31);
        result = StringFormatter.hashCombineFloat(result, specificsStageSlides, 31);
        result = StringFormatter.hashCombineFloat(result, specificsTeaserBase, 31);
        result = StringFormatter.hashCombineFloat(result, specificsTeaserImage, 31);
        result = StringFormatter.hashCombineFloat(result, specificsTeaserLarge, 31);
        // Keep this add-only form on whichever field is last. A new field goes through
        // hashCombineFloat ahead of it, in the same position it has in equals.
        return Float.hashCode(specificsTeaserSmall) + result;
    }

    /**
     * Renders ArdCornerRadius(name=value, ...) for all thirty fields, each value formatted by
     * ComposeJavaBridges.dpToString. The helper calls are chained: each one ends by appending the
     * label of the next field, and the next call begins with that field's value. For example,
     * openBuilder leaves the text ending in ", baseCornerRadius04=", and the first appendFields
     * call starts with baseCornerRadius04's value.
     */
    @Override
    public final String toString() {
        StringBuilder builder = BuilderHelpers.openBuilder("ArdCornerRadius(baseCornerRadius00=", ComposeJavaBridges.dpToString(baseCornerRadius00),
            ", baseCornerRadius02=", ComposeJavaBridges.dpToString(baseCornerRadius02), ", baseCornerRadius04=");
        // Each appendFields call carries value, label, value, next label, so it covers two fields.
        // These label strings are the only source of the printed names, so renaming a field means
        // editing them too.
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(baseCornerRadius04), ", baseCornerRadius08=", ComposeJavaBridges.dpToString(baseCornerRadius08), ", baseCornerRadius12=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(baseCornerRadius12), ", baseCornerRadius16=", ComposeJavaBridges.dpToString(baseCornerRadius16), ", baseCornerRadius24=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(baseCornerRadius24), ", baseCornerRadius32=", ComposeJavaBridges.dpToString(baseCornerRadius32), ", baseCornerRadius999=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(baseCornerRadius999), ", fixedCornerRadius00=", ComposeJavaBridges.dpToString(fixedCornerRadius00), ", specificsButtonSquare=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(specificsButtonSquare), ", specificsButtonText=", ComposeJavaBridges.dpToString(specificsButtonText), ", specificsContextMenuBase=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(specificsContextMenuBase), ", specificsDropdownBase=", ComposeJavaBridges.dpToString(specificsDropdownBase), ", specificsContextMenuItem=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(specificsContextMenuItem), ", specificsNotificationBase=", ComposeJavaBridges.dpToString(specificsNotificationBase), ", fixedCornerRadius02=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(fixedCornerRadius02), ", fixedCornerRadius04=", ComposeJavaBridges.dpToString(fixedCornerRadius04), ", fixedCornerRadius08=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(fixedCornerRadius08), ", fixedCornerRadius12=", ComposeJavaBridges.dpToString(fixedCornerRadius12), ", fixedCornerRadius16=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(fixedCornerRadius16), ", fixedCornerRadius999=", ComposeJavaBridges.dpToString(fixedCornerRadius999), ", specificsOnBoardingAppIcon=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(specificsOnBoardingAppIcon), ", specificsTagBase=", ComposeJavaBridges.dpToString(specificsTagBase), ", specificsStageMetadata=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(specificsStageMetadata), ", specificsStageSlides=", ComposeJavaBridges.dpToString(specificsStageSlides), ", specificsTeaserBase=");
        DataClassHelpers.appendFields(builder, ComposeJavaBridges.dpToString(specificsTeaserBase), ", specificsTeaserImage=", ComposeJavaBridges.dpToString(specificsTeaserImage), ", specificsTeaserLarge=");
        // closeBuilder receives the final two fields and the closing parenthesis, and its result
        // is the string returned.
        return BuilderHelpers.closeBuilder(builder, ComposeJavaBridges.dpToString(specificsTeaserLarge), ", specificsTeaserSmall=", ComposeJavaBridges.dpToString(specificsTeaserSmall), ")");
    }

}

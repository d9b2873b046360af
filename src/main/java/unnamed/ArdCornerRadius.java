package unnamed;

/**
 * Immutable set of 30 float corner radii. equals, hashCode and toString each list every field in
 * declaration order. Adding or removing a field means editing the field list, the constructor and
 * all three methods, and keeping their orders aligned.
 */
public final class ArdCornerRadius {

    /**
     * Base steps, ending with the 999 step. Declaration order matches the first constructor
     * parameter group.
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
    /**
     * Second constructor group: fixedCornerRadius00, then six component-specific radii.
     */
    public final float fixedCornerRadius00;
    public final float specificsButtonSquare;
    public final float specificsButtonText;
    public final float specificsContextMenuBase;
    public final float specificsDropdownBase;
    public final float specificsContextMenuItem;
    public final float specificsNotificationBase;
    /**
     * Third group: the remaining fixed steps, then eight component-specific radii ending with
     * specificsTeaserSmall.
     */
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
     * All 30 parameters are positional floats, so swapped arguments still compile. Callers must
     * follow this exact order. No range check is made, so negative values or NaN are stored as
     * given.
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
        // Assignments follow the same three groups as the parameter list.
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

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true before any field is compared.
        if (this == o) return true;
        if (!(o instanceof ArdCornerRadius)) return false;
        ArdCornerRadius that = (ArdCornerRadius) o;
        // Every field is compared through DpValues.equalsValue rather than ==, in declaration
        // order, and the first mismatch ends the chain. The class is final, so the instanceof test
        // keeps equals symmetric.
        return DpValues.equalsValue(baseCornerRadius00, that.baseCornerRadius00)
            && DpValues.equalsValue(baseCornerRadius02, that.baseCornerRadius02)
            && DpValues.equalsValue(baseCornerRadius04, that.baseCornerRadius04)
            && DpValues.equalsValue(baseCornerRadius08, that.baseCornerRadius08)
            && DpValues.equalsValue(baseCornerRadius12, that.baseCornerRadius12)
            && DpValues.equalsValue(baseCornerRadius16, that.baseCornerRadius16)
            && DpValues.equalsValue(baseCornerRadius24, that.baseCornerRadius24)
            && DpValues.equalsValue(baseCornerRadius32, that.baseCornerRadius32)
            && DpValues.equalsValue(baseCornerRadius999, that.baseCornerRadius999)
            && DpValues.equalsValue(fixedCornerRadius00, that.fixedCornerRadius00)
            && DpValues.equalsValue(specificsButtonSquare, that.specificsButtonSquare)
            && DpValues.equalsValue(specificsButtonText, that.specificsButtonText)
            && DpValues.equalsValue(specificsContextMenuBase, that.specificsContextMenuBase)
            && DpValues.equalsValue(specificsDropdownBase, that.specificsDropdownBase)
            && DpValues.equalsValue(specificsContextMenuItem, that.specificsContextMenuItem)
            && DpValues.equalsValue(specificsNotificationBase, that.specificsNotificationBase)
            && DpValues.equalsValue(fixedCornerRadius02, that.fixedCornerRadius02)
            && DpValues.equalsValue(fixedCornerRadius04, that.fixedCornerRadius04)
            && DpValues.equalsValue(fixedCornerRadius08, that.fixedCornerRadius08)
            && DpValues.equalsValue(fixedCornerRadius12, that.fixedCornerRadius12)
            && DpValues.equalsValue(fixedCornerRadius16, that.fixedCornerRadius16)
            && DpValues.equalsValue(fixedCornerRadius999, that.fixedCornerRadius999)
            && DpValues.equalsValue(specificsOnBoardingAppIcon, that.specificsOnBoardingAppIcon)
            && DpValues.equalsValue(specificsTagBase, that.specificsTagBase)
            && DpValues.equalsValue(specificsStageMetadata, that.specificsStageMetadata)
            && DpValues.equalsValue(specificsStageSlides, that.specificsStageSlides)
            && DpValues.equalsValue(specificsTeaserBase, that.specificsTeaserBase)
            && DpValues.equalsValue(specificsTeaserImage, that.specificsTeaserImage)
            && DpValues.equalsValue(specificsTeaserLarge, that.specificsTeaserLarge)
            && DpValues.equalsValue(specificsTeaserSmall, that.specificsTeaserSmall);
    }

    @Override
    public final int hashCode() {
        // This fold over all 30 fields depends on order. The first field seeds the result times
        // 31, the middle 28 go through hashFloat, and the last is added without a further
        // multiply. Reordering these lines changes every hash value, and any field compared in
        // equals must also be hashed here.
        int result = Float.hashCode(baseCornerRadius00) * 31;
        result = DataClassHelpers.hashFloat(result, baseCornerRadius02, 31);
        result = DataClassHelpers.hashFloat(result, baseCornerRadius04, 31);
        result = DataClassHelpers.hashFloat(result, baseCornerRadius08, 31);
        result = DataClassHelpers.hashFloat(result, baseCornerRadius12, 31);
        result = DataClassHelpers.hashFloat(result, baseCornerRadius16, 31);
        result = DataClassHelpers.hashFloat(result, baseCornerRadius24, 31);
        result = DataClassHelpers.hashFloat(result, baseCornerRadius32, 31);
        result = DataClassHelpers.hashFloat(result, baseCornerRadius999, 31);
        result = DataClassHelpers.hashFloat(result, fixedCornerRadius00, 31);
        result = DataClassHelpers.hashFloat(result, specificsButtonSquare, 31);
        result = DataClassHelpers.hashFloat(result, specificsButtonText, 31);
        result = DataClassHelpers.hashFloat(result, specificsContextMenuBase, 31);
        result = DataClassHelpers.hashFloat(result, specificsDropdownBase, 31);
        result = DataClassHelpers.hashFloat(result, specificsContextMenuItem, 31);
        result = DataClassHelpers.hashFloat(result, specificsNotificationBase, 31);
        result = DataClassHelpers.hashFloat(result, fixedCornerRadius02, 31);
        result = DataClassHelpers.hashFloat(result, fixedCornerRadius04, 31);
        result = DataClassHelpers.hashFloat(result, fixedCornerRadius08, 31);
        result = DataClassHelpers.hashFloat(result, fixedCornerRadius12, 31);
        result = DataClassHelpers.hashFloat(result, fixedCornerRadius16, 31);
        result = DataClassHelpers.hashFloat(result, fixedCornerRadius999, 31);
        result = DataClassHelpers.hashFloat(result, specificsOnBoardingAppIcon, 31);
        result = DataClassHelpers.hashFloat(result, specificsTagBase, 31);
        result = DataClassHelpers.hashFloat(result, specificsStageMetadata, 31);
        result = DataClassHelpers.hashFloat(result, specificsStageSlides, 31);
        result = DataClassHelpers.hashFloat(result, specificsTeaserBase, 31);
        result = DataClassHelpers.hashFloat(result, specificsTeaserImage, 31);
        result = DataClassHelpers.hashFloat(result, specificsTeaserLarge, 31);
        return Float.hashCode(specificsTeaserSmall) + result;
    }

    @Override
    public final String toString() {
        // Each appendFields call carries one value, the next label, the next value and the label
        // after that. So every label is written one call before its value, and inserting a field
        // means changing the trailing label of the call before it.
        StringBuilder builder = BuilderHelpers.openBuilder("ArdCornerRadius(baseCornerRadius00=", DpValues.formatValue(baseCornerRadius00),
            ", baseCornerRadius02=", DpValues.formatValue(baseCornerRadius02), ", baseCornerRadius04=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(baseCornerRadius04), ", baseCornerRadius08=", DpValues.formatValue(baseCornerRadius08), ", baseCornerRadius12=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(baseCornerRadius12), ", baseCornerRadius16=", DpValues.formatValue(baseCornerRadius16), ", baseCornerRadius24=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(baseCornerRadius24), ", baseCornerRadius32=", DpValues.formatValue(baseCornerRadius32), ", baseCornerRadius999=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(baseCornerRadius999), ", fixedCornerRadius00=", DpValues.formatValue(fixedCornerRadius00), ", specificsButtonSquare=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(specificsButtonSquare), ", specificsButtonText=", DpValues.formatValue(specificsButtonText), ", specificsContextMenuBase=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(specificsContextMenuBase), ", specificsDropdownBase=", DpValues.formatValue(specificsDropdownBase), ", specificsContextMenuItem=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(specificsContextMenuItem), ", specificsNotificationBase=", DpValues.formatValue(specificsNotificationBase), ", fixedCornerRadius02=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(fixedCornerRadius02), ", fixedCornerRadius04=", DpValues.formatValue(fixedCornerRadius04), ", fixedCornerRadius08=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(fixedCornerRadius08), ", fixedCornerRadius12=", DpValues.formatValue(fixedCornerRadius12), ", fixedCornerRadius16=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(fixedCornerRadius16), ", fixedCornerRadius999=", DpValues.formatValue(fixedCornerRadius999), ", specificsOnBoardingAppIcon=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(specificsOnBoardingAppIcon), ", specificsTagBase=", DpValues.formatValue(specificsTagBase), ", specificsStageMetadata=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(specificsStageMetadata), ", specificsStageSlides=", DpValues.formatValue(specificsStageSlides), ", specificsTeaserBase=");
        DataClassHelpers.appendFields(builder, DpValues.formatValue(specificsTeaserBase), ", specificsTeaserImage=", DpValues.formatValue(specificsTeaserImage), ", specificsTeaserLarge=");
        // The final call carries the last two values and the closing parenthesis.
        return BuilderHelpers.closeBuilder(builder, DpValues.formatValue(specificsTeaserLarge), ", specificsTeaserSmall=", DpValues.formatValue(specificsTeaserSmall), ")");
    }

}

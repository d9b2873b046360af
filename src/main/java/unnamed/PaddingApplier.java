/*
 * Static helpers that add a zero-padded single-field structure to a format builder: one wraps a
 * PaddedFieldFormat, the other a PaddedDateTimeFormat. Both cast the applier to
 * FormatStructureBuilder, so an implementation of another type fails with ClassCastException.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public interface PaddingApplier extends BaseFormatBuilder {
    static void applyZeroFieldPadding(PaddingApplier paddingApplier) {
        Padding padding = Padding.ZERO;
        FormatStructureBuilder builder = (FormatStructureBuilder) paddingApplier;
        // These getClass() calls act as null checks on builder and padding before the structure is
        // added.
        builder.getClass();
        padding.getClass();
        builder.addFormatStructure(new SingleFieldStructure(new PaddedFieldFormat(padding)));
    }

    static void applyZeroDateTimePadding(PaddingApplier paddingApplier) {
        Padding padding = Padding.ZERO;
        FormatStructureBuilder builder = (FormatStructureBuilder) paddingApplier;
        builder.getClass();
        padding.getClass();
        builder.addFormatStructure(new SingleFieldStructure(new PaddedDateTimeFormat(padding)));
    }
}

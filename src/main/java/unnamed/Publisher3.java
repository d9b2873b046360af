/*
 * Immutable value record for a publisher: an id, a title, eight logo strings in 1x1 and 16x9
 * shapes, light and dark, SVG and PNG, plus an int brand colour, a BrandColorRequires value and a
 * studio-feedback flag. equals, hashCode and toString each cover all thirteen fields, so two
 * instances built from equal values compare equal, hash alike and print alike.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.BrandColorRequires;

public final class Publisher3 {
    public final String id;
    public final String title;
    public final String logo1x1LightSVG;
    public final String logo1x1DarkSVG;
    public final String logo16x9LightSVG;
    public final String logo16x9DarkSVG;
    public final String logo16x9DarkPNG;
    public final String logo16x9LightPNG;
    public final String logo1x1DarkPNG;
    public final String logo1x1LightPNG;
    public final int brandColor;
    public final BrandColorRequires brandColorRequires;
    public final boolean hasStudioFeedback;

    /**
     * Only brandColorRequires is null-checked here, through getClass throwing
     * NullPointerException; the strings are dereferenced later in equals and hashCode, so they are
     * expected to be non-null as well.
     */
    public Publisher3(String id, String title, String logo1x1LightSVG, String logo1x1DarkSVG, String logo16x9LightSVG, String logo16x9DarkSVG, String logo16x9DarkPNG, String logo16x9LightPNG, String logo1x1DarkPNG, String logo1x1LightPNG, int brandColor, BrandColorRequires brandColorRequires, boolean hasStudioFeedback) {
        brandColorRequires.getClass();
        this.id = id;
        this.title = title;
        this.logo1x1LightSVG = logo1x1LightSVG;
        this.logo1x1DarkSVG = logo1x1DarkSVG;
        this.logo16x9LightSVG = logo16x9LightSVG;
        this.logo16x9DarkSVG = logo16x9DarkSVG;
        this.logo16x9DarkPNG = logo16x9DarkPNG;
        this.logo16x9LightPNG = logo16x9LightPNG;
        this.logo1x1DarkPNG = logo1x1DarkPNG;
        this.logo1x1LightPNG = logo1x1LightPNG;
        this.brandColor = brandColor;
        this.brandColorRequires = brandColorRequires;
        this.hasStudioFeedback = hasStudioFeedback;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true and another type returns false; otherwise the fields are
        // compared in declaration order, stopping at the first difference.
        if (this != obj) {
            if (obj instanceof Publisher3) {
                Publisher3 publisherDTO = (Publisher3) obj;
                // Strings are compared with equals, the int and boolean by value, and
                // brandColorRequires by reference, which hashCode matches because one reference
                // always yields one hash.
                if (!id.equals(publisherDTO.id) || !title.equals(publisherDTO.title) || !logo1x1LightSVG.equals(publisherDTO.logo1x1LightSVG) || !logo1x1DarkSVG.equals(publisherDTO.logo1x1DarkSVG) || !logo16x9LightSVG.equals(publisherDTO.logo16x9LightSVG) || !logo16x9DarkSVG.equals(publisherDTO.logo16x9DarkSVG) || !logo16x9DarkPNG.equals(publisherDTO.logo16x9DarkPNG) || !logo16x9LightPNG.equals(publisherDTO.logo16x9LightPNG) || !logo1x1DarkPNG.equals(publisherDTO.logo1x1DarkPNG) || !logo1x1LightPNG.equals(publisherDTO.logo1x1LightPNG) || brandColor != publisherDTO.brandColor || brandColorRequires != publisherDTO.brandColorRequires || hasStudioFeedback != publisherDTO.hasStudioFeedback) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and the eight logos in declaration order through StringFormatter with
        // multiplier 31 and mixes in brandColor. It then adds the hash of brandColorRequires,
        // multiplies by 31 and adds Boolean.hashCode of the flag, which is 1231 for true and 1237
        // for false.
        return Boolean.hashCode(this.hasStudioFeedback) + ((this.brandColorRequires.hashCode() + StringFormatter.combineHash(this.brandColor, StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.logo1x1LightSVG), 31, this.logo1x1DarkSVG), 31, this.logo16x9LightSVG), 31, this.logo16x9DarkSVG), 31, this.logo16x9DarkPNG), 31, this.logo16x9LightPNG), 31, this.logo1x1DarkPNG), 31, this.logo1x1LightPNG), 31)) * 31);
    }

    @Override
    public final String toString() {
        // brandColor is shown as IntColor(value=...); the id, title and eight logo strings are
        // appended as they are.
        String idText = this.id;
        String logo1x1LightSvgText = this.logo1x1LightSVG;
        String logo1x1DarkSvgText = this.logo1x1DarkSVG;
        String logo16x9LightSvgText = this.logo16x9LightSVG;
        String logo16x9DarkSvgText = this.logo16x9DarkSVG;
        String logo16x9DarkPngText = this.logo16x9DarkPNG;
        String logo16x9LightPngText = this.logo16x9LightPNG;
        String logo1x1DarkPngText = this.logo1x1DarkPNG;
        String logo1x1LightPngText = this.logo1x1LightPNG;
        String intColorToString = StringFormatter.format(this.brandColor, "IntColor(value=", ")");
        // The text opens with Publisher( rather than the class name; for id p1 and title News it
        // starts Publisher(id=p1, title=News, logo1x1LightSVG= and ends with ,
        // hasStudioFeedback=true) or false).
        StringBuilder builder = new StringBuilder("Publisher(id=");
        // Each appendAll call adds its arguments in order, ending with the label whose value the
        // next call supplies first.
        StringFormatter.appendAll(builder, idText, ", title=", this.title, ", logo1x1LightSVG=");
        StringFormatter.appendAll(builder, logo1x1LightSvgText, ", logo1x1DarkSVG=", logo1x1DarkSvgText, ", logo16x9LightSVG=");
        StringFormatter.appendAll(builder, logo16x9LightSvgText, ", logo16x9DarkSVG=", logo16x9DarkSvgText, ", logo16x9DarkPNG=");
        StringFormatter.appendAll(builder, logo16x9DarkPngText, ", logo16x9LightPNG=", logo16x9LightPngText, ", logo1x1DarkPNG=");
        StringFormatter.appendAll(builder, logo1x1DarkPngText, ", logo1x1LightPNG=", logo1x1LightPngText, ", brandColor=");
        builder.append(intColorToString);
        builder.append(", brandColorRequires=");
        builder.append(this.brandColorRequires);
        builder.append(", hasStudioFeedback=");
        return builder.append(this.hasStudioFeedback).append(")").toString();
    }
}

/*
 * Gives the same seventeen style names as TextStylesLight, each bound to the very TextStyle object
 * held there, so Java callers can read either object's fields alike.
 */
package unnamed

/** The type scale of the other locales (placeholder: the same scale as TextStylesLight). */
object TextStylesDark {
    /**
     * Reading any field here first initialises TextStylesLight, and every style is shared, so a
     * change there shows here too.
     */
    @JvmField val h1 = TextStylesLight.h1
    @JvmField val h2 = TextStylesLight.h2
    @JvmField val h3 = TextStylesLight.h3
    @JvmField val h4 = TextStylesLight.h4
    @JvmField val h5 = TextStylesLight.h5
    @JvmField val h6 = TextStylesLight.h6
    @JvmField val subtitle1 = TextStylesLight.subtitle1
    @JvmField val subtitle2 = TextStylesLight.subtitle2
    @JvmField val body1 = TextStylesLight.body1
    @JvmField val body2 = TextStylesLight.body2
    @JvmField val body3 = TextStylesLight.body3
    @JvmField val caption1 = TextStylesLight.caption1
    @JvmField val caption2 = TextStylesLight.caption2
    @JvmField val label1 = TextStylesLight.label1
    @JvmField val label2 = TextStylesLight.label2
    @JvmField val button = TextStylesLight.button
    @JvmField val overline = TextStylesLight.overline
}

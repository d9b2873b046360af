/*
 * Holds one theme's shadow values as 33 immutable floats: fifteen blurs, sixteen offsets, then one
 * blur and one offset for the top bar. The object only stores what it is given and checks,
 * converts and derives nothing, so every value a shadow uses comes straight from the caller's
 * constructor arguments.
 */
package unnamed;

/**
 * Shadow blurs and offsets of one theme, one field a shadow key (ArdShadowKeyTokens), in key order; DesignTokenResolver.shadowValue scales them. Values are positional: the constructor takes them in
 * field order.
 */
public final class ShadowTokens {
    /**
     * Fifteen blur fields start here and run through the teaser ambient blur; the top bar's blur
     * is not among them but sits near the end.
     */
    public final float blurSpecificsButtonBlurRegular;
    public final float blurSpecificsContextMenuBlurSurface;
    public final float blurSpecificsDropdownBlurSurface;
    public final float blurSpecificsFormInteractionBlur;
    public final float blurSpecificsLiveCardBlurAmbient;
    public final float blurSpecificsMessageBubbleBlur;
    public final float blurSpecificsModalBlurSurface;
    public final float blurSpecificsNotificationBlurSurface;
    public final float blurSpecificsProfilButtonBlurButton;
    public final float blurSpecificsSideBarBlur;
    public final float blurSpecificsStageBlurTeaser;
    public final float blurSpecificsTeaserBlurDefault;
    /**
     * Teasers have four blur values (default, image, card, ambient), more than any other component
     * here.
     */
    public final float blurSpecificsTeaserBlurImage;
    public final float blurSpecificsTeaserBlurCard;
    public final float blurSpecificsTeaserBlurAmbient;
    /**
     * Sixteen offset fields start here; most components have one offset, but some split theirs by
     * axis.
     */
    public final float offsetSpecificsButtonOffsetRegular;
    public final float offsetSpecificsContextMenuOffsetRegular;
    public final float offsetSpecificsDropdownOffsetRegular;
    public final float offsetSpecificsFormInteractionOffsetRegular;
    /**
     * The live card's ambient offset is a pair, X then Y, each held in a separate field.
     */
    public final float offsetSpecificsLiveCardOffsetXAmbient;
    public final float offsetSpecificsLiveCardOffsetYAmbient;
    /**
     * The message bubble has only a Y offset; no X field exists for it.
     */
    public final float offsetSpecificsMessageBubbleOffsetY;
    public final float offsetSpecificsModalOffsetRegular;
    public final float offsetSpecificsNotificationOffsetRegular;
    public final float offsetSpecificsProfilButtonOffsetRegular;
    /**
     * The side bar has only an X offset, the mirror case of the message bubble.
     */
    public final float offsetSpecificsSideBarOffsetX;
    public final float offsetSpecificsStageOffsetRegular;
    public final float offsetSpecificsTeaserOffsetRegular;
    /**
     * Beside the regular offset, teasers carry an image offset and an ambient X and Y pair; there
     * is no card offset to match the card blur.
     */
    public final float offsetSpecificsTeaserOffsetImage;
    public final float offsetSpecificsTeaserOffsetXAmbient;
    public final float offsetSpecificsTeaserOffsetYAmbient;
    /**
     * The top bar's blur follows all the offsets instead of sitting with the other blurs, so it is
     * the 32nd constructor argument, not the 16th.
     */
    public final float blurSpecificsTopBarBlurButton;
    /**
     * This is the last field and the last constructor argument, the 33rd.
     */
    public final float offsetSpecificsTopBarOffsetRegular;

    /**
     * Takes all 33 values by position with no checks; since each is a float, a misordered call
     * still compiles. For example, passing the top bar blur sixteenth, right after the teaser
     * ambient blur, would store it as the button offset and shift each offset one field later. The
     * top bar blur field would then hold the teaser's ambient Y offset.
     */
    public ShadowTokens(float blurSpecificsButtonBlurRegular, float blurSpecificsContextMenuBlurSurface, float blurSpecificsDropdownBlurSurface, float blurSpecificsFormInteractionBlur, float blurSpecificsLiveCardBlurAmbient, float blurSpecificsMessageBubbleBlur, float blurSpecificsModalBlurSurface, float blurSpecificsNotificationBlurSurface, float blurSpecificsProfilButtonBlurButton, float blurSpecificsSideBarBlur, float blurSpecificsStageBlurTeaser, float blurSpecificsTeaserBlurDefault, float blurSpecificsTeaserBlurImage, float blurSpecificsTeaserBlurCard, float blurSpecificsTeaserBlurAmbient, float offsetSpecificsButtonOffsetRegular, float offsetSpecificsContextMenuOffsetRegular, float offsetSpecificsDropdownOffsetRegular, float offsetSpecificsFormInteractionOffsetRegular, float offsetSpecificsLiveCardOffsetXAmbient, float offsetSpecificsLiveCardOffsetYAmbient, float offsetSpecificsMessageBubbleOffsetY, float offsetSpecificsModalOffsetRegular, float offsetSpecificsNotificationOffsetRegular, float offsetSpecificsProfilButtonOffsetRegular, float offsetSpecificsSideBarOffsetX, float offsetSpecificsStageOffsetRegular, float offsetSpecificsTeaserOffsetRegular, float offsetSpecificsTeaserOffsetImage, float offsetSpecificsTeaserOffsetXAmbient, float offsetSpecificsTeaserOffsetYAmbient, float blurSpecificsTopBarBlurButton, float offsetSpecificsTopBarOffsetRegular) {
        // Each assignment copies one argument to the field of the same name, in declaration order;
        // the object has no setters, so these values hold for its lifetime.
        this.blurSpecificsButtonBlurRegular = blurSpecificsButtonBlurRegular;
        this.blurSpecificsContextMenuBlurSurface = blurSpecificsContextMenuBlurSurface;
        this.blurSpecificsDropdownBlurSurface = blurSpecificsDropdownBlurSurface;
        this.blurSpecificsFormInteractionBlur = blurSpecificsFormInteractionBlur;
        this.blurSpecificsLiveCardBlurAmbient = blurSpecificsLiveCardBlurAmbient;
        this.blurSpecificsMessageBubbleBlur = blurSpecificsMessageBubbleBlur;
        this.blurSpecificsModalBlurSurface = blurSpecificsModalBlurSurface;
        this.blurSpecificsNotificationBlurSurface = blurSpecificsNotificationBlurSurface;
        this.blurSpecificsProfilButtonBlurButton = blurSpecificsProfilButtonBlurButton;
        this.blurSpecificsSideBarBlur = blurSpecificsSideBarBlur;
        this.blurSpecificsStageBlurTeaser = blurSpecificsStageBlurTeaser;
        this.blurSpecificsTeaserBlurDefault = blurSpecificsTeaserBlurDefault;
        this.blurSpecificsTeaserBlurImage = blurSpecificsTeaserBlurImage;
        this.blurSpecificsTeaserBlurCard = blurSpecificsTeaserBlurCard;
        this.blurSpecificsTeaserBlurAmbient = blurSpecificsTeaserBlurAmbient;
        this.offsetSpecificsButtonOffsetRegular = offsetSpecificsButtonOffsetRegular;
        this.offsetSpecificsContextMenuOffsetRegular = offsetSpecificsContextMenuOffsetRegular;
        this.offsetSpecificsDropdownOffsetRegular = offsetSpecificsDropdownOffsetRegular;
        this.offsetSpecificsFormInteractionOffsetRegular = offsetSpecificsFormInteractionOffsetRegular;
        this.offsetSpecificsLiveCardOffsetXAmbient = offsetSpecificsLiveCardOffsetXAmbient;
        this.offsetSpecificsLiveCardOffsetYAmbient = offsetSpecificsLiveCardOffsetYAmbient;
        this.offsetSpecificsMessageBubbleOffsetY = offsetSpecificsMessageBubbleOffsetY;
        this.offsetSpecificsModalOffsetRegular = offsetSpecificsModalOffsetRegular;
        this.offsetSpecificsNotificationOffsetRegular = offsetSpecificsNotificationOffsetRegular;
        this.offsetSpecificsProfilButtonOffsetRegular = offsetSpecificsProfilButtonOffsetRegular;
        this.offsetSpecificsSideBarOffsetX = offsetSpecificsSideBarOffsetX;
        this.offsetSpecificsStageOffsetRegular = offsetSpecificsStageOffsetRegular;
        this.offsetSpecificsTeaserOffsetRegular = offsetSpecificsTeaserOffsetRegular;
        this.offsetSpecificsTeaserOffsetImage = offsetSpecificsTeaserOffsetImage;
        this.offsetSpecificsTeaserOffsetXAmbient = offsetSpecificsTeaserOffsetXAmbient;
        this.offsetSpecificsTeaserOffsetYAmbient = offsetSpecificsTeaserOffsetYAmbient;
        this.blurSpecificsTopBarBlurButton = blurSpecificsTopBarBlurButton;
        this.offsetSpecificsTopBarOffsetRegular = offsetSpecificsTopBarOffsetRegular;
    }
}

/*
 * Builds a table that turns each ArdDisplayKeyTokens constant's ordinal into a fixed case number
 * from 1 to 94, so code can branch on stable numbers whatever order the enum declares its
 * constants in. The static initializer sizes the array to the enum's current constant count, fills
 * one slot per listed constant, and only then publishes it through the single public field. Each
 * assignment is guarded on its own: a constant absent from the enum at run time raises
 * NoSuchFieldError, which is swallowed and leaves that slot at 0, the value no listed constant
 * receives.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;

/**
 * Holds only static state; being abstract it cannot be instantiated, and the table is built once,
 * when the class is first initialized.
 */
public abstract class DisplayKeyTokensSwitchMap {
    /**
     * Indexed by ArdDisplayKeyTokens.ordinal(); each slot holds that constant's case number from 1
     * to 94, or 0 when the constant is not listed below or could not be resolved.
     */
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdDisplayKeyTokens;

    static {
        // Java zero-fills the array, and its size comes from values().length at initialization, so
        // any ordinal the running enum yields is in range even for constants this table does not
        // list.
        int[] array = new int[ArdDisplayKeyTokens.values().length];
        // Every lookup sits in its own try block, so one missing constant costs only its own slot
        // while all later assignments still run.
        try {
            // Case numbers follow the order of this block, not the enum's ordinals:
            // ButtonShowBackgroundPattern gets 1 wherever it is declared in ArdDisplayKeyTokens.
            array[ArdDisplayKeyTokens.ButtonShowBackgroundPattern.ordinal()] = 1;
        } catch(NoSuchFieldError e) {
        }
        try {
            // The two Breadcrumb wide variants take 2 and 3.
            array[ArdDisplayKeyTokens.BreadcrumbShowWide.ordinal()] = 2;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.BreadcrumbHideWide.ordinal()] = 3;
        } catch(NoSuchFieldError e) {
        }
        try {
            // The FullWidthTeaser button variants take 4 and 5, the Footer constants 6 to 8, and
            // the FormButtons constants 9 and 10.
            array[ArdDisplayKeyTokens.FullWidthTeaserShowButtonsDefault.ordinal()] = 4;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.FullWidthTeaserShowButtonsNative.ordinal()] = 5;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.FooterShowTextBlock.ordinal()] = 6;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.FooterShowMobileWeb.ordinal()] = 7;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.FooterShowTV.ordinal()] = 8;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.FormButtonsShowButtonSmallscreen.ordinal()] = 9;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.FormButtonsShowButtonWidescreen.ordinal()] = 10;
        } catch(NoSuchFieldError e) {
        }
        try {
            // Infoblock numbers are not contiguous: InfoblockShowHeadline is 11, while
            // InfoblockShowFunctionsButtons through InfoblockShowHeader are 14 to 20, with the two
            // InputShowIcon constants at 12 and 13 between them, so code grouping all Infoblock
            // cases has to cover both ranges.
            array[ArdDisplayKeyTokens.InfoblockShowHeadline.ordinal()] = 11;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InputShowIconTV.ordinal()] = 12;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InputShowIconDefault.ordinal()] = 13;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InfoblockShowFunctionsButtons.ordinal()] = 14;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InfoblockShowDefaultButtons.ordinal()] = 15;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InfoblockShowImage.ordinal()] = 16;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InfoblockShowBranding.ordinal()] = 17;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InfoblockShowGradient.ordinal()] = 18;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InfoblockShowMoreButton.ordinal()] = 19;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.InfoblockShowHeader.ordinal()] = 20;
        } catch(NoSuchFieldError e) {
        }
        try {
            // LiveCard constants run contiguously from 21 to 26, including both the show and the
            // hide TV variants.
            array[ArdDisplayKeyTokens.LiveCardShowHeader.ordinal()] = 21;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.LiveCardShowButtonPhone.ordinal()] = 22;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.LiveCardShowButton.ordinal()] = 23;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.LiveCardShowBrandButton.ordinal()] = 24;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.LiveCardShowTV.ordinal()] = 25;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.LiveCardHideTV.ordinal()] = 26;
        } catch(NoSuchFieldError e) {
        }
        try {
            // Modal constants take 27 to 32 and MyChannel constants 33 to 35.
            array[ArdDisplayKeyTokens.ModalShowButtonSmallscreen.ordinal()] = 27;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.ModalShowButtonWidescreen.ordinal()] = 28;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.ModalShowButtonTV.ordinal()] = 29;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.ModalHideButtonTV.ordinal()] = 30;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.ModalShowKeyboardTVOS.ordinal()] = 31;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.ModalShowButtonLabels.ordinal()] = 32;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.MyChannelShowSeparator.ordinal()] = 33;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.MyChannelShowButtonCompact.ordinal()] = 34;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.MyChannelShowButtonWide.ordinal()] = 35;
        } catch(NoSuchFieldError e) {
        }
        try {
            // StageDefault constants fill 36 to 44, nine numbers in one run.
            array[ArdDisplayKeyTokens.StageDefaultShowSynopsis.ordinal()] = 36;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowRubricDescription.ordinal()] = 37;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowPublisherBranding.ordinal()] = 38;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowEPGButton.ordinal()] = 39;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowCompact.ordinal()] = 40;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowWide.ordinal()] = 41;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowButtonsDefault.ordinal()] = 42;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowButtonsTV.ordinal()] = 43;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageDefaultShowButtonsNative.ordinal()] = 44;
        } catch(NoSuchFieldError e) {
        }
        try {
            // PremiumModul takes 45 to 48 and PremiumTeaser 49 and 50; ProfileHeaderShowLogout
            // alone holds 51.
            array[ArdDisplayKeyTokens.PremiumModulShowGradient.ordinal()] = 45;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.PremiumModulShowRectangle.ordinal()] = 46;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.PremiumModulShowRectangleMobile.ordinal()] = 47;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.PremiumModulShowDescription.ordinal()] = 48;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.PremiumTeaserShowButtons.ordinal()] = 49;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.PremiumTeaserShowContextMenu.ordinal()] = 50;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.ProfileHeaderShowLogout.ordinal()] = 51;
        } catch(NoSuchFieldError e) {
        }
        try {
            // The ProgrammGuide variants are 52 and 53, and the SideBar constants 54 to 57.
            array[ArdDisplayKeyTokens.ProgrammGuideShowTV.ordinal()] = 52;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.ProgrammGuideShowWeb.ordinal()] = 53;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.SideBarShowNavigation.ordinal()] = 54;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.SideBarShowBack.ordinal()] = 55;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.SideBarShowBackgroundImage.ordinal()] = 56;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.SideBarShowBig5.ordinal()] = 57;
        } catch(NoSuchFieldError e) {
        }
        try {
            // TeaserMedia constants take 58 to 63; the other Teaser families are numbered
            // separately from 80 on, so the Teaser prefix does not mark a single range.
            array[ArdDisplayKeyTokens.TeaserMediaShowButton.ordinal()] = 58;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserMediaShowDescriptionBeside.ordinal()] = 59;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserMediaShowDescriptionBelow.ordinal()] = 60;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserMediaShowContextmenu.ordinal()] = 61;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserMediaShowOnlyWeb.ordinal()] = 62;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserMediaShowOnlyMobile.ordinal()] = 63;
        } catch(NoSuchFieldError e) {
        }
        try {
            // TopBar constants run from 64 to 72.
            array[ArdDisplayKeyTokens.TopBarShowWideMenu.ordinal()] = 64;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowMobileMenu.ordinal()] = 65;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowMenu.ordinal()] = 66;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowGradient.ordinal()] = 67;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowBrandHorizon.ordinal()] = 68;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowChannelHorizon.ordinal()] = 69;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowWellenBrandingPhone.ordinal()] = 70;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowWellenBrandingTablet.ordinal()] = 71;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TopBarShowTvOs.ordinal()] = 72;
        } catch(NoSuchFieldError e) {
        }
        try {
            // StageKids takes 73 and 74 and StageAudio 75 to 79, after the TopBar block rather
            // than next to the StageDefault block at 36 to 44.
            array[ArdDisplayKeyTokens.StageKidsShowBackground.ordinal()] = 73;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageKidsShowSlides.ordinal()] = 74;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageAudioShowNative.ordinal()] = 75;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageAudioShowPhone.ordinal()] = 76;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageAudioShowWebTV.ordinal()] = 77;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageAudioShowWeb.ordinal()] = 78;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.StageAudioShowTV.ordinal()] = 79;
        } catch(NoSuchFieldError e) {
        }
        try {
            // The text and surface variants of the Show, Podcast, Poster, Distributor, Collection,
            // Live and Welle teasers fill 80 to 94.
            array[ArdDisplayKeyTokens.TeaserShowShowText.ordinal()] = 80;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserShowShowTextSurface.ordinal()] = 81;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserPodcastShowText.ordinal()] = 82;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserPosterShowText.ordinal()] = 83;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserDistributorShowText.ordinal()] = 84;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserDistributorShowTextSurface.ordinal()] = 85;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserCollectionShowText.ordinal()] = 86;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserCollectionShowTextSurface.ordinal()] = 87;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserLiveShowTrackBeside.ordinal()] = 88;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserLiveShowTrackBelow.ordinal()] = 89;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserLiveShowText.ordinal()] = 90;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserLiveShowTextSurface.ordinal()] = 91;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserLiveShowImageWide.ordinal()] = 92;
        } catch(NoSuchFieldError e) {
        }
        try {
            array[ArdDisplayKeyTokens.TeaserWelleShowText.ordinal()] = 93;
        } catch(NoSuchFieldError e) {
        }
        try {
            // 94 is the highest number here; a token added to this table would take 95, and any
            // code branching on these numbers has to use that same value.
            array[ArdDisplayKeyTokens.TeaserWelleFavoriteIcon.ordinal()] = 94;
        } catch(NoSuchFieldError e) {
        }
        // Assigned only after every slot is written, and class initialization makes the complete
        // array visible to any thread that reads the field afterwards.
        $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdDisplayKeyTokens = array;
    }
}

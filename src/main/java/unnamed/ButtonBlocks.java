/*
 * Renders a clickable text block in one of two looks: TeaserTextBlocks.GradientBackground when
 * enabled and the theme's ButtonShowBackgroundPattern switch is on, otherwise
 * TeaserTextBlocks.TeaserTextBlock. The single method follows the Compose calling convention: it
 * merges the caller's change bits and default bits into one dirty mask, skips the body when
 * nothing changed, resolves defaulted parameters, picks a branch and re-encodes the mask for the
 * callee. The restart scope registered at the end reruns the method with the values resolved in
 * this pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The design system's button (moved out of the R8-merged ComposeHelpers): with the theme's background pattern switch on,
 * the striped GradientBackground, else the plain TeaserTextBlock (TeaserTextBlocks).
 */
public final class ButtonBlocks {
    private ButtonBlocks() {
    }

    /**
     * Each parameter owns three bits of changed, starting at bit 1 (onClick 0xe, text 0x70,
     * modifier 0x380, enabled 0x1c00, colors 0xe000, icon 0x70000), and the lower two of them hold
     * its change state. Bit 0 forces execution. In defaults, 4 marks modifier, 8 enabled, 0x10
     * colors and 0x20 icon; onClick and text have no default bit, so they must always be supplied.
     */
    public static final void ConditionalTextBlock(int changed, int defaults, TeaserColors colors, Composer composer, Function0 onClick, Function2 icon, Modifier modifier, String text, boolean enabled) {
        Composer composerImpl = composer;
        // Opens the group whose scope endRestartGroup returns below, which lets the runtime rerun
        // just this call.
        composerImpl.startRestartGroup(1016808018);
        int dirty;
        // When the caller left onClick's state unknown (both bits clear), it is compared here by
        // reference: 4 means different, 2 means same. Example: changed 0 with a new lambda gives
        // dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        // A defaulted parameter gets both state bits (6 in its slot, for example 0x180 for
        // modifier), so the skip check treats it as unchanged without comparing anything. A
        // defaulted argument has no value of its own to compare.
        int modifierDefault = defaults & 4;
        Modifier modifierValue = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // modifier is compared with the value stored at the last pass: 256 marks it different,
            // 128 marks it same.
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        TeaserColors colorsValue = colors;
        if ((changed & 0x6000) == 0) {
            // colors is never marked static. When defaulted it is recorded as same (8192) without
            // comparison, because its real value is known only after defaultTeaserColors runs
            // below.
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(colors) ? 16384 : 8192;
        }
        int iconDefault = defaults & 0x20;
        Function2 iconValue = icon;
        if (iconDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(icon) ? 131072 : 65536;
        }
        // Mask 0x12493 picks bit 0 and the same bit of each of the six slots. The body is skipped
        // only when the masked value equals 74898 (0x12492), meaning all six read same and bit 0
        // is clear. Example: a new text puts 32 in its slot, the match fails and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // On a rerun that forces bit 0 (see the restart lambda) while defaults are still
            // valid, the defaults block is skipped and the values handed in, already resolved in
            // an earlier pass, are used as they are. The colors slot is still cleared when colors
            // was defaulted, as in the other branch.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // First pass or invalid defaults: each parameter whose defaults bit is set is
                // replaced.
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    // The default colors are read from the composition, so they can differ between
                    // passes. Clearing slot 4 (0xe000) removes the same marking set above, so the
                    // callee compares colors itself.
                    colorsValue = TeaserTextBlocks.defaultTeaserColors(composerImpl, 0);
                    dirty &= ~0xe000;
                }
                // A caller that omits icon gets null, so the block is drawn with no icon.
                if (iconDefault != 0) {
                    iconValue = null;
                }
            }
            composerImpl.endDefaults();
            boolean showPattern;
            // A disabled block never reads the theme switch and always takes the plain
            // TeaserTextBlock branch. GradientBackground, which takes no enabled argument, is
            // therefore reached only when enabled is true.
            if (enabled) {
                // The two branches sit in replace groups with distinct keys, so a change of
                // enabled swaps the group's content instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(-2100027657);
                // The key is fixed, so showPattern is always switches[0]. The other cases map each
                // key to its own index in the switches array.
                ArdDisplayKeyTokens displayKey = ArdDisplayKeyTokens.ButtonShowBackgroundPattern;
                // consume reads the ComponentTokens provided under
                // DesignTokenResolver.componentKey at this point of the tree, and it ties this
                // call to that value, so a new token set reruns it.
                ComponentTokens displayFlags = (ComponentTokens) composerImpl.consume(DesignTokenResolver.componentKey);
                // A new ArdDisplayKeyTokens constant needs a case here. An unmatched constant
                // reaches the default branch, which calls noBranchMatched() and returns.
                switch (displayKey) {
                    case ButtonShowBackgroundPattern:
                        showPattern = displayFlags.switches[0];
                        break;
                    case BreadcrumbShowWide:
                        showPattern = displayFlags.switches[1];
                        break;
                    case BreadcrumbHideWide:
                        showPattern = displayFlags.switches[2];
                        break;
                    case FullWidthTeaserShowButtonsDefault:
                        showPattern = displayFlags.switches[3];
                        break;
                    case FullWidthTeaserShowButtonsNative:
                        showPattern = displayFlags.switches[4];
                        break;
                    case FooterShowTextBlock:
                        showPattern = displayFlags.switches[5];
                        break;
                    case FooterShowMobileWeb:
                        showPattern = displayFlags.switches[6];
                        break;
                    case FooterShowTV:
                        showPattern = displayFlags.switches[7];
                        break;
                    case FormButtonsShowButtonSmallscreen:
                        showPattern = displayFlags.switches[8];
                        break;
                    case FormButtonsShowButtonWidescreen:
                        showPattern = displayFlags.switches[9];
                        break;
                    case InfoblockShowHeadline:
                        showPattern = displayFlags.switches[10];
                        break;
                    case InputShowIconTV:
                        showPattern = displayFlags.switches[11];
                        break;
                    case InputShowIconDefault:
                        showPattern = displayFlags.switches[12];
                        break;
                    case InfoblockShowFunctionsButtons:
                        showPattern = displayFlags.switches[13];
                        break;
                    case InfoblockShowDefaultButtons:
                        showPattern = displayFlags.switches[14];
                        break;
                    case InfoblockShowImage:
                        showPattern = displayFlags.switches[15];
                        break;
                    case InfoblockShowBranding:
                        showPattern = displayFlags.switches[16];
                        break;
                    case InfoblockShowGradient:
                        showPattern = displayFlags.switches[17];
                        break;
                    case InfoblockShowMoreButton:
                        showPattern = displayFlags.switches[18];
                        break;
                    case InfoblockShowHeader:
                        showPattern = displayFlags.switches[19];
                        break;
                    case LiveCardShowHeader:
                        showPattern = displayFlags.switches[20];
                        break;
                    case LiveCardShowButtonPhone:
                        showPattern = displayFlags.switches[21];
                        break;
                    case LiveCardShowButton:
                        showPattern = displayFlags.switches[22];
                        break;
                    case LiveCardShowBrandButton:
                        showPattern = displayFlags.switches[23];
                        break;
                    case LiveCardShowTV:
                        showPattern = displayFlags.switches[24];
                        break;
                    case LiveCardHideTV:
                        showPattern = displayFlags.switches[25];
                        break;
                    case ModalShowButtonSmallscreen:
                        showPattern = displayFlags.switches[26];
                        break;
                    case ModalShowButtonWidescreen:
                        showPattern = displayFlags.switches[27];
                        break;
                    case ModalShowButtonTV:
                        showPattern = displayFlags.switches[28];
                        break;
                    case ModalHideButtonTV:
                        showPattern = displayFlags.switches[29];
                        break;
                    case ModalShowKeyboardTVOS:
                        showPattern = displayFlags.switches[30];
                        break;
                    case ModalShowButtonLabels:
                        showPattern = displayFlags.switches[31];
                        break;
                    case MyChannelShowSeparator:
                        showPattern = displayFlags.switches[32];
                        break;
                    case MyChannelShowButtonCompact:
                        showPattern = displayFlags.switches[33];
                        break;
                    case MyChannelShowButtonWide:
                        showPattern = displayFlags.switches[34];
                        break;
                    case StageDefaultShowSynopsis:
                        showPattern = displayFlags.switches[35];
                        break;
                    case StageDefaultShowRubricDescription:
                        showPattern = displayFlags.switches[36];
                        break;
                    case StageDefaultShowPublisherBranding:
                        showPattern = displayFlags.switches[37];
                        break;
                    case StageDefaultShowEPGButton:
                        showPattern = displayFlags.switches[38];
                        break;
                    case StageDefaultShowCompact:
                        showPattern = displayFlags.switches[39];
                        break;
                    case StageDefaultShowWide:
                        showPattern = displayFlags.switches[40];
                        break;
                    case StageDefaultShowButtonsDefault:
                        showPattern = displayFlags.switches[41];
                        break;
                    case StageDefaultShowButtonsTV:
                        showPattern = displayFlags.switches[42];
                        break;
                    case StageDefaultShowButtonsNative:
                        showPattern = displayFlags.switches[43];
                        break;
                    case PremiumModulShowGradient:
                        showPattern = displayFlags.switches[44];
                        break;
                    case PremiumModulShowRectangle:
                        showPattern = displayFlags.switches[45];
                        break;
                    case PremiumModulShowRectangleMobile:
                        showPattern = displayFlags.switches[46];
                        break;
                    case PremiumModulShowDescription:
                        showPattern = displayFlags.switches[47];
                        break;
                    case PremiumTeaserShowButtons:
                        showPattern = displayFlags.switches[48];
                        break;
                    case PremiumTeaserShowContextMenu:
                        showPattern = displayFlags.switches[49];
                        break;
                    case ProfileHeaderShowLogout:
                        showPattern = displayFlags.switches[50];
                        break;
                    case ProgrammGuideShowTV:
                        showPattern = displayFlags.switches[51];
                        break;
                    case ProgrammGuideShowWeb:
                        showPattern = displayFlags.switches[52];
                        break;
                    case SideBarShowNavigation:
                        showPattern = displayFlags.switches[53];
                        break;
                    case SideBarShowBack:
                        showPattern = displayFlags.switches[54];
                        break;
                    case SideBarShowBackgroundImage:
                        showPattern = displayFlags.switches[55];
                        break;
                    case SideBarShowBig5:
                        showPattern = displayFlags.switches[56];
                        break;
                    case TeaserMediaShowButton:
                        showPattern = displayFlags.switches[57];
                        break;
                    case TeaserMediaShowDescriptionBeside:
                        showPattern = displayFlags.switches[58];
                        break;
                    case TeaserMediaShowDescriptionBelow:
                        showPattern = displayFlags.switches[59];
                        break;
                    case TeaserMediaShowContextmenu:
                        showPattern = displayFlags.switches[60];
                        break;
                    case TeaserMediaShowOnlyWeb:
                        showPattern = displayFlags.switches[61];
                        break;
                    case TeaserMediaShowOnlyMobile:
                        showPattern = displayFlags.switches[62];
                        break;
                    case TopBarShowWideMenu:
                        showPattern = displayFlags.switches[63];
                        break;
                    case TopBarShowMobileMenu:
                        showPattern = displayFlags.switches[64];
                        break;
                    case TopBarShowMenu:
                        showPattern = displayFlags.switches[65];
                        break;
                    case TopBarShowGradient:
                        showPattern = displayFlags.switches[66];
                        break;
                    case TopBarShowBrandHorizon:
                        showPattern = displayFlags.switches[67];
                        break;
                    case TopBarShowChannelHorizon:
                        showPattern = displayFlags.switches[68];
                        break;
                    case TopBarShowWellenBrandingPhone:
                        showPattern = displayFlags.switches[69];
                        break;
                    case TopBarShowWellenBrandingTablet:
                        showPattern = displayFlags.switches[70];
                        break;
                    case TopBarShowTvOs:
                        showPattern = displayFlags.switches[71];
                        break;
                    case StageKidsShowBackground:
                        showPattern = displayFlags.switches[72];
                        break;
                    case StageKidsShowSlides:
                        showPattern = displayFlags.switches[73];
                        break;
                    case StageAudioShowNative:
                        showPattern = displayFlags.switches[74];
                        break;
                    case StageAudioShowPhone:
                        showPattern = displayFlags.switches[75];
                        break;
                    case StageAudioShowWebTV:
                        showPattern = displayFlags.switches[76];
                        break;
                    case StageAudioShowWeb:
                        showPattern = displayFlags.switches[77];
                        break;
                    case StageAudioShowTV:
                        showPattern = displayFlags.switches[78];
                        break;
                    case TeaserShowShowText:
                        showPattern = displayFlags.switches[79];
                        break;
                    case TeaserShowShowTextSurface:
                        showPattern = displayFlags.switches[80];
                        break;
                    case TeaserPodcastShowText:
                        showPattern = displayFlags.switches[81];
                        break;
                    case TeaserPosterShowText:
                        showPattern = displayFlags.switches[82];
                        break;
                    case TeaserDistributorShowText:
                        showPattern = displayFlags.switches[83];
                        break;
                    case TeaserDistributorShowTextSurface:
                        showPattern = displayFlags.switches[84];
                        break;
                    case TeaserCollectionShowText:
                        showPattern = displayFlags.switches[85];
                        break;
                    case TeaserCollectionShowTextSurface:
                        showPattern = displayFlags.switches[86];
                        break;
                    case TeaserLiveShowTrackBeside:
                        showPattern = displayFlags.switches[87];
                        break;
                    case TeaserLiveShowTrackBelow:
                        showPattern = displayFlags.switches[88];
                        break;
                    case TeaserLiveShowText:
                        showPattern = displayFlags.switches[89];
                        break;
                    case TeaserLiveShowTextSurface:
                        showPattern = displayFlags.switches[90];
                        break;
                    case TeaserLiveShowImageWide:
                        showPattern = displayFlags.switches[91];
                        break;
                    case TeaserWelleShowText:
                        showPattern = displayFlags.switches[92];
                        break;
                    case TeaserWelleFavoriteIcon:
                        // The highest index used is 93, so switches needs at least 94 entries for
                        // every case to read within bounds.
                        showPattern = displayFlags.switches[93];
                        break;
                    default:
                        WhenFailures.noBranchMatched();
                        return;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-676346690);
                composerImpl.endReplaceGroup();
                showPattern = false;
            }
            // Both calls take modifier, colors and icon from the resolved locals rather than the
            // raw parameters, so the defaults applied above reach the callee.
            if (showPattern) {
                composerImpl.startReplaceGroup(-676333634);
                // GradientBackground takes (onClick, text, modifier, colors, icon). The first
                // three slots pass through (0xe, 0x70, 0x380), while colors and icon each move
                // down one slot: bits 13-15 shift right by 3 into 0x1c00 and bits 16-18 into
                // 0xe000. Bit 0 is not passed on.
                TeaserTextBlocks.GradientBackground(onClick, text, modifierValue, colorsValue, iconValue, composerImpl,
                        dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00 | dirty >> 3 & 0xe000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-676087556);
                // TeaserTextBlock takes (onClick, text, modifier, colors, enabled, icon). 0x3fe
                // keeps the first three slots, colors moves down into 0x1c00, enabled moves up
                // from 0x1c00 into 0xe000, and icon stays at 0x70000. Example: enabled marked
                // static (0xc00) arrives as 0x6000.
                TeaserTextBlocks.TeaserTextBlock(onClick, text, modifierValue, colorsValue, enabled, iconValue, composerImpl, dirty & 0x3fe | dirty >> 3 & 0x1c00 | 0xe000 & dirty << 3 | dirty & 0x70000);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the group's content from the last pass is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime needs no way to rerun this call. Otherwise
        // the lambda registered below is what recomposition invokes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun captures the resolved modifier, enabled, colors and icon rather than the
            // raw arguments, so it sees the same values this pass used.
            Modifier modifierArg = modifierValue;
            boolean enabledArg = enabled;
            TeaserColors colorsArg = colorsValue;
            Function2 iconArg = iconValue;
            scope.updateScope((c, x) -> {
                // updateChangedFlags(changed | 1) sets the force bit, which sends the rerun down
                // the skipToGroupEnd path of startDefaults. The captured defaults are reused
                // instead of recomputed, and defaults is passed unchanged so those slots still
                // read as defaulted.
                ConditionalTextBlock(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, colorsArg, c, onClick, iconArg, modifierArg, text, enabledArg);
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * Holds one required baseUrl and fourteen optional settings (a Double and thirteen Booleans) as an
 * immutable kotlinx.serialization record. Its constructor takes a presence bitmask n: bit 0 stands
 * for baseUrl and bits 1 to 14 for the optional fields in declaration order. A clear bit leaves
 * that field null, whatever argument was passed. equals, hashCode and toString cover all fifteen
 * fields and treat null as a value of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class WebConfig {
    /**
     * Single instance, created in the static initializer.
     */
    public static final WebConfigCompanion Companion;
    /**
     * The only field guarded by the missing-field check, and the only one hashed without a null
     * test.
     */
    public final String baseUrl;
    /**
     * Every field from here on is nullable; null means its presence bit was clear or a null
     * argument was passed.
     */
    public final Double forcedVolumePercent;
    public final Boolean isForcedAutoplay;
    public final Boolean enablePostMessage;
    public final Boolean enableMaturityLogin;
    public final Boolean disablePosterImage;
    public final Boolean disablePosterTitle;
    public final Boolean enableBackButton;
    public final Boolean showBackButtonAsClose;
    public final Boolean allowBackButtonInFullscreen;
    public final Boolean disableBackButtonTitle;
    public final Boolean isAudioSticky;
    public final Boolean showFavoriteSelector;
    public final Boolean isForcedVideoView;
    public final Boolean isTooltipOptIn;

    static {
        Companion = new WebConfigCompanion();
    }

    /**
     * Presence comes from n alone; e.g. n = 0x4001 stores baseUrl and isTooltipOptIn and nulls the
     * other thirteen, while n = 0x7FFF stores every argument as given.
     */
    public WebConfig(final int n, final String baseUrl, final Double forcedVolumePercent, final Boolean isForcedAutoplay, final Boolean enablePostMessage, final Boolean enableMaturityLogin, final Boolean disablePosterImage, final Boolean disablePosterTitle, final Boolean enableBackButton, final Boolean showBackButtonAsClose, final Boolean allowBackButtonInFullscreen, final Boolean disableBackButtonTitle, final Boolean isAudioSticky, final Boolean showFavoriteSelector, final Boolean isForcedVideoView, final Boolean isTooltipOptIn) {
        // Bit 0 must be set, otherwise throwMissingFieldException reports the gap against required
        // mask 1 and throws, so the throw null is not reached; n = 0x2 fails here, while n = 0x3
        // passes.
        if (0x1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, WebConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.baseUrl = baseUrl;
        // The masks run from 0x2 through 0x4000 in field order, so a further optional field would
        // take bit 0x8000.
        if ((n & 0x2) == 0x0) {
            this.forcedVolumePercent = null;
        } else {
            this.forcedVolumePercent = forcedVolumePercent;
        }
        if ((n & 0x4) == 0x0) {
            this.isForcedAutoplay = null;
        } else {
            this.isForcedAutoplay = isForcedAutoplay;
        }
        if ((n & 0x8) == 0x0) {
            this.enablePostMessage = null;
        } else {
            this.enablePostMessage = enablePostMessage;
        }
        if ((n & 0x10) == 0x0) {
            this.enableMaturityLogin = null;
        } else {
            this.enableMaturityLogin = enableMaturityLogin;
        }
        if ((n & 0x20) == 0x0) {
            this.disablePosterImage = null;
        } else {
            this.disablePosterImage = disablePosterImage;
        }
        if ((n & 0x40) == 0x0) {
            this.disablePosterTitle = null;
        } else {
            this.disablePosterTitle = disablePosterTitle;
        }
        if ((n & 0x80) == 0x0) {
            this.enableBackButton = null;
        } else {
            this.enableBackButton = enableBackButton;
        }
        if ((n & 0x100) == 0x0) {
            this.showBackButtonAsClose = null;
        } else {
            this.showBackButtonAsClose = showBackButtonAsClose;
        }
        if ((n & 0x200) == 0x0) {
            this.allowBackButtonInFullscreen = null;
        } else {
            this.allowBackButtonInFullscreen = allowBackButtonInFullscreen;
        }
        if ((n & 0x400) == 0x0) {
            this.disableBackButtonTitle = null;
        } else {
            this.disableBackButtonTitle = disableBackButtonTitle;
        }
        if ((n & 0x800) == 0x0) {
            this.isAudioSticky = null;
        } else {
            this.isAudioSticky = isAudioSticky;
        }
        if ((n & 0x1000) == 0x0) {
            this.showFavoriteSelector = null;
        } else {
            this.showFavoriteSelector = showFavoriteSelector;
        }
        if ((n & 0x2000) == 0x0) {
            this.isForcedVideoView = null;
        } else {
            this.isForcedVideoView = isForcedVideoView;
        }
        if ((n & 0x4000) == 0x0) {
            this.isTooltipOptIn = null;
            // Returning here leaves isTooltipOptIn null; the line after it runs only when bit
            // 0x4000 is set.
            return;
        }
        this.isTooltipOptIn = isTooltipOptIn;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A null o fails the instanceof test and returns false.
        if (!(o instanceof WebConfig)) {
            return false;
        }
        final WebConfig webConfig = (WebConfig) o;
        // Intrinsics.areEqual is null-safe and otherwise uses equals, so null differs from an
        // explicit false. forcedVolumePercent compares by Double.equals, making 0.0 and -0.0
        // unequal while NaN equals NaN.
        return Intrinsics.areEqual(this.baseUrl, webConfig.baseUrl) && Intrinsics.areEqual(this.forcedVolumePercent, webConfig.forcedVolumePercent) && Intrinsics.areEqual(this.isForcedAutoplay, webConfig.isForcedAutoplay) && Intrinsics.areEqual(this.enablePostMessage, webConfig.enablePostMessage) && Intrinsics.areEqual(this.enableMaturityLogin, webConfig.enableMaturityLogin) && Intrinsics.areEqual(this.disablePosterImage, webConfig.disablePosterImage) && Intrinsics.areEqual(this.disablePosterTitle, webConfig.disablePosterTitle) && Intrinsics.areEqual(this.enableBackButton, webConfig.enableBackButton) && Intrinsics.areEqual(this.showBackButtonAsClose, webConfig.showBackButtonAsClose) && Intrinsics.areEqual(this.allowBackButtonInFullscreen, webConfig.allowBackButtonInFullscreen) && Intrinsics.areEqual(this.disableBackButtonTitle, webConfig.disableBackButtonTitle) && Intrinsics.areEqual(this.isAudioSticky, webConfig.isAudioSticky) && Intrinsics.areEqual(this.showFavoriteSelector, webConfig.showFavoriteSelector) && Intrinsics.areEqual(this.isForcedVideoView, webConfig.isForcedVideoView) && Intrinsics.areEqual(this.isTooltipOptIn, webConfig.isTooltipOptIn);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with nulls adding 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so null, true and false all
        // hash apart.
        final int hashCode = this.baseUrl.hashCode();
        final Double forcedVolumePercent = this.forcedVolumePercent;
        // Reused as the final term: it stays 0 unless isTooltipOptIn is non-null.
        int hashCode2 = 0;
        int hashCode3;
        if (forcedVolumePercent == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = forcedVolumePercent.hashCode();
        }
        final Boolean isForcedAutoplay = this.isForcedAutoplay;
        int hashCode4;
        if (isForcedAutoplay == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = isForcedAutoplay.hashCode();
        }
        final Boolean enablePostMessage = this.enablePostMessage;
        int hashCode5;
        if (enablePostMessage == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = enablePostMessage.hashCode();
        }
        final Boolean enableMaturityLogin = this.enableMaturityLogin;
        int hashCode6;
        if (enableMaturityLogin == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = enableMaturityLogin.hashCode();
        }
        final Boolean disablePosterImage = this.disablePosterImage;
        int hashCode7;
        if (disablePosterImage == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = disablePosterImage.hashCode();
        }
        final Boolean disablePosterTitle = this.disablePosterTitle;
        int hashCode8;
        if (disablePosterTitle == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = disablePosterTitle.hashCode();
        }
        final Boolean enableBackButton = this.enableBackButton;
        int hashCode9;
        if (enableBackButton == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = enableBackButton.hashCode();
        }
        final Boolean showBackButtonAsClose = this.showBackButtonAsClose;
        int hashCode10;
        if (showBackButtonAsClose == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = showBackButtonAsClose.hashCode();
        }
        final Boolean allowBackButtonInFullscreen = this.allowBackButtonInFullscreen;
        int hashCode11;
        if (allowBackButtonInFullscreen == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = allowBackButtonInFullscreen.hashCode();
        }
        final Boolean disableBackButtonTitle = this.disableBackButtonTitle;
        int hashCode12;
        if (disableBackButtonTitle == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = disableBackButtonTitle.hashCode();
        }
        final Boolean isAudioSticky = this.isAudioSticky;
        int hashCode13;
        if (isAudioSticky == null) {
            hashCode13 = 0;
        } else {
            hashCode13 = isAudioSticky.hashCode();
        }
        final Boolean showFavoriteSelector = this.showFavoriteSelector;
        int hashCode14;
        if (showFavoriteSelector == null) {
            hashCode14 = 0;
        } else {
            hashCode14 = showFavoriteSelector.hashCode();
        }
        final Boolean isForcedVideoView = this.isForcedVideoView;
        int hashCode15;
        if (isForcedVideoView == null) {
            hashCode15 = 0;
        } else {
            hashCode15 = isForcedVideoView.hashCode();
        }
        final Boolean isTooltipOptIn = this.isTooltipOptIn;
        if (isTooltipOptIn != null) {
            hashCode2 = isTooltipOptIn.hashCode();
        }
        // With every optional field null, the result is baseUrl.hashCode() * 31^14 in wrapping int
        // arithmetic; setting only isTooltipOptIn to true adds 1231 to that.
        return (((((((((((((hashCode * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode15) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        // Absent settings print as null, in declaration order.
        final StringBuilder sb = new StringBuilder("WebConfig(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", forcedVolumePercent=");
        sb.append(this.forcedVolumePercent);
        sb.append(", isForcedAutoplay=");
        sb.append(this.isForcedAutoplay);
        sb.append(", enablePostMessage=");
        sb.append(this.enablePostMessage);
        sb.append(", enableMaturityLogin=");
        sb.append(this.enableMaturityLogin);
        sb.append(", disablePosterImage=");
        sb.append(this.disablePosterImage);
        sb.append(", disablePosterTitle=");
        sb.append(this.disablePosterTitle);
        sb.append(", enableBackButton=");
        sb.append(this.enableBackButton);
        sb.append(", showBackButtonAsClose=");
        sb.append(this.showBackButtonAsClose);
        sb.append(", allowBackButtonInFullscreen=");
        sb.append(this.allowBackButtonInFullscreen);
        sb.append(", disableBackButtonTitle=");
        sb.append(this.disableBackButtonTitle);
        sb.append(", isAudioSticky=");
        sb.append(this.isAudioSticky);
        sb.append(", showFavoriteSelector=");
        sb.append(this.showFavoriteSelector);
        sb.append(", isForcedVideoView=");
        sb.append(this.isForcedVideoView);
        sb.append(", isTooltipOptIn=");
        sb.append(this.isTooltipOptIn);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * An Action0 whose variant byte is fixed at construction and selects one of many small factories.
 * Depending on the case, invoke builds a named serializer for a route object or an enum, or
 * returns a fresh random number, string or UUID. Other cases return a shared theme default, a full
 * color set, a spacing set, Unit or null. Some cases report a missing context key and then throw.
 * Each call computes its result again, and nothing is cached between calls.
 */
package unnamed;

import de.dradefen.audiothek.navigation.AppGraph;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$RequiredAction;
import de.dradefen.audiothek.account.ams.AmsSubRoute;
import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.impl.cast.ActiveConnection;

import java.lang.annotation.Annotation;
import java.util.UUID;
import kotlin.Unit;

public final class ValueProvider6 implements Action0 {
    /**
     * Set once in the constructor. Cases 0 to 28 are listed, and every other byte, including
     * negatives, takes the default branch.
     */
    public final byte variant;

    public ValueProvider6(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0 to 2 only read this static field, which initializes its class on first
                // access, and then return Unit.
                PropertyRef[] playerProperties = AbstractArdPlayer.delegatedProperties;
                return Unit.INSTANCE;
            case 1:
                PropertyRef[] playerProperties2 = AbstractArdPlayer.delegatedProperties;
                return Unit.INSTANCE;
            case 2:
                PropertyRef[] playerProperties3 = AbstractArdPlayer.delegatedProperties;
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 27 build a serializer for a singleton object from its fully
                // qualified name, its INSTANCE and an empty annotation array.
                return new NamedSerializer("de.dradefen.audiothek.account.overview.AccountOverviewRoute", AccountOverviewRoute.INSTANCE, new Annotation[0]);
            case 4:
                return ActiveConnection.createSerializer();
            case 5:
                // If nextInt(n) yields 0 to n-1, the result spans 0+65536 = 65536 up to
                // 2147418111+65536 = 2147483647, which is Integer.MAX_VALUE. So nothing below
                // 65536 occurs, and the sum cannot overflow.
                return Integer.valueOf(RandomSource.Default.nextInt(2147418112) + 65536);
            case 6:
                // Cases 6 and 23 return the UUID as its 36-character string, while cases 17 and 19
                // return the UUID object itself. Each caller must expect the type its own case
                // returns.
                UUID randomUUID = UUID.randomUUID();
                String uuid = randomUUID.toString();
                return uuid;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return new DefaultValue();
            case 9:
                // Cases 9 and 10 build an enum serializer from the qualified name and the array of
                // all the enum's constants.
                return new NamedSerializer("de.dradefen.audiothek.account.ams.AmsSubRoute", AmsSubRoute.values());
            case 10:
                return new NamedSerializer("de.dradefen.apps.functionality.auth.AccountServiceEndpoints.RequiredAction", AccountServiceEndpoints$RequiredAction.values());
            case 11:
                // Case 11 yields null, so whoever consumes this case must accept a missing value.
                return null;
            case 12:
                // Cases 12 to 16 pass the name of a missing context key to reportMissing. If that
                // call returns, throw null raises a NullPointerException, so these cases never
                // yield a value.
                ContextKeys.reportMissing("LocalConfiguration");
                throw null;
            case 13:
                ContextKeys.reportMissing("LocalContext");
                throw null;
            case 14:
                ContextKeys.reportMissing("LocalImageVectorCache");
                throw null;
            case 15:
                ContextKeys.reportMissing("LocalResourceIdCache");
                throw null;
            case 16:
                ContextKeys.reportMissing("LocalView");
                throw null;
            case 17:
                return UUID.randomUUID();
            case 18:
                // Returns a fixed tag string, the same on every call.
                return "DEFAULT_TEST_TAG";
            case 19:
                return UUID.randomUUID();
            case 20:
                // Like cases 0 to 2, cases 20 to 22 touch a static field and return Unit.
                ViewHolderCallback holderCallback = AndroidViewHolder.T;
                return Unit.INSTANCE;
            case 21:
                ViewHolderCallback holderCallback2 = AndroidViewHolder.T;
                return Unit.INSTANCE;
            case 22:
                ViewHolderCallback holderCallback3 = AndroidViewHolder.T;
                return Unit.INSTANCE;
            case 23:
                String uuid2 = UUID.randomUUID().toString();
                return uuid2;
            case 24:
                // -3.4028235E38f equals -Float.MAX_VALUE, the lowest finite float, and is passed
                // together with two zeros.
                return new AnimatedFractionState(-3.4028235E38f, 0.0f, 0.0f);
            case 25:
                int materialFlag = androidx.compose.material3.a.a;
                // Cases 25 and 26 return shared static objects rather than new instances, so all
                // callers receive the same reference.
                return ThemeValues.defaultValue;
            case 26:
                int materialFlag2 = androidx.compose.material3.a.a;
                return ThemeTokens.defaultToken;
            case 27:
                return new NamedSerializer("de.dradefen.audiothek.navigation.AppGraph", AppGraph.INSTANCE, new Annotation[0]);
            case 28:
                // Reads the palette longs into locals first, then passes them by position to
                // AppColors. Several fill more than one slot: color4 fills seven and color60 fills
                // four, so changing one token changes every slot that reuses it.
                long color1 = PaletteTokens.color1;
                long color2 = PaletteTokens.color2;
                long color3 = PaletteTokens.color3;
                long color4 = PaletteTokens.color4;
                long color5 = PaletteTokens.color5;
                long color6 = PaletteTokens.color6;
                long color7 = PaletteTokens.color7;
                long color8 = PaletteTokens.color8;
                long color9 = PaletteTokens.color9;
                long color10 = PaletteTokens.color10;
                long color11 = PaletteTokens.color11;
                long color12 = PaletteTokens.color12;
                long color13 = PaletteTokens.color13;
                long color14 = PaletteTokens.color14;
                long color15 = PaletteTokens.color15;
                long color16 = PaletteTokens.color16;
                long color17 = PaletteTokens.color17;
                long color18 = PaletteTokens.color18;
                long color19 = PaletteTokens.color19;
                long color20 = PaletteTokens.color20;
                long color21 = PaletteTokens.color21;
                long color22 = PaletteTokens.color22;
                long color23 = PaletteTokens.color23;
                long color24 = PaletteTokens.color24;
                long color25 = PaletteTokens.color25;
                long color26 = PaletteTokens.color26;
                long color27 = PaletteTokens.color27;
                long color28 = PaletteTokens.color28;
                long color29 = PaletteTokens.color29;
                long color30 = PaletteTokens.color30;
                long color31 = PaletteTokens.color31;
                long color32 = PaletteTokens.color32;
                long color33 = PaletteTokens.color33;
                long color34 = PaletteTokens.color34;
                long color35 = PaletteTokens.color35;
                long color36 = PaletteTokens.color36;
                long color37 = PaletteTokens.color37;
                long color38 = PaletteTokens.color38;
                long color39 = PaletteTokens.color39;
                long color40 = PaletteTokens.color40;
                long color41 = PaletteTokens.color41;
                long color42 = PaletteTokens.color42;
                long color43 = PaletteTokens.color43;
                long color44 = PaletteTokens.color44;
                long color45 = PaletteTokens.color45;
                long color46 = PaletteTokens.color46;
                long color47 = PaletteTokens.color47;
                long color48 = PaletteTokens.color48;
                long color49 = PaletteTokens.color49;
                long color50 = PaletteTokens.color50;
                long color51 = PaletteTokens.color51;
                long color52 = PaletteTokens.color52;
                long color53 = PaletteTokens.color53;
                long color54 = PaletteTokens.color54;
                long color55 = PaletteTokens.color55;
                long color56 = PaletteTokens.color56;
                long color57 = PaletteTokens.color57;
                long color58 = PaletteTokens.color58;
                long color59 = PaletteTokens.color59;
                long color60 = PaletteTokens.color60;
                long color61 = PaletteTokens.color61;
                long color62 = PaletteTokens.color62;
                long color63 = PaletteTokens.color63;
                long color64 = PaletteTokens.color64;
                long color65 = PaletteTokens.color65;
                long color66 = PaletteTokens.color66;
                long color67 = PaletteTokens.color67;
                long color68 = PaletteTokens.color68;
                long color69 = PaletteTokens.color69;
                long color70 = PaletteTokens.color70;
                long color71 = PaletteTokens.color71;
                long color72 = PaletteTokens.color72;
                long color73 = PaletteTokens.color73;
                long color74 = PaletteTokens.color74;
                long color75 = PaletteTokens.color75;
                long color76 = PaletteTokens.color76;
                long color77 = PaletteTokens.color77;
                long color78 = PaletteTokens.color78;
                // Every argument is a long, so a swapped position still compiles and only shows up
                // as a wrong color.
                return new AppColors(color1, color2, color3, color4, color5, color4, color6, color7, color8, color9, color10, color4, color11, color12, color13, color4, color14, color15, color16, color17, color18, color19, color20, color21, color22, color23, color24, color25, color26, color27, color28, color29, color30, color31, color32, color33, color34, color35, color36, color37, color38, color39, color40, color41, color42, color43, color44, color45, color46, color47, color48, color49, color50, color51, color52, color53, color54, color55, color56, color57, color58, color59, color60, color61, color60, color62, color63, color61, color64, color65, color41, color59, color66, color67, color60, color68, color14, color60, color69, color70, color4, color66, color59, color67, color4, color71, color72, color4, color73, color69, color71, color63, color61, color74, color75, color68, color76, color77, color78, color59, color75);
            default:
                // The default branch, which any unlisted byte also reaches, returns a SpacingSet
                // of nine dp values in fixed order, from ZeroDp to MaxDp.
                return new SpacingSet(TeaserUiUtils.ZeroDp, TeaserUiUtils.Dp8, TeaserUiUtils.Dp2, TeaserUiUtils.Dp4, TeaserUiUtils.Dp4Secondary, TeaserUiUtils.Dp8Gap, TeaserUiUtils.Dp8Inset, TeaserUiUtils.Dp8Offset, TeaserUiUtils.MaxDp);
        }
    }
}

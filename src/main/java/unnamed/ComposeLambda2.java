/*
 * Implements a three-argument function whose branch is fixed by the mode byte given to the
 * constructor. The caller must pass arguments whose runtime types match that mode's casts, or a
 * ClassCastException follows. Modes 0 to 2 call w on p1 with constraints taken from p2's field a,
 * then build their result through xe6.J or xe6.D0 from the returned d68's a_2 and b. Most other
 * modes take a Composer in p1 and an int flag word in p2. They gate their design-system calls
 * (icons, texts, buttons, headers, menu items) on T and call W when T returns false. Every mode
 * from 3 on returns Unit.INSTANCE.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeLambda2 implements q34 {
    /**
     * Values 0 to 28 each have their own case. Every other value, negative bytes included, runs
     * the default branch.
     */
    public final byte mode;

    public ComposeLambda2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (mode) {
            case 0:
                xe6 it = (xe6) p0;
                qe6 qeMeasureResult = (qe6) p1;
                zv1 constraints = (zv1) p2;
                // B0(10.0F) yields an int d. The value 2d goes into bw1.i's second argument and is
                // taken off the a_2 reported back. For example, d = 25 gives J a second argument
                // of a_2 − 50, with OffsetPlacementLambda tag 1.
                int densityExtension = it.B0(10.0F);
                int totalPadding = densityExtension * 2;
                d68 componentGroup = qeMeasureResult.w(bw1.i(constraints.a, totalPadding, 0));
                return xe6.J(it, componentGroup.a_2 - totalPadding, componentGroup.b, new OffsetPlacementLambda(componentGroup, densityExtension, (byte) 1));
            case 1:
                xe6 it1 = (xe6) p0;
                qe6 qeMeasureResult1 = (qe6) p1;
                zv1 constraints1 = (zv1) p2;
                int densityExtension1 = it1.B0(10.0F);
                // Mirror of mode 0. Here 2d goes into bw1.i's third argument and is subtracted
                // from b instead of a_2, with OffsetPlacementLambda tag 0. For example, d = 25
                // turns b = 200 into 150.
                d68 componentGroup2 = qeMeasureResult1.w(bw1.i(constraints1.a, 0, densityExtension1 * 2));
                return xe6.J(it1, componentGroup2.a_2, componentGroup2.b - (densityExtension1 * 2), new OffsetPlacementLambda(componentGroup2, densityExtension1, (byte) 0));
            case 2:
                xe6 it2 = (xe6) p0;
                // Passes p2's field a to w unaltered, so D0 receives the d68's a_2 and b as they
                // are, plus an ActionDispatcher2 tag 24 and a PlacementLambda tag 3.
                d68 componentGroup3 = ((qe6) p1).w(((zv1) p2).a);
                return xe6.D0(it2, componentGroup3.a_2, componentGroup3.b, new ActionDispatcher2((byte) 24), new PlacementLambda(componentGroup3, (byte) 3));
            case 3:
                Modifier composed = (Modifier) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // getClass() throws NullPointerException on a null p0, so a null argument fails
                // here before any composer call. Every later mode starts with the same check.
                composed.getClass();
                // When neither bit 1 nor bit 2 is set (changed & 6 == 0), composer.h(composed)
                // fills them: true ORs in 4 and false ORs in 2. For example, changed 0 becomes 4
                // or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.h(composed) ? 4 : 2;
                }
                // T's second argument is false only when changed & 19 == 18, that is bit 0 clear
                // and bits 1 and 4 set. For example, 18 gives false, while 19 or 20 gives true.
                if (composer.T(changed & 1, (changed & 19) != 18)) {
                    // The last flag moves bits 1 to 3 of changed into bits 7 to 9 (shift by 6,
                    // then mask 896) and ORs them onto 56. For example, changed 4 yields 56 | 256
                    // = 312, and changed 2 yields 56 | 128 = 184.
                    ow0.e(bo7.i(R.drawable.im_sounds_register, 0, composer), null, composed, null, null, 0.0F, null, composer, 56 | (changed << 6 & 896), 120);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 4:
                ModelNode node = (ModelNode) p0;
                Composer composer1 = (Composer) p1;
                node.getClass();
                // Mode 4 reads no flag word and makes no T check. After the null check on p0 it
                // always calls AppTheme with ThemedContent.ZERO_CODE and the constant 6.
                ThemedComposables.AppTheme(ThemedContent.ZERO_CODE, composer1, 6);
                return Unit.INSTANCE;
            case 5:
                il5 scope = (il5) p0;
                Composer composer2 = (Composer) p1;
                int int13 = ((Integer) p2).intValue();
                scope.getClass();
                // The test here is (int13 & 17) == 16, so bit 4 set with bit 0 clear makes T's
                // second argument false. For example, 16 gives false, while 0 or 17 gives true.
                // Modes 5, 7 to 19, 23, 24 and 26 onward use this same test.
                boolean isLoading = (int13 & 17) == 16;
                if (composer2.T(int13 & 1, !isLoading)) {
                    // The modifier applies q9a.d(…, 1.0f) to tu6.b first and then q9a.f(…, 64.0f).
                    // The flag 6 is a constant, not derived from int13.
                    MediaUtilsKt.LoadingIndicator(q9a.f(q9a.d(tu6.b, 1.0f), 64.0f), composer2, 6);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            case 6:
                Function0 provider = (Function0) p0;
                Composer composer3 = (Composer) p1;
                int int14 = ((Integer) p2).intValue();
                provider.getClass();
                // Same flag fill as mode 3, except the check is composer.j on the Function0
                // instead of h.
                if ((int14 & 6) == 0) {
                    int14 |= composer3.j(provider) ? 4 : 2;
                }
                if (!composer3.T(int14 & 1, (int14 & 19) != 18)) {
                    composer3.W();
                } else {
                    // Forwards only bits 1 to 3 of the flag word (& 14) and ORs in 384, so int14 =
                    // 4 yields 388. The label is German for "try again". Mode 25 repeats this
                    // branch exactly.
                    yz0.i(provider, R.drawable.ic_replay, "Erneut versuchen", null, false, null, composer3, (int14 & 14) | 384, 120);
                }
                return Unit.INSTANCE;
            case 7:
                il5 scope1 = (il5) p0;
                Composer composer4 = (Composer) p1;
                int int15 = ((Integer) p2).intValue();
                scope1.getClass();
                boolean error = (int15 & 17) == 16;
                if (composer4.T(int15 & 1, !error)) {
                    // DescriptionText receives 0, 1, the composer and null. Nothing from scope is
                    // passed on.
                    de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables.DescriptionText(0, 1, composer4, null);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            case 8:
                il5 scope2 = (il5) p0;
                Composer composer5 = (Composer) p1;
                int int16 = ((Integer) p2).intValue();
                scope2.getClass();
                boolean cursor = (int16 & 17) == 16;
                if (composer5.T(int16 & 1, !cursor)) {
                    // The header text comes from the auto_downloads_saved_podcasts resource. The
                    // Spacing.headerBottom value fills the fourth float of yz0.P, whose first
                    // three floats are 0, with mask 7.
                    String string = xl7.z(composer5, de.dradefen.audiothek.ui.auto.downloads.R.string.auto_downloads_saved_podcasts);
                    float padding2 = DesignTokenResolver.spacingValue(Spacing.headerBottom, composer5);
                    Modifier cursorRect = yz0.P(tu6.b, 0.0F, 0.0F, 0.0F, padding2, 7);
                    CollectionUtils.Header(HeaderStyle.DEFAULT, string, cursorRect, false, composer5, 6, 8);
                } else {
                    composer5.W();
                }
                return Unit.INSTANCE;
            case 9:
                sl1 sl1 = (sl1) p0;
                Composer composer6 = (Composer) p1;
                int int17 = ((Integer) p2).intValue();
                sl1.getClass();
                boolean length = (int17 & 17) == 16;
                if (composer6.T(int17 & 1, !length)) {
                    // Draws fixed sample text at HeadlineSize.H1 through r84.g. The flag 54 and
                    // mask 2044 are constants.
                    r84.g("Bottom sheet with Northwind colors and padding", HeadlineSize.H1, null, 0L, null, 0, false, 0, 0, false, composer6, 54, 2044);
                } else {
                    composer6.W();
                }
                return Unit.INSTANCE;
            case 10:
                ib9 it3 = (ib9) p0;
                Composer composer7 = (Composer) p1;
                int int18 = ((Integer) p2).intValue();
                it3.getClass();
                boolean skipped = (int18 & 17) == 16;
                // Modes 10, 11, 12, 17, 18 and 19 draw nothing on either branch. They call W when
                // T returns false and otherwise return at once.
                if (!composer7.T(int18 & 1, !skipped)) {
                    composer7.W();
                }
                return Unit.INSTANCE;
            case 11:
                ib9 it4 = (ib9) p0;
                Composer composer8 = (Composer) p1;
                int int19 = ((Integer) p2).intValue();
                it4.getClass();
                boolean value = (int19 & 17) == 16;
                if (!composer8.T(int19 & 1, !value)) {
                    composer8.W();
                }
                return Unit.INSTANCE;
            case 12:
                ib9 it5 = (ib9) p0;
                Composer composer9 = (Composer) p1;
                int int20 = ((Integer) p2).intValue();
                it5.getClass();
                boolean value1 = (int20 & 17) == 16;
                if (!composer9.T(int20 & 1, !value1)) {
                    composer9.W();
                }
                return Unit.INSTANCE;
            case 13:
                ib9 it6 = (ib9) p0;
                Composer composer10 = (Composer) p1;
                int int21 = ((Integer) p2).intValue();
                it6.getClass();
                boolean value2 = (int21 & 17) == 16;
                if (composer10.T(int21 & 1, !value2)) {
                    // Calls Label twice with the same PreviewTexts.ZERO_CODE text. Mode 15 is
                    // identical.
                    String string1 = PreviewTexts.ZERO_CODE;
                    PreviewLabels.Label(string1, null, null, composer10, 0, 6);
                    PreviewLabels.Label(string1, null, null, composer10, 0, 6);
                } else {
                    composer10.W();
                }
                return Unit.INSTANCE;
            case 14:
                ib9 it7 = (ib9) p0;
                Composer composer11 = (Composer) p1;
                int int22 = ((Integer) p2).intValue();
                it7.getClass();
                boolean value3 = (int22 & 17) == 16;
                if (composer11.T(int22 & 1, !value3)) {
                    // q9a.f(…, 40.0f) is applied to tu6.b before q9a.d(…, 1.0f), and o84.h joins
                    // the result with jk1.b for the fixed "CardButtonBar" text. Mode 16 repeats
                    // this.
                    Modifier modifier = q9a.d(q9a.f(tu6.b, 40.0f), 1.0f);
                    x8b.b("CardButtonBar", o84.h(jk1.b, modifier), 0L, 0L, null, 0L, new n5b(3), 0L, 0, false, 0, 0, null, null, composer11, 54, 0, 261116);
                } else {
                    composer11.W();
                }
                return Unit.INSTANCE;
            case 15:
                ib9 it8 = (ib9) p0;
                Composer composer12 = (Composer) p1;
                int int23 = ((Integer) p2).intValue();
                it8.getClass();
                boolean value4 = (int23 & 17) == 16;
                if (composer12.T(int23 & 1, !value4)) {
                    String string2 = PreviewTexts.ZERO_CODE;
                    PreviewLabels.Label(string2, null, null, composer12, 0, 6);
                    PreviewLabels.Label(string2, null, null, composer12, 0, 6);
                } else {
                    composer12.W();
                }
                return Unit.INSTANCE;
            case 16:
                ib9 it9 = (ib9) p0;
                Composer composer13 = (Composer) p1;
                int int24 = ((Integer) p2).intValue();
                it9.getClass();
                boolean value5 = (int24 & 17) == 16;
                if (composer13.T(int24 & 1, !value5)) {
                    Modifier modifier1 = q9a.d(q9a.f(tu6.b, 40.0f), 1.0f);
                    x8b.b("CardButtonBar", o84.h(jk1.b, modifier1), 0L, 0L, null, 0L, new n5b(3), 0L, 0, false, 0, 0, null, null, composer13, 54, 0, 261116);
                } else {
                    composer13.W();
                }
                return Unit.INSTANCE;
            case 17:
                nx0 transformer = (nx0) p0;
                Composer composer14 = (Composer) p1;
                int int25 = ((Integer) p2).intValue();
                transformer.getClass();
                boolean value6 = (int25 & 17) == 16;
                if (!composer14.T(int25 & 1, !value6)) {
                    composer14.W();
                }
                return Unit.INSTANCE;
            case 18:
                sl1 it10 = (sl1) p0;
                Composer composer15 = (Composer) p1;
                int int26 = ((Integer) p2).intValue();
                it10.getClass();
                boolean value7 = (int26 & 17) == 16;
                if (!composer15.T(int26 & 1, !value7)) {
                    composer15.W();
                }
                return Unit.INSTANCE;
            case 19:
                fw3 factory = (fw3) p0;
                Composer composer16 = (Composer) p1;
                int int27 = ((Integer) p2).intValue();
                factory.getClass();
                boolean value8 = (int27 & 17) == 16;
                if (!composer16.T(int27 & 1, !value8)) {
                    composer16.W();
                }
                return Unit.INSTANCE;
            case 20:
                String text = (String) p0;
                Composer composer17 = (Composer) p1;
                int int28 = ((Integer) p2).intValue();
                text.getClass();
                // Same flag fill as mode 3, with h applied to the text.
                if ((int28 & 6) == 0) {
                    int28 |= composer17.h(text) ? 4 : 2;
                }
                if (composer17.T(int28 & 1, (int28 & 19) != 18)) {
                    // The style is the labelStyle of the AppTypography read through
                    // l(DesignTokenResolver.typographyKey). This mode uses the muted text color,
                    // while modes 21 and 22 use the regular one.
                    v9b textStyle = ((AppTypography) composer17.l(DesignTokenResolver.typographyKey)).labelStyle;
                    long textColor = DesignTokenResolver.colorValue(TextColors.muted, composer17);
                    Object rememberedValue = composer17.O();
                    boolean invalid = true;
                    // invalid stays true only when bits 1 to 3 of int28 equal exactly 4, which the
                    // h check above produces on a true result. For example, 4 or 5 keeps it true,
                    // while 2 or 6 clears it.
                    if ((int28 & 14) != 4) {
                        invalid = false;
                    }
                    // A new DeepLinkOptions with tag 10 is built and handed to l0 only when
                    // invalid is true or O() returned zq1.a. Otherwise the object from O() goes to
                    // qu9.b as it is.
                    if (invalid || rememberedValue == zq1.a) {
                        rememberedValue = new DeepLinkOptions(text, (byte) 10);
                        composer17.l0(rememberedValue);
                    }
                    // Only bits 1 to 3 of int28 travel on as the first flag; 221568 and 77816 are
                    // constant.
                    x8b.b(text, qu9.b(tu6.b, false, (Function1) rememberedValue), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 1, null, textStyle, composer17, int28 & 14, 221568, 77816);
                } else {
                    composer17.W();
                }
                return Unit.INSTANCE;
            case 21:
                String text1 = (String) p0;
                Composer composer18 = (Composer) p1;
                int int29 = ((Integer) p2).intValue();
                text1.getClass();
                if ((int29 & 6) == 0) {
                    int29 |= composer18.h(text1) ? 4 : 2;
                }
                if (composer18.T(int29 & 1, (int29 & 19) != 18)) {
                    v9b textStyle1 = ((AppTypography) composer18.l(DesignTokenResolver.typographyKey)).labelStyle;
                    // Same as mode 20 except for the regular text color and DeepLinkOptions tag
                    // 12.
                    long textColor1 = DesignTokenResolver.colorValue(TextColors.regular, composer18);
                    Object rememberedValue1 = composer18.O();
                    boolean telemetry = true;
                    if ((int29 & 14) != 4) {
                        telemetry = false;
                    }
                    if (telemetry || rememberedValue1 == zq1.a) {
                        rememberedValue1 = new DeepLinkOptions(text1, (byte) 12);
                        composer18.l0(rememberedValue1);
                    }
                    x8b.b(text1, qu9.b(tu6.b, false, (Function1) rememberedValue1), textColor1, 0L, null, 0L, null, 0L, 2, false, 1, 1, null, textStyle1, composer18, int29 & 14, 221568, 77816);
                } else {
                    composer18.W();
                }
                return Unit.INSTANCE;
            case 22:
                String text2 = (String) p0;
                Composer composer19 = (Composer) p1;
                int int30 = ((Integer) p2).intValue();
                text2.getClass();
                if ((int30 & 6) == 0) {
                    int30 |= composer19.h(text2) ? 4 : 2;
                }
                if (composer19.T(int30 & 1, (int30 & 19) != 18)) {
                    v9b textStyle2 = ((AppTypography) composer19.l(DesignTokenResolver.typographyKey)).labelStyle;
                    long textColor2 = DesignTokenResolver.colorValue(TextColors.regular, composer19);
                    Object rememberedValue2 = composer19.O();
                    boolean trackedAction = true;
                    if ((int30 & 14) != 4) {
                        trackedAction = false;
                    }
                    if (trackedAction || rememberedValue2 == zq1.a) {
                        rememberedValue2 = new DeepLinkOptions(text2, (byte) 11);
                        composer19.l0(rememberedValue2);
                    }
                    // Differs from mode 21 only in DeepLinkOptions tag 11 and in passing 2 instead
                    // of 1 as x8b.b's eleventh argument.
                    x8b.b(text2, qu9.b(tu6.b, false, (Function1) rememberedValue2), textColor2, 0L, null, 0L, null, 0L, 2, false, 2, 1, null, textStyle2, composer19, int30 & 14, 221568, 77816);
                } else {
                    composer19.W();
                }
                return Unit.INSTANCE;
            case 23:
                String text3 = (String) p0;
                Composer composer20 = (Composer) p1;
                int int31 = ((Integer) p2).intValue();
                text3.getClass();
                boolean value9 = (int31 & 17) == 16;
                if (composer20.T(int31 & 1, !value9)) {
                    // The text, flag 48 and mask 261116 are fixed. The modifier is jk1.b joined
                    // with tu6.b by o84.h, then passed through yz0.L with 4.0f.
                    x8b.b("metaData \u00b7 metaData", yz0.L(o84.h(jk1.b, tu6.b), 4.0f), 0L, 0L, null, 0L, new n5b(3), 0L, 0, false, 0, 0, null, null, composer20, 48, 0, 261116);
                } else {
                    composer20.W();
                }
                return Unit.INSTANCE;
            case 24:
                ib9 it11 = (ib9) p0;
                Composer composer21 = (Composer) p1;
                int int32 = ((Integer) p2).intValue();
                it11.getClass();
                boolean skipped1 = (int32 & 17) == 16;
                if (!composer21.T(int32 & 1, !skipped1)) {
                    composer21.W();
                } else {
                    // Each of the three yz0.j calls gets a SwitchValueProvider (tags 14, 15, 16)
                    // that is built and passed to l0 only when O() returns zq1.a. The drawables
                    // are ic_download, ic_queue_add and ic_check in that order, each with an empty
                    // third argument.
                    Object rememberedValue3 = composer21.O();
                    if (rememberedValue3 == zq1.a) {
                        rememberedValue3 = new SwitchValueProvider((byte) 14);
                        composer21.l0(rememberedValue3);
                    }
                    yz0.j((Function0) rememberedValue3, R.drawable.ic_download, "", null, null, null, false, false, composer21, 390, 248);
                    Object rememberedValue4 = composer21.O();
                    if (rememberedValue4 == zq1.a) {
                        rememberedValue4 = new SwitchValueProvider((byte) 15);
                        composer21.l0(rememberedValue4);
                    }
                    yz0.j((Function0) rememberedValue4, R.drawable.ic_queue_add, "", null, null, null, false, false, composer21, 390, 248);
                    Object rememberedValue5 = composer21.O();
                    if (rememberedValue5 == zq1.a) {
                        rememberedValue5 = new SwitchValueProvider((byte) 16);
                        composer21.l0(rememberedValue5);
                    }
                    yz0.j((Function0) rememberedValue5, R.drawable.ic_check, "", null, null, null, false, false, composer21, 390, 248);
                }
                return Unit.INSTANCE;
            case 25:
                Function0 provider1 = (Function0) p0;
                Composer composer22 = (Composer) p1;
                int int33 = ((Integer) p2).intValue();
                provider1.getClass();
                // Same as mode 6: a j check on the Function0, then the retry button with (int33 &
                // 14) | 384.
                if ((int33 & 6) == 0) {
                    int33 |= composer22.j(provider1) ? 4 : 2;
                }
                if (composer22.T(int33 & 1, (int33 & 19) != 18)) {
                    yz0.i(provider1, R.drawable.ic_replay, "Erneut versuchen", null, false, null, composer22, (int33 & 14) | 384, 120);
                } else {
                    composer22.W();
                }
                return Unit.INSTANCE;
            case 26:
                ib9 it12 = (ib9) p0;
                Composer composer23 = (Composer) p1;
                int int34 = ((Integer) p2).intValue();
                it12.getClass();
                boolean endTime = (int34 & 17) == 16;
                if (composer23.T(int34 & 1, !endTime)) {
                    bs0 alignment = sxa.E;
                    // gb9.a combines r84.a_2 with alignment sxa.E. The id is Long.hashCode of the
                    // composer's long field T.
                    hb9 measurePolicy = gb9.a(r84.a_2, alignment, composer23, 48);
                    int id = Long.hashCode(composer23.T);
                    f28 defaultValuesByEmissionPath = composer23.n();
                    Modifier composed2 = s84.v(composer23, tu6.b);
                    tq1.k.getClass();
                    // The calls run in a fixed order. First f0, then m or o0 depending on S, then
                    // the bk7 and zn7 calls, then the icon and text, and s(true) last. The icon
                    // and text sit between f0 and s(true).
                    composer23.f0();
                    // When S is true, m receives ComposeUiNode's constructor. Otherwise o0 is
                    // called instead.
                    if (composer23.S) {
                        composer23.m(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer23.o0();
                    }
                    // bk7.u runs twice. The first call pairs sxa.P with the measure policy, and
                    // after zn7.x (given id and the n() value) and bk7.s, the second pairs sxa.N
                    // with the s84.v modifier.
                    bk7.u(composer23, sxa.P, measurePolicy);
                    zn7.x(composer23, defaultValuesByEmissionPath, sxa.O, id, composer23);
                    bk7.s(composer23);
                    bk7.u(composer23, sxa.N, composed2);
                    // The play icon name and the label "Abspielen" (German for "play") are fixed.
                    // Mask 262142 leaves only bit 0 clear.
                    PlayerIcons.Icon("ardplayer-icon-play", null, null, 0.0f, 0L, composer23, 6, 30);
                    x8b.b("Abspielen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                    composer23.s(true);
                } else {
                    composer23.W();
                }
                return Unit.INSTANCE;
            case 27:
                ib9 it13 = (ib9) p0;
                Composer composer24 = (Composer) p1;
                int int35 = ((Integer) p2).intValue();
                it13.getClass();
                boolean appearance = (int35 & 17) == 16;
                if (composer24.T(int35 & 1, !appearance)) {
                    // The long read as field g of the vk1 from l(xk1.a) fills x8b.b's third slot,
                    // the slot modes 20 to 22 fill with a text color. Mask 262138 is 262142 with
                    // bit 2 (value 4) cleared. "Abbrechen" is German for "cancel".
                    long screenWidth = ((vk1) composer24.l(xk1.a)).g;
                    x8b.b("Abbrechen", null, screenWidth, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262138);
                } else {
                    composer24.W();
                }
                return Unit.INSTANCE;
            case 28:
                sl1 it14 = (sl1) p0;
                Composer composer25 = (Composer) p1;
                int int36 = ((Integer) p2).intValue();
                it14.getClass();
                boolean appearance1 = (int36 & 17) == 16;
                if (!composer25.T(int36 & 1, !appearance1)) {
                    composer25.W();
                } else {
                    // Four ContextMenuItems, "Label 1" to "Label 4", each get a
                    // SwitchValueProvider (tags 19 to 22) that is built and passed to l0 only when
                    // O() returns zq1.a.
                    Object rememberedValue6 = composer25.O();
                    if (rememberedValue6 == zq1.a) {
                        rememberedValue6 = new SwitchValueProvider((byte) 19);
                        composer25.l0(rememberedValue6);
                    }
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue6, "Label 1", null, null, null, false, null, composer25, 54, 124);
                    Object rememberedValue7 = composer25.O();
                    if (rememberedValue7 == zq1.a) {
                        rememberedValue7 = new SwitchValueProvider((byte) 20);
                        composer25.l0(rememberedValue7);
                    }
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue7, "Label 2", null, null, null, false, null, composer25, 54, 124);
                    Object rememberedValue8 = composer25.O();
                    if (rememberedValue8 == zq1.a) {
                        rememberedValue8 = new SwitchValueProvider((byte) 21);
                        composer25.l0(rememberedValue8);
                    }
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue8, "Label 3", null, null, null, false, null, composer25, 54, 124);
                    Object rememberedValue9 = composer25.O();
                    if (rememberedValue9 == zq1.a) {
                        rememberedValue9 = new SwitchValueProvider((byte) 22);
                        composer25.l0(rememberedValue9);
                    }
                    // Only the fourth item passes the ic_check drawable, so its mask is 108
                    // instead of 124, which is 124 with bit 4 (value 16) cleared.
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue9, "Label 4", null, null, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_check, false, null, composer25, 54, 108);
                }
                return Unit.INSTANCE;
            default:
                sl1 it15 = (sl1) p0;
                Composer composer26 = (Composer) p1;
                int int37 = ((Integer) p2).intValue();
                it15.getClass();
                boolean appearance2 = (int37 & 17) == 16;
                if (!composer26.T(int37 & 1, !appearance2)) {
                    composer26.W();
                } else {
                    // Same four items as mode 28, but the SwitchValueProvider tags are 23, 24, 25
                    // and then 18 for the fourth.
                    Object rememberedValue10 = composer26.O();
                    if (rememberedValue10 == zq1.a) {
                        rememberedValue10 = new SwitchValueProvider((byte) 23);
                        composer26.l0(rememberedValue10);
                    }
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue10, "Label 1", null, null, null, false, null, composer26, 54, 124);
                    Object rememberedValue11 = composer26.O();
                    if (rememberedValue11 == zq1.a) {
                        rememberedValue11 = new SwitchValueProvider((byte) 24);
                        composer26.l0(rememberedValue11);
                    }
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue11, "Label 2", null, null, null, false, null, composer26, 54, 124);
                    Object rememberedValue12 = composer26.O();
                    if (rememberedValue12 == zq1.a) {
                        rememberedValue12 = new SwitchValueProvider((byte) 25);
                        composer26.l0(rememberedValue12);
                    }
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue12, "Label 3", null, null, null, false, null, composer26, 54, 124);
                    Object rememberedValue13 = composer26.O();
                    if (rememberedValue13 == zq1.a) {
                        rememberedValue13 = new SwitchValueProvider((byte) 18);
                        composer26.l0(rememberedValue13);
                    }
                    ContextMenuKt.ContextMenuItem((Function0) rememberedValue13, "Label 4", null, null, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_check, false, null, composer26, 54, 108);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Renders page content for a composable slot in one of two modes, chosen by the kind byte that
 * each constructor sets. Mode 0 inspects a page state object, picks the page composable matching
 * its runtime type, and hands it the page scope, content slot, colors and a remembered callback
 * built from the handler. Mode 1 draws an app bar title whose text style animates with the
 * selected flag. In both modes the Composer first decides from the changed bits whether the body
 * runs, and W is called when it does not.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class ContentStateLambda implements Function3 {
    /**
     * 0 for the page-state constructor and 1 for the app-bar constructor. invoke treats every
     * value other than 0 as mode 1.
     */
    public final byte kind;
    /**
     * state, scope and contentPadding hold an ImageErrorInfo, a PageScope and a ContentSlot in
     * mode 0, and a String title, an AppBarState and a Function0 in mode 1. invoke casts them back
     * according to kind.
     */
    public final Object state;
    public final Object scope;
    public final Object contentPadding;
    public final Function1 handler;
    public final ModifierSlot colors;
    public final boolean selected;

    /**
     * Mode 0 constructor. A null state is accepted here but later reaches the unhandled-case throw
     * when the body composes.
     */
    public ContentStateLambda(ImageErrorInfo state, PageScope scope, ContentSlot contentPadding, Function1 handler, ModifierSlot colors, boolean selected) {
        this.kind = (byte) 0;
        this.state = state;
        this.scope = scope;
        this.contentPadding = contentPadding;
        this.handler = handler;
        this.colors = colors;
        this.selected = selected;
    }

    /**
     * Mode 1 constructor. selected sets the target of the title animation and is also the first
     * argument of androidx.compose.animation.a.b.
     */
    public ContentStateLambda(boolean selected, String state, Function1 handler, ModifierSlot colors, AppBarState scope, Function0 contentPadding) {
        this.kind = (byte) 1;
        this.selected = selected;
        this.state = state;
        this.handler = handler;
        this.colors = colors;
        this.scope = scope;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Each remembered read below is compared against this marker to decide whether a new
        // object has to be created.
        EmptyMarker empty = Composer.Companion.getEmpty();
        switch (b) {
            case 0: {
                ImageErrorInfo imageErrorInfo = (ImageErrorInfo) this.state;
                PageScope pageScope = (PageScope) this.scope;
                ContentSlot contentSlot = (ContentSlot) this.contentPadding;
                Transformer2 transformer2 = (Transformer2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // getClass is called only for its effect of throwing a NullPointerException when
                // p1 is null.
                transformer2.getClass();
                // Only bits 0 and 4 of changed are tested. For example, changed 16 gives 16 & 17 =
                // 16 and shouldCompose false, while 17 or 0 give true.
                boolean shouldCompose = (changed & 17) != 16;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                // T receives bit 0 and shouldCompose. When it returns false the whole body is
                // skipped and W runs instead.
                if (composerImpl.T(skipBit, shouldCompose)) {
                    // A null state falls past every type check to the throw below, and so does any
                    // ImageErrorInfo type not listed here.
                    if (imageErrorInfo != null) {
                        Function1 function1 = this.handler;
                        if (imageErrorInfo instanceof ErrorState) {
                            // Each branch opens with c0 and a key of its own and closes with
                            // s(false) before returning, so the calls stay balanced whichever
                            // branch runs.
                            composerImpl.c0(-1610799788);
                            // The error and placeholder views get the full-size modifier combined
                            // with the scope's modifier and then padded by the content slot. The
                            // other branches get a plain full-size modifier and receive the
                            // content slot as an argument.
                            Modifier modifier = ComposeHelpers3.withPadding(DoubleUtils.combine(PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f), pageScope.modifier()), contentSlot);
                            ErrorCause errorCause = ((ErrorState) imageErrorInfo).errorReason;
                            // The callback is rebuilt only when h reports a changed handler or O
                            // returns the empty marker. Otherwise the object stored by l0 on an
                            // earlier pass is reused. Each branch passes its own
                            // AccountActionInvoker code: 21 here and 22 to 28 further down.
                            boolean handlerChanged = composerImpl.h(function1);
                            Object remembered = composerImpl.O();
                            if (handlerChanged || remembered == empty) {
                                remembered = new AccountActionInvoker(function1, (byte) 21);
                                composerImpl.l0(remembered);
                            }
                            ComposableLambdaKt.ErrorView(errorCause, (Function0) remembered, modifier, false, composerImpl, 0, 8);
                            composerImpl.s(false);
                            return unit;
                        }
                        if (imageErrorInfo instanceof PlaceholderState) {
                            composerImpl.c0(1610621005);
                            ComposeHelpers.FooterBar(ComposeHelpers3.withPadding(DoubleUtils.combine(PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f), pageScope.modifier()), contentSlot), composerImpl, 0);
                            composerImpl.s(false);
                            return unit;
                        }
                        ModifierSlot colors = this.colors;
                        if (imageErrorInfo instanceof SectionPageState) {
                            composerImpl.c0(-1610089857);
                            Modifier modifier = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f);
                            SectionPageState sectionPageState = (SectionPageState) imageErrorInfo;
                            boolean handlerChanged = composerImpl.h(function1);
                            Object remembered = composerImpl.O();
                            if (handlerChanged || remembered == empty) {
                                remembered = new AccountActionInvoker(function1, (byte) 22);
                                composerImpl.l0(remembered);
                            }
                            SectionPage.Render(pageScope, sectionPageState, (Function0) remembered, contentSlot, colors, modifier, composerImpl, 196608);
                            composerImpl.s(false);
                            return unit;
                        }
                        if (imageErrorInfo instanceof CompositePageState) {
                            composerImpl.c0(-1609667575);
                            Modifier modifier = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f);
                            CompositePageState compositePageState = (CompositePageState) imageErrorInfo;
                            boolean handlerChanged = composerImpl.h(function1);
                            Object remembered = composerImpl.O();
                            if (handlerChanged || remembered == empty) {
                                remembered = new AccountActionInvoker(function1, (byte) 23);
                                composerImpl.l0(remembered);
                            }
                            // Of all the branches, only the composite layout also receives the
                            // selected flag.
                            ComposeHelpers2.CompositeLayout(pageScope, compositePageState, (Function0) remembered, contentSlot, colors, modifier, this.selected, composerImpl, 196608);
                            composerImpl.s(false);
                            return unit;
                        }
                        if (imageErrorInfo instanceof FeaturePageState) {
                            composerImpl.c0(-1609220834);
                            Modifier modifier = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f);
                            FeaturePageState featurePageState = (FeaturePageState) imageErrorInfo;
                            boolean handlerChanged = composerImpl.h(function1);
                            Object remembered = composerImpl.O();
                            if (handlerChanged || remembered == empty) {
                                remembered = new AccountActionInvoker(function1, (byte) 24);
                                composerImpl.l0(remembered);
                            }
                            FeaturePage.Render(pageScope, featurePageState, (Function0) remembered, contentSlot, colors, modifier, composerImpl, 196608);
                            composerImpl.s(false);
                            return unit;
                        }
                        if (imageErrorInfo instanceof PublisherUiState) {
                            composerImpl.c0(-1608798583);
                            PublisherUiState publisherUiState = (PublisherUiState) imageErrorInfo;
                            // The publisher theme is turned into a palette. The inverse of its
                            // isDark flag goes to StatusBarAppearance.apply before the page is
                            // drawn, and the palette color is later passed to the prompt.
                            PublisherPalette publisherPalette = AppUtils.toPublisherPalette(publisherUiState.page.publisher.theme, composerImpl);
                            StatusBarAppearance.apply(!publisherPalette.isDark, composerImpl, 0);
                            // Unlike the other branches, the publisher page receives the raw
                            // handler rather than a remembered invoker.
                            PublisherPage.Render(pageScope, publisherUiState, function1, contentSlot, colors, PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f), composerImpl, 196608);
                            // The prompt is drawn only while showMessiAuthModal is set. The else
                            // branch still opens and closes its own keyed pair, so both paths keep
                            // the same nesting of c0 and s calls inside the outer pair.
                            if (publisherUiState.showMessiAuthModal) {
                                composerImpl.c0(-1608287362);
                                long color = publisherPalette.color;
                                boolean handlerChanged = composerImpl.h(function1);
                                Object remembered = composerImpl.O();
                                if (handlerChanged || remembered == empty) {
                                    remembered = new AccountActionInvoker(function1, (byte) 25);
                                    composerImpl.l0(remembered);
                                }
                                // Two invokers are kept. Code 25 is passed as the first callback
                                // and code 26 as the second, and each has its own remembered read
                                // and its own check of the handler.
                                Function0 resultProvider = (Function0) remembered;
                                boolean handlerChangedAgain = composerImpl.h(function1);
                                Object rememberedDismiss = composerImpl.O();
                                if (handlerChangedAgain || rememberedDismiss == empty) {
                                    rememberedDismiss = new AccountActionInvoker(function1, (byte) 26);
                                    composerImpl.l0(rememberedDismiss);
                                }
                                ProfilePromptComposable.ProfilePrompt(0, color, composerImpl, resultProvider, (Function0) rememberedDismiss, null);
                                composerImpl.s(false);
                            } else {
                                composerImpl.c0(-1607995621);
                                composerImpl.s(false);
                            }
                            composerImpl.s(false);
                            return unit;
                        }
                        if (imageErrorInfo instanceof DetailPageState) {
                            composerImpl.c0(-1607909565);
                            Modifier modifier = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f);
                            DetailPageState detailPageState = (DetailPageState) imageErrorInfo;
                            boolean handlerChanged = composerImpl.h(function1);
                            Object remembered = composerImpl.O();
                            if (handlerChanged || remembered == empty) {
                                remembered = new AccountActionInvoker(function1, (byte) 27);
                                composerImpl.l0(remembered);
                            }
                            ReflectionHelper.DetailPage(pageScope, detailPageState, (Function0) remembered, colors, contentSlot, modifier, composerImpl, 196608);
                            composerImpl.s(false);
                            return unit;
                        }
                        if (imageErrorInfo instanceof TabbedPageState) {
                            composerImpl.c0(-1607491902);
                            Modifier modifier = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0f);
                            TabbedPageState tabbedPageState = (TabbedPageState) imageErrorInfo;
                            boolean handlerChanged = composerImpl.h(function1);
                            Object remembered = composerImpl.O();
                            if (handlerChanged || remembered == empty) {
                                remembered = new AccountActionInvoker(function1, (byte) 28);
                                composerImpl.l0(remembered);
                            }
                            ComposeHelpers.TabbedContent(pageScope, tabbedPageState, (Function0) remembered, contentSlot, colors, modifier, composerImpl, 196608);
                            composerImpl.s(false);
                            return unit;
                        }
                    }
                    // Reached for a null state or an unlisted type. It throws what unhandledCase
                    // returns, so callers must supply one of the seven handled types.
                    throw ResourceUtils.unhandledCase(composerImpl, 1610607567, false);
                }
                composerImpl.W();
                return unit;
            }
            default: {
                // Mode 1 reinterprets the captured fields as the title text, the app bar state and
                // a Function0, which is passed on to AppBarContent.
                String text = (String) this.state;
                AppBarState appBarState = (AppBarState) this.scope;
                Function0 resultProvider = (Function0) this.contentPadding;
                androidx.compose.animation.q qVar = (androidx.compose.animation.q) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                qVar.getClass();
                // When bits 1 and 2 of changed are both clear, one of them is set from h(qVar): 4
                // if it returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).h(qVar) ? 4 : 2;
                }
                // Tests bits 0, 1 and 4. For example, changed 18 gives 18 & 19 = 18 and may skip,
                // while 20 gives 20 and composes.
                boolean shouldCompose = (changed & 19) != 18;
                int skipBit = 1 & changed;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipBit, shouldCompose)) {
                    boolean selected = this.selected;
                    // The animation target is 0 when selected and 1 otherwise. progress.getValue
                    // supplies the current value used for the style below.
                    aka progress = androidx.compose.animation.core.c.b(selected ? 0.0f : 1.0f, null, null, composerImpl, 0, 30);
                    LocalKey typographyKey = DesignTokenResolver.typographyKey;
                    // heading06 and heading02 are read from the typography under typographyKey and
                    // copied. heading02 supplies the start style and the font size, and heading06
                    // supplies the end style.
                    TextStyle endStyle = TextStyle.copy(((ArdTypography) composerImpl.l(typographyKey)).heading06, 0L, 0L, null, null, 0L, 0L, null, null, 8388607);
                    TextStyle startStyle = TextStyle.copy(((ArdTypography) composerImpl.l(typographyKey)).heading02, 0L, 0L, null, null, 0L, 0L, null, null, 8388607);
                    long fontSize = startStyle.spanStyle.fontSize;
                    // animatedStyle is derived from both styles and the current progress value, so
                    // it is recomputed on every pass through this body.
                    TextStyle animatedStyle = to7.p(startStyle, endStyle, ((Number) progress.getValue()).floatValue());
                    // The remembered state is keyed on the title text and the start font size, and
                    // a change in either replaces it with a fresh mutableStateOf(null) under
                    // structural equality. The bitwise | makes sure both h and g are always
                    // called, even when the first already reports a change.
                    boolean keyChanged = composerImpl.h(text) | composerImpl.g(fontSize);
                    Object remembered = composerImpl.O();
                    if (keyChanged || remembered == empty) {
                        remembered = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.l0(remembered);
                    }
                    MutableBooleanState mutableBooleanState = (MutableBooleanState) remembered;
                    Modifier modifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // The animated container gets the selected flag, a full-width modifier and a
                    // remembered lambda. That lambda closes over the handler, title, animation
                    // scope, animated style, font size, remembered state, colors, app bar state
                    // and the Function0.
                    androidx.compose.animation.a.b(selected, modifier, null, null, null, null, ComposableLambdaKt.rememberLambda(1491693292, new AppBarContent(this.handler, text, qVar, animatedStyle, fontSize, mutableBooleanState, this.colors, appBarState, resultProvider), composerImpl), composerImpl, 1572912, 60);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}

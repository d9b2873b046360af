/*
 * Bundles the inputs for one of eight composable screen bodies into a single two-argument
 * callback. Each constructor stores a fixed kind code and spreads its arguments over seven shared
 * Object slots. The order differs per constructor, so the same slot can hold a list, a modifier or
 * a lambda depending on kind. When the callback runs, invoke switches on kind and casts the slots
 * back to the types that constructor stored. It then either forwards them to a render function or
 * builds the layout itself. The first argument is always used as the Composer, and only kinds 1, 3
 * and 8 read the second argument as an Integer.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.compound.common.dragdrop.DragDropState;
import de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim.GradientOverlays;
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ScreenContentLambda2 implements BiAction {
    /**
     * Generic slots whose meaning depends on kind. The mapping is fixed by whichever constructor
     * ran, and invoke must cast each slot to the type that constructor stored, or a
     * ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The slot names are only labels and imply no order; sixth is filled independently of fifth in
     * every constructor.
     */
    public final Object sixth;
    public final Object fifth;
    /**
     * Holds the root modifier for most kinds, but the image modifier for kind 8.
     */
    public final Object modifier;
    // selects which composable body invoke runs
    public final byte kind;

    /**
     * Kind 1 is a lazy grid of playlist items. The root modifier goes to the modifier slot, and
     * modifier2 is used later only for the bottom padding in its settings.
     */
    public ScreenContentLambda2(Modifier rootModifier, ContentSlot slotContent, ListItemLayout itemLayout, Modifier modifier2, androidx.compose.foundation.lazy.LazyListState listState, PlaylistItem displayItems, Action2 onClick) {
        this.kind = 1;
        this.first = slotContent;
        this.second = itemLayout;
        this.third = modifier2;
        this.fourth = listState;
        this.sixth = displayItems;
        this.fifth = onClick;
        this.modifier = rootModifier;
    }

    /**
     * Kind 3 is a drag-to-reorder grid. The LinkedHashMap is stored in fifth and the reorder
     * handler in sixth, and invoke reads them back from those same slots.
     */
    public ScreenContentLambda2(Modifier rootModifier, DragDropState dragDropState, Modifier modifier2, androidx.compose.foundation.lazy.LazyListState listState, DragItemStore dragItemStore, Action2 reorderHandler, LinkedHashMap displayItemsState) {
        this.kind = 3;
        this.first = dragDropState;
        this.second = modifier2;
        this.third = dragItemStore;
        this.fourth = listState;
        this.sixth = reorderHandler;
        this.fifth = displayItemsState;
        this.modifier = rootModifier;
    }

    /**
     * Kind 4 is forwarded to ViewModelStoreKeys.renderRoot. The PaddingValues argument is stored
     * in second, and invoke casts it back to PaddingValues under the name $modifier2.
     */
    public ScreenContentLambda2(NavigationState navState, Action2 onBack, BiAction content, ContentSlot slotContent, Modifier rootModifier, PaddingValues modifier2, Action2 onOpen, int n) {
        this.kind = 4;
        this.first = navState;
        this.third = onBack;
        this.sixth = content;
        this.fourth = slotContent;
        this.modifier = rootModifier;
        this.second = modifier2;
        this.fifth = onOpen;
    }

    /**
     * Kind 2 is forwarded to ComposerSetters.renderPlaylistItem in the same argument order the
     * constructor receives them.
     */
    public ScreenContentLambda2(Modifier modifier2, PlaylistItem distinctItems, Action2 onClick, ContentSlot slotContent, ListItemLayout itemLayout, BiAction content, Modifier rootModifier, int n) {
        this.kind = 2;
        this.first = modifier2;
        this.second = distinctItems;
        this.third = onClick;
        this.fourth = slotContent;
        this.fifth = itemLayout;
        this.sixth = content;
        this.modifier = rootModifier;
    }

    /**
     * Kind 6 is forwarded to NullChecks.renderPlayerSection. The list state is stored in fourth,
     * not second, and invoke reads it from there.
     */
    public ScreenContentLambda2(SectionItems sectionItems, androidx.compose.foundation.lazy.LazyListState listState, Action2 onAddToRadio, Action2 onAddToPlaylist, Function0 onTeaserClick, Settings3 settings, Modifier rootModifier, int n) {
        this.kind = 6;
        this.first = sectionItems;
        this.fourth = listState;
        this.second = onAddToRadio;
        this.third = onAddToPlaylist;
        this.sixth = onTeaserClick;
        this.fifth = settings;
        this.modifier = rootModifier;
    }

    /**
     * Kind 7 is forwarded to ListSections.renderFeatured. The three Function0 callbacks are stored
     * in third, sixth and fifth, in that order.
     */
    public ScreenContentLambda2(SectionData podcasts, androidx.compose.foundation.lazy.LazyListState listState, Settings3 settings, Modifier rootModifier, Function0 onEditClick, Function0 onPodcastsClick, Function0 onSearchClick, int n) {
        this.kind = 7;
        this.first = podcasts;
        this.fourth = listState;
        this.second = settings;
        this.modifier = rootModifier;
        this.third = onEditClick;
        this.sixth = onPodcastsClick;
        this.fifth = onSearchClick;
    }

    /**
     * Kind 0 is forwarded to ArrangementSpacing.renderList, with the header lambda in fifth and
     * the item lambda in sixth.
     */
    public ScreenContentLambda2(List items, PaddingValues paddingValues, Modifier modifier, VerticalArrangement2 verticalArrangement, androidx.compose.foundation.lazy.LazyListState layoutState, BiAction itemContent, androidx.compose.runtime.internal.ComposableLambda headerContent, int n) {
        this.kind = 0;
        this.first = items;
        this.second = paddingValues;
        this.modifier = modifier;
        this.third = verticalArrangement;
        this.fourth = layoutState;
        this.sixth = itemContent;
        this.fifth = headerContent;
    }

    /**
     * Kind 8 is handled by the default branch and draws a teaser banner. imageState is received as
     * a MutableStateHolder but read back as a State, so the object must also be a State at run
     * time.
     */
    public ScreenContentLambda2(Interactor interactor, Teaser2 teaser, Action2 onClick, Modifier imageModifier, Modifier modifier, MutableStateHolder imageState, State spacingState) {
        this.kind = 8;
        this.first = interactor;
        this.second = teaser;
        this.third = onClick;
        this.modifier = imageModifier;
        this.fourth = modifier;
        this.sixth = imageState;
        this.fifth = spacingState;
    }

    /**
     * Every branch returns Unit.INSTANCE. Branches that forward to a render function pass
     * AppUtils.mixBits of a fixed constant as the last argument: 12583345 for kind 0, 1572865 for
     * kind 2, and 1 for kinds 4, 6 and 7.
     */
    @Override
    public final Object invoke(Object object, Object $changed0) {
        switch (this.kind) {
            case 0: {
                List list = (List)this.first;
                PaddingValues paddingValues2 = (PaddingValues)this.second;
                Modifier modifier3 = (Modifier)this.modifier;
                VerticalArrangement2 verticalArrangement2 = (VerticalArrangement2)this.third;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState)this.fourth;
                BiAction biAction = (BiAction)this.sixth;
                androidx.compose.runtime.internal.ComposableLambda headerContent = (androidx.compose.runtime.internal.ComposableLambda)this.fifth;
                Composer composer = (Composer)object;
                ArrangementSpacing.renderList(list, paddingValues2, modifier3, verticalArrangement2, listState, biAction, headerContent, composer, AppUtils.mixBits(12583345));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier $rootModifier = (Modifier)this.modifier;
                ContentSlot $slotContent = (ContentSlot)this.first;
                ListItemLayout $itemLayout = (ListItemLayout)this.second;
                Modifier $modifier2 = (Modifier)this.third;
                androidx.compose.foundation.lazy.LazyListState $listState = (androidx.compose.foundation.lazy.LazyListState)this.fourth;
                PlaylistItem $displayItems = (PlaylistItem)this.sixth;
                Action2 $onClick = (Action2)this.fifth;
                Composer $composer = (Composer)object;
                int n = (Integer)$changed0;
                // T receives the low bit of the change flags and whether the two low bits differ
                // from 2. For example, $changed0 = 2 gives (0, false) and $changed0 = 3 gives (1,
                // true). When T returns false, W is called and the body is left out for this pass.
                if (!($composer.T(n & 1, (n & 3) != 2))) {
                    $composer.W();
                    return Unit.INSTANCE;
                }
                // The layout direction is read from the composition local because startInset and
                // endInset both take it to compute the horizontal content padding.
                LayoutDirection layoutDirection = (LayoutDirection)$composer.l(CompositionLocals.localLayoutDirection);
                // Each helper receives the modifier produced by the one nested inside it. The root
                // modifier is therefore filled first, then given a background, then wrapped with
                // the content slot, and last bound to the list state and the item layout's
                // layoutConfig.
                Modifier modifier4 = LazyListHelpers.withLazyLayout(ComposeHelpers3.withContentSlot(CharUtils.withBackground(PaddingModifiers.fillMaxSize($rootModifier, 1.0f), null, 3), $slotContent), $listState, $itemLayout.layoutConfig, $composer);
                // Only the bottom edge comes from settings; the other three edges are passed as 0.
                PaddingValues paddingValues = PaddingHelper.paddingValues(0.0f, 0.0f, 0.0f, $modifier2.settings().bottomPadding(), 7);
                float spacing = ThemeSpacing.spacingOf($composer).spacing;
                // Start and end use theme insets chosen by layout direction, the second value is
                // 0, and the theme spacing is the fourth value.
                PaddingValues contentPadding = PaddingHelper.paddingValues(PaddingHelper.startInset(ThemeSpacing.spacingOf($composer), layoutDirection), 0.0f, PaddingHelper.endInset(ThemeSpacing.spacingOf($composer), layoutDirection), spacing, 2);
                // The non-short-circuit | makes h run for both inputs on every pass, so each
                // comparison is still made when the first already reports a change.
                boolean invalid = $composer.h($displayItems) | $composer.h($onClick);
                // The handler kept in the composer is reused across passes. It is rebuilt only
                // when h reports a change or the slot still holds Composer.Companion.getEmpty(),
                // as on the first pass, and the new one is stored with l0.
                Object it = $composer.O();
                if (invalid || it == Composer.Companion.getEmpty()) {
                    PlaylistItemHandler playlistItemHandler = new PlaylistItemHandler($displayItems, $onClick);
                    $composer.l0(playlistItemHandler);
                    it = playlistItemHandler;
                }
                BiAction content = (BiAction)it;
                // No grid config is passed here and the content padding is given, the reverse of
                // kind 3; the trailing ints are 0 and 4.
                LazyListLayout.LazyRowGrid(modifier4, $listState, null, paddingValues, contentPadding, content, $composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier $modifier2 = (Modifier)this.first;
                PlaylistItem $distinctItems = (PlaylistItem)this.second;
                Action2 $onClick = (Action2)this.third;
                ContentSlot $slotContent = (ContentSlot)this.fourth;
                ListItemLayout $itemLayout = (ListItemLayout)this.fifth;
                BiAction $listState = (BiAction)this.sixth;
                Modifier $rootModifier = (Modifier)this.modifier;
                Composer $composer = (Composer)object;
                ComposerSetters.renderPlaylistItem($modifier2, $distinctItems, $onClick, $slotContent, $itemLayout, $listState, $rootModifier, $composer, AppUtils.mixBits(1572865));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier $rootModifier = (Modifier)this.modifier;
                DragDropState dragDropState = (DragDropState)this.first;
                Modifier $modifier2 = (Modifier)this.second;
                DragItemStore dragItemStore = (DragItemStore)this.third;
                androidx.compose.foundation.lazy.LazyListState dragListState = (androidx.compose.foundation.lazy.LazyListState)this.fourth;
                LinkedHashMap displayItemsState = (LinkedHashMap)this.fifth;
                Action2 reorderHandler = (Action2)this.sixth;
                Composer $composer = (Composer)object;
                int n = (Integer)$changed0;
                if (!($composer.T(n & 1, (n & 3) != 2))) {
                    $composer.W();
                    return Unit.INSTANCE;
                }
                // A new GridConfig is built on every pass that is not skipped; unlike the content
                // lambda, it is not kept in the composer.
                GridConfig gridConfig = new GridConfig();
                // The root modifier fills the available size, then gets start and end padding
                // through a helper called with 0, 1280 and mask 1.
                Modifier modifier5 = PaddingModifiers.paddingStartEndRelativeWithDefaults(PaddingModifiers.fillMaxSize($rootModifier, 1.0f), 0.0f, 1280.0f, 1);
                // Pointer input is keyed on dragDropState, so the gesture block restarts with a
                // new DragInputHandler whenever a different state instance arrives.
                Modifier dragModifier = PointerInputModifiers.pointerInput(modifier5, dragDropState, new DragInputHandler(dragDropState, (byte)0));
                Settings3 gridSettings = $modifier2.settings();
                // Here j checks the map while h checks the store and the handler. A change in any
                // of the three, or an empty slot, rebuilds the LambdaDispatcher.
                boolean invalid2 = $composer.h(dragItemStore) | $composer.h(reorderHandler) | $composer.j(displayItemsState);
                Object it2 = $composer.O();
                if (invalid2 || it2 == Composer.Companion.getEmpty()) {
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(dragItemStore, reorderHandler, displayItemsState, (byte)26);
                    $composer.l0(lambdaDispatcher);
                    it2 = lambdaDispatcher;
                }
                BiAction content = (BiAction)it2;
                // Here the grid config and settings are passed and the content padding is null,
                // with mask 16.
                LazyListLayout.LazyRowGrid(dragModifier, dragListState, gridConfig, gridSettings, null, content, $composer, 0, 16);
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationState $navState = (NavigationState)this.first;
                Action2 $onBack = (Action2)this.third;
                BiAction $content = (BiAction)this.sixth;
                ContentSlot $slotContent = (ContentSlot)this.fourth;
                Modifier $rootModifier = (Modifier)this.modifier;
                PaddingValues $modifier2 = (PaddingValues)this.second;
                Action2 $onOpen = (Action2)this.fifth;
                Composer $composer = (Composer)object;
                ViewModelStoreKeys.renderRoot($navState, $onBack, $content, $slotContent, $rootModifier, $modifier2, $onOpen, $composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            case 6: {
                SectionItems items = (SectionItems)this.first;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState)this.fourth;
                Action2 $onAddToRadio = (Action2)this.second;
                Action2 onAddToPlaylist = (Action2)this.third;
                Function0 onTeaserClick = (Function0)this.sixth;
                Settings3 settings = (Settings3)this.fifth;
                Modifier $rootModifier = (Modifier)this.modifier;
                Composer $composer = (Composer)object;
                NullChecks.renderPlayerSection(items, listState, $onAddToRadio, onAddToPlaylist, onTeaserClick, settings, $rootModifier, $composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            case 7: {
                SectionData podcasts = (SectionData)this.first;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState)this.fourth;
                Settings3 settings = (Settings3)this.second;
                Modifier $rootModifier = (Modifier)this.modifier;
                Function0 onEditClick = (Function0)this.third;
                Function0 onPodcastsClick = (Function0)this.sixth;
                Function0 onSearchClick = (Function0)this.fifth;
                Composer $composer = (Composer)object;
                ListSections.renderFeatured(podcasts, listState, settings, $rootModifier, onEditClick, onPodcastsClick, onSearchClick, $composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            // Handles kind 8 and any other code. The teaser must be a TeaserAudio, because it is
            // cast without a check.
            default: {
                Interactor interactor = (Interactor)this.first;
                Teaser2 $teaser = (Teaser2)this.second;
                Action2 $onClick = (Action2)this.third;
                Modifier imageModifier = (Modifier)this.modifier;
                Modifier modifier = (Modifier)this.fourth;
                State imageState = (State)this.sixth;
                State spacingState = (State)this.fifth;
                Composer $composer = (Composer)object;
                int n = (Integer)$changed0;
                if (!($composer.T(n & 1, (n & 3) != 2))) {
                    $composer.W();
                    return Unit.INSTANCE;
                }
                TeaserAudio audio = (TeaserAudio)$teaser;
                String assetId = audio.assetId;
                ImageInfo image = audio.imageInfo;
                Publisher3 publisher = audio.publisher;
                String publisherTitle = publisher.title;
                // Content is observed per asset id, and its current value later becomes the play
                // button state passed to the banner.
                State contentState = TeaserKt.observeContent(interactor, new AssetSourceImpl(assetId), $composer, 0);
                // The click lambda is kept in the composer like the handlers above, and it is
                // rebuilt when onClick or the teaser changes.
                boolean invalid = $composer.h($onClick) | $composer.j($teaser);
                Object it = $composer.O();
                if (invalid || it == Composer.Companion.getEmpty()) {
                    TeaserAction lambdaDispatcher = new TeaserAction($onClick, $teaser, (byte)2);
                    it = lambdaDispatcher;
                    $composer.l0(lambdaDispatcher);
                }
                Function0 teaserClick = (Function0)it;
                // The override decides the image. Its imageUrl wins when both the override and the
                // URL are non-null; otherwise image.templateUrl is used.
                MediaOverride imageOverride = (MediaOverride)imageState.getValue();
                String imageUrl = (imageOverride != null) ? imageOverride.imageUrl : null;
                if (imageUrl == null) {
                    imageUrl = image.templateUrl;
                }
                MediaOverride titleOverride = (MediaOverride)imageState.getValue();
                // The aspect is square only when the override supplies an image URL. An override
                // with a null imageUrl falls back to the ratio derived from image.aspectRatio,
                // which matches the URL choice above.
                AspectRatio aspect = ((titleOverride != null ? titleOverride.imageUrl : null) != null) ? AspectRatio.SQUARE : ArrangementSpacing.aspectRatioOf(image.aspectRatio);
                AspectRatio logoAspect = AspectRatio.WIDESCREEN;
                String logoUrl = publisher.logo16x9LightSVG;
                // The value of spacingState is cast to String and used as the banner title.
                String titleText = (String)spacingState.getValue();
                MediaOverride subtitleOverride = (MediaOverride)imageState.getValue();
                // When an override exists, its subtitleText is used even if it is null; only a
                // missing override falls back to fallbackTitle. The next text instead falls back
                // to the publisher title whenever the override's titleText is null.
                String subtitleText = subtitleOverride != null ? subtitleOverride.subtitleText : audio.fallbackTitle;
                MediaOverride subtitleOverride2 = (MediaOverride)imageState.getValue();
                String subtitleText2 = subtitleOverride2 != null ? subtitleOverride2.titleText : null;
                if (subtitleText2 == null) {
                    subtitleText2 = publisherTitle;
                }
                PlayButtonState playState = (PlayButtonState)contentState.getValue();
                // imageModifier is applied first and modifier after it.
                Modifier combinedModifier = imageModifier.then(modifier);
                String altText = publisherTitle;
                // The publisher title also serves as the alt text, and 24576 is passed on as
                // given.
                UiComponentBase.renderAspectBanner(teaserClick, imageUrl, aspect, logoUrl, logoAspect, titleText, subtitleText, subtitleText2, playState, combinedModifier, altText, $composer, 24576);
                return Unit.INSTANCE;
            }
        }
    }
}

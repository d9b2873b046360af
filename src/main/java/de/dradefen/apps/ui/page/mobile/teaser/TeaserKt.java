/*
 * Renders one page teaser as a Jetpack Compose card and builds the long-press context menu that
 * goes with it. Teaser picks a card layout by testing the teaser's runtime type in a fixed order.
 * It wires remembered open and play callbacks that carry a shared UiTeaserTrackingData, and
 * composes a ContextMenuPopup whose open flag lives in a remembered MutableState.
 * toContextMenuConfig turns the teaser into MenuEntry objects, observing favourite, bookmark,
 * download, playback and subscription flows taken from the interactor, and observeContent turns
 * the interactor's player state into a State for one item. All functions rely on Compose visiting
 * remembered slots and replace groups in the same order on every composition, and every read of an
 * interactor flow casts the navigator to TeaserInteractorImpl.
 */
package de.dradefen.apps.ui.page.mobile.teaser;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import android.graphics.Color;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.TeaserCards;
import unnamed.LivestreamMenuAction;
import unnamed.TeaserPlaybackState;
import unnamed.TeaserTarget;
import unnamed.PlaylistTeaserLike;

import de.dradefen.apps.ui.design.system.common.R;
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.page.mobile.interactor.AudioFinishedFlow;
import de.dradefen.apps.ui.page.mobile.interactor.BookmarkedFlow;
import de.dradefen.apps.ui.page.mobile.interactor.DownloadStateFlow;
import de.dradefen.apps.ui.page.mobile.interactor.FavoriteLivestreamFlow;
import de.dradefen.apps.ui.page.mobile.interactor.FavoritePublisherFlow;
import de.dradefen.apps.ui.page.mobile.interactor.IsDownloadedFlow;
import de.dradefen.apps.ui.page.mobile.interactor.LoopstreamFavoriteFlow;
import de.dradefen.apps.ui.page.mobile.interactor.PlayButtonStateSourceFlow;
import de.dradefen.apps.ui.page.mobile.interactor.PlayProgressFlow;
import de.dradefen.apps.ui.page.mobile.interactor.PlayingFlow;
import de.dradefen.apps.ui.page.mobile.interactor.SubscribedFlow;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.time.Instant;

import unnamed.AddFavoritePublisherTeaser;
import unnamed.AssetSourceImpl;
import unnamed.AudioCollection;
import unnamed.AudioEpisode;
import unnamed.AudioItem;
import unnamed.AudioKey;
import unnamed.AudioLiveEvent;
import unnamed.AudioMenuAction;
import unnamed.AudioMenuConfig;
import unnamed.AudioStreamLink;
import unnamed.AudioTeaser;
import unnamed.ButtonContext;
import unnamed.CollectionCardKt;
import unnamed.CollectionTeaser;
import unnamed.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ContentPadding;
import unnamed.ContentSlot2;
import unnamed.ContextMenuItems;
import unnamed.ContextMenuPopupKt;
import unnamed.CreatePlaylistButtonKt;
import unnamed.CreatePlaylistTeaser;
import unnamed.DefaultButtonTeaser;
import unnamed.DefaultEventLivestreamTeaser;
import unnamed.DefaultPermanentLivestreamTeaser;
import unnamed.DefaultTeaser;
import unnamed.DefaultTeaserKt;
import unnamed.Episode;
import unnamed.EpisodeCardKt;
import unnamed.EpisodeTeaserKt;
import unnamed.EventDispatchTask;
import unnamed.EventDispatcher;
import unnamed.EventLivestream;
import unnamed.EventLivestreamKey;
import unnamed.EventLivestreamTeaserKt;
import unnamed.ExtendedSchema;
import unnamed.ExternalCardKt;
import unnamed.ExternalLink;
import unnamed.ExternalTarget;
import unnamed.ExternalTeaser;
import unnamed.FavoriteWidget;
import unnamed.FinishableTeaser;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import unnamed.ImageInfo;
import unnamed.ItemStreamRef;
import unnamed.LinkTeasers;
import unnamed.LiveContent;
import unnamed.LiveContentTeaserKt;
import unnamed.LiveEventButtonConfig;
import unnamed.LiveState;
import unnamed.LiveStateActive;
import unnamed.LiveStateIdle;
import unnamed.LivestreamContextMenu;
import unnamed.LivestreamMenuConfig;
import unnamed.LivestreamTeaser;
import unnamed.LoginDestination;
import unnamed.LoopstreamMenuConfig;
import unnamed.LoopstreamTeaser;
import unnamed.MediaPairItem;
import unnamed.MediaTeasers;
import unnamed.MenuEntry;
import unnamed.TeaserInteractor;
import unnamed.NoProgress;
import unnamed.OpenLivestreamAction;
import unnamed.OpenTeaserAction;
import unnamed.PageTrackingContext;
import unnamed.PermanentLivestreamTeaserCardType;
import unnamed.PlayAction;
import unnamed.PlayButtonStates;
import unnamed.PlayTeaserAction;
import unnamed.PlayableTeaser;
import unnamed.PlaylistSummary;
import unnamed.PlaylistCardKt;
import unnamed.PlaylistTeaser;
import unnamed.PosterPageTeaser;
import unnamed.Program;
import unnamed.ProgressState;
import unnamed.Publisher3;
import unnamed.PublisherCardKt;
import unnamed.PublisherColors;
import unnamed.PublisherColorsKt;
import unnamed.RankedShowTeaser;
import unnamed.RequestParams;
import unnamed.RubricPageTeaser;
import unnamed.ScheduledItem;
import unnamed.SeriesEpisode;
import unnamed.SeriesEpisodeTeaserKt;
import unnamed.ShareMenuConfig;
import unnamed.ShareUrls;
import unnamed.ShowInfo;
import unnamed.ShowKey;
import unnamed.ShowMenuAction;
import unnamed.ShowTeaser;
import unnamed.SimpleButtonTeaser;
import unnamed.WidgetTrackingContext;
import unnamed.StageShowTeaser;
import unnamed.TeaserAudio;
import unnamed.TeaserCardRestart;
import unnamed.TeaserClickAction;
import unnamed.TeaserRestart;
import unnamed.TileCardKt;
import unnamed.TypeMapper;
import unnamed.UiTeaserTrackingData;
import unnamed.UnsupportedTeaser;
import unnamed.UnsupportedTile;
import unnamed.VideoCardKt;
import unnamed.VideoStreamLink;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Abstract and holding only static composable functions, so it acts as a namespace and is never
 * instantiated itself.
 */
public abstract class TeaserKt {
    /**
     * Draws a publisher teaser as a PublisherCard: the teaser title, colours remembered for the
     * publisher id, a favourite flag observed from the interactor, a tap action that opens the
     * teaser and, when the teaser lists at least one livestream, a second action that opens the
     * first one. changed holds bit 0 as a force flag and a 3-bit slot per parameter, parameter i
     * at bits 3i+1 to 3i+3; defaults bit 0x40 selects readOnly = false and 0x80 selects no
     * trailing content. navigator must be a TeaserInteractorImpl because its favoritePublishers
     * field is read directly.
     */
    public static final void TeaserCard(ExternalLink teaser, TeaserInteractor navigator, ContentPadding contentPadding,
            PageTrackingContext pageRepository, int widgetIndex, Modifier modifier, boolean readOnly,
            Function2 trailingContent, Composer composer, int changed, int defaults) {
        // Read before the null checks below, so a null teaser or publisher fails here with a
        // NullPointerException before any other argument is looked at.
        String publisherId = teaser.publisher.id;
        // The getClass() calls serve as null checks: a null navigator, contentPadding or
        // pageRepository throws NullPointerException before any composition work starts.
        navigator.getClass();
        contentPadding.getClass();
        pageRepository.getClass();
        Composer composerImpl = composer;
        // Opens the restart group that lets the runtime re-run TeaserCard on its own; it is closed
        // by endRestartGroup at the bottom on both the executing and the skipping path, so no
        // early return may sit between them.
        composerImpl.startRestartGroup(1583967022);
        int dirty;
        // When the caller leaves a slot's two low bits at 0 (uncertain), the composer compares the
        // argument with the value stored from the last composition and writes 0b10 (different) or
        // 0b01 (same) into that slot; for teaser in slot 0 that is 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(teaser) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // navigator's slot covers bits 4 to 6, so 32 marks it different and 16 marks it same; the
        // remembered actions below test (dirty & 0x70) == 32 for exactly this case.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // If the caller set the slot's high bit (0x200 for contentPadding, 0x1000 for
            // pageRepository), the argument is compared by identity through changedInstance
            // instead of by equals. Teaser sets 0x200 when it forwards a publisher teaser here.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(contentPadding)
                    : composerImpl.changedInstance(contentPadding)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(pageRepository)
                    : composerImpl.changedInstance(pageRepository)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(widgetIndex) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // A defaulted readOnly gets slot value 0b011 (0x180000), the static marker, so it is never
        // compared; the actual default false is only applied inside the executing branch.
        int readOnlyDefault = defaults & 0x40;
        if (readOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 1048576 : 524288;
        }
        int trailingDefault = defaults & 0x80;
        Function2 trailing;
        // A defaulted trailing slot is marked static (0xc00000) in the same way; the null default
        // is applied further down, after shouldExecute.
        if (trailingDefault != 0) {
            dirty |= 0xc00000;
            trailing = trailingContent;
        } else {
            trailing = trailingContent;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.changedInstance(trailingContent) ? 8388608 : 4194304;
            }
        }
        boolean isTrue = true;
        // Mask 0x492493 keeps bit 0 and the low bit of each of the eight slots; it equals 0x492492
        // only when every slot reads same or static and the force bit is clear. In that case false
        // is passed and the composer may skip the body, e.g. eight unchanged arguments give
        // exactly 0x492492.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            Function0 onLivestreamClick = null;
            if (trailingDefault != 0) {
                trailing = null;
            }
            // tracking is built anew on every run of the body from the teaser's tracking map, the
            // row's sort order and index, the page context and the widget index; keys that use
            // changedInstance(tracking) compare it by identity.
            Map trackingData = teaser.getTracking();
            WidgetTrackingContext sortOrder = contentPadding.sortOrder;
            int rowIndex = contentPadding.rowIndex;
            UiTeaserTrackingData tracking = new UiTeaserTrackingData(trackingData, sortOrder, pageRepository, rowIndex,
                    widgetIndex);
            // The favourite flow is remembered keyed on publisherId so collection is not restarted
            // by each recomposition; a new publisher id builds a fresh distinctUntilChanged flow
            // over the interactor's favoritePublishers StateFlow.
            boolean publisherChanged = composerImpl.changed(publisherId);
            Object favoriteFlow = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (publisherChanged || favoriteFlow == empty) {
                StateFlow favoritePublishers = ((TeaserInteractorImpl) navigator).favoritePublishers;
                favoriteFlow = FlowKt.distinctUntilChanged(new FavoritePublisherFlow(favoritePublishers, publisherId));
                composerImpl.updateRememberedValue(favoriteFlow);
            }
            // Collection follows the lifecycle defaults of collectAsStateWithLifecycle and starts
            // from false, so the card shows the publisher as not a favourite until the flow first
            // emits.
            State isFavorite = FlowExtKt.collectAsStateWithLifecycle((Flow) favoriteFlow, Boolean.FALSE, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
            PublisherColors colors = PublisherColorsKt.rememberPublisherColors(publisherId, composerImpl, 0);
            // Only the first livestream is used; an empty list makes firstOrNull return null,
            // livestreamId stays null and PublisherCard receives no livestream action.
            AssetSourceImpl firstLivestream = (AssetSourceImpl) CollectionsKt.firstOrNull(teaser.livestreams);
            String livestreamId;
            if (firstLivestream != null) {
                livestreamId = firstLivestream.id;
            } else {
                livestreamId = null;
            }
            UiTeaserTrackingData tracking2;
            if (livestreamId == null) {
                // The two branches open replace groups with different keys, so the remembered
                // action slot only exists while a livestream id is present and is dropped, not
                // misread, when the teaser loses its livestreams.
                composerImpl.startReplaceGroup(-842904342);
                composerImpl.endReplaceGroup();
                tracking2 = tracking;
            } else {
                composerImpl.startReplaceGroup(-842904341);
                // The livestream action is rebuilt when navigator reads different, the livestream
                // id changes, or teaser or tracking is a new instance. The non-short-circuit |
                // makes every changed call run, and each call consumes its own comparison slot, so
                // all of them must run on every composition.
                boolean invalid = (dirty & 0x70) == 32 | composerImpl.changed(livestreamId)
                        | composerImpl.changedInstance(teaser) | composerImpl.changedInstance(tracking);
                Object remembered = composerImpl.rememberedValue();
                Object action;
                if (!invalid && remembered != empty) {
                    action = remembered;
                    tracking2 = tracking;
                } else {
                    action = new OpenLivestreamAction(navigator, livestreamId, teaser, tracking2 = tracking, (byte) 10);
                    composerImpl.updateRememberedValue(action);
                }
                onLivestreamClick = (Function0) action;
                composerImpl.endReplaceGroup();
            }
            String title = teaser.getTitle();
            boolean favorite = (Boolean) isFavorite.getValue();
            long primaryColor = colors.primary;
            long secondaryColor = colors.secondary;
            // Same keying as the livestream action minus the id: navigator different, or a new
            // teaser or tracking instance, rebuilds the tap action that opens the teaser.
            boolean invalid = ((dirty & 0x70) != 32 ? false : isTrue) | composerImpl.changedInstance(teaser)
                    | composerImpl.changedInstance(tracking2);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new TeaserClickAction(navigator, teaser, tracking2, (byte) 3);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The image slot is passed as a remembered composable lambda built from the teaser, so
            // PublisherCard receives a Function2 that is kept across recompositions.
            androidx.compose.runtime.internal.ComposableLambda image = ComposableLambdaKt.rememberComposableLambda(-1227457010, true, TeaserCards.teaserImage(teaser), composerImpl, 54);
            int shifted = dirty << 3;
            // Passing 0 for both flag words leaves every slot uncertain, so PublisherCard compares
            // each argument itself rather than trusting anything computed here.
            PublisherCardKt.PublisherCard(onClick, onLivestreamClick, title, favorite, primaryColor, secondaryColor,
                    modifier, readOnly, (Function2) image, trailing, composerImpl, 0, 0);
        } else {
            // Reached only when shouldExecute returned false; the composer keeps the previous
            // output of this group unchanged.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it, and then
        // no restart lambda is needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the same changed and defaults words, so a re-run repeats
            // this call and reapplies the same defaults for readOnly and trailing.
            scope.updateScope(new TeaserCardRestart(teaser, navigator, contentPadding, pageRepository, widgetIndex, modifier,
                    readOnly, trailing, changed, defaults, (byte) 1));
        }
    }

    /**
     * Chooses and draws the card for one teaser and attaches the shared context menu. The body
     * builds tracking data, remembers the menu's open flag, the open and play callbacks and the
     * menu anchor, then selects a branch from a chain of instanceof tests, each branch in its own
     * replace group; ContextMenuPopup is composed after whichever card was drawn. A teaser
     * matching none of the tests throws IllegalStateException. Slots: teaser 0, contentPadding 1,
     * pageRepository 2, widgetIndex 3, navigator 4, modifier 5, readOnly 6; defaults bit 0x40
     * makes readOnly false.
     */
    public static final void Teaser(PlaylistTeaserLike teaser, ContentPadding contentPadding, PageTrackingContext pageRepository,
            int widgetIndex, TeaserInteractor navigator, Modifier modifier, boolean readOnly, Composer composer, int changed,
            int defaults) {
        teaser.getClass();
        contentPadding.getClass();
        pageRepository.getClass();
        navigator.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-36421574);
        int dirty;
        // Bit 8 is teaser's stability bit inside slot 0: when set the teaser is compared by
        // identity, otherwise by equals, and the result is written as 4 (different) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(teaser) : composerImpl.changedInstance(teaser)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(contentPadding)
                    : composerImpl.changedInstance(contentPadding)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(pageRepository)
                    : composerImpl.changedInstance(pageRepository)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(widgetIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(navigator) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // As in TeaserCard, a defaulted readOnly marks its slot static (0x180000) and is set to
        // false only inside the executing branch.
        int readOnlyDefault = defaults & 0x40;
        if (readOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 1048576 : 524288;
        }
        // Same skip rule as TeaserCard with seven slots: mask 0x92493 compared with 0x92492
        // (599186), which holds only when every slot reads same or static and the force bit is
        // clear.
        if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            Map trackingData = teaser.getTracking();
            int rowIndex = contentPadding.rowIndex;
            WidgetTrackingContext sortOrder = contentPadding.sortOrder;
            UiTeaserTrackingData tracking = new UiTeaserTrackingData(trackingData, sortOrder, pageRepository, rowIndex,
                    widgetIndex);
            // The open flag of the context menu is remembered once with structural equality and
            // starts closed; reading it later subscribes this composition, so flipping it re-runs
            // Teaser.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState menuExpanded = (MutableState) remembered;
            // navigatorFlags is navigator's slot at bits 13 to 15, where 16384 (0b010 << 13) means
            // different; teaserFlags is slot 0, where 4 means different.
            int navigatorFlags = dirty & 0xe000;
            int teaserFlags = dirty & 0xe;
            // The open action is rebuilt when navigator reads different, when teaser reads
            // different or, with stability bit 8 set, is a new instance, or when tracking is a new
            // instance; | keeps every comparison running so each consumes its slot.
            boolean clickInvalid = navigatorFlags == 16384
                    | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser))
                    | composerImpl.changedInstance(tracking);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new OpenTeaserAction(navigator, teaser, tracking, (byte) 0);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            // The play action depends only on navigator and tracking; it is a Function1, so the
            // card-specific wrappers below pass the teaser to it when a play button is pressed.
            boolean playInvalid = navigatorFlags == 16384 | composerImpl.changedInstance(tracking);
            Object rememberedPlay = composerImpl.rememberedValue();
            if (playInvalid || rememberedPlay == empty) {
                rememberedPlay = new PlayAction(navigator, tracking, (byte) 5);
                composerImpl.updateRememberedValue(rememberedPlay);
            }
            Function1 onPlay = (Function1) rememberedPlay;
            // Haptic feedback comes from the composition local and is handed only to the
            // long-press modifier below.
            HapticFeedback feedback = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // The anchor is remembered once. As a Function1 it is given to onGloballyPositioned,
            // which calls it with the card's LayoutCoordinates after layout, and the same object
            // is passed to ContextMenuPopup at the end.
            Object rememberedAnchor = composerImpl.rememberedValue();
            if (rememberedAnchor == empty) {
                rememberedAnchor = new ContentSlot2();
                composerImpl.updateRememberedValue(rememberedAnchor);
            }
            ContentSlot2 menuAnchor = (ContentSlot2) rememberedAnchor;
            menuAnchor.getClass();
            Function1 positionTracker = menuAnchor;
            // menuModifier starts as the empty Modifier and stays empty when readOnly, so
            // read-only cards carry neither the anchor nor the long-press handling; the branches
            // append it to modifier with then().
            Modifier menuModifier = Modifier.Companion;
            Modifier anchoredModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(menuModifier, positionTracker);
            // Whether accessibility services are active decides, together with the open flag,
            // whether the menu entries are built on this run.
            boolean accessibilityActive = TeaserCards.isAccessibilityActive(composerImpl, 0);
            List menuItems;
            // The menu entries are only built while the menu is open or when accessibility actions need them.
            if (!(Boolean) menuExpanded.getValue() && !accessibilityActive) {
                composerImpl.startReplaceGroup(1593113396);
                composerImpl.endReplaceGroup();
                menuItems = null;
            } else {
                composerImpl.startReplaceGroup(1593035710);
                // The flag word moves navigator's slot from bits 13 to 15 down to bits 4 to 6 (>>
                // 9 then & 0x70) and keeps teaser's slot; tracking's slot stays 0, so
                // toContextMenuConfig compares tracking itself. Example: navigator different is
                // 0x4000, shifted to 0x20.
                menuItems = toContextMenuConfig(teaser, navigator, tracking, composerImpl, dirty >> 9 & 0x70 | teaserFlags);
                composerImpl.endReplaceGroup();
            }
            // Read-only cards skip the long-press and accessibility setup; the empty group keeps
            // the group structure aligned with the other branch.
            if (readOnly) {
                composerImpl.startReplaceGroup(1593181968);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1593222733);
                Object rememberedOpenMenu = composerImpl.rememberedValue();
                if (rememberedOpenMenu == empty) {
                    // The open-menu lambda is remembered without a key because menuExpanded is
                    // itself a remembered object that stays the same for the life of this slot.
                    rememberedOpenMenu = TeaserCards.showMenu(menuExpanded, true);
                    composerImpl.updateRememberedValue(rememberedOpenMenu);
                }
                // The long-press modifier is built on top of the anchored modifier from onClick,
                // the open-menu lambda, the ac_expand_context_menu string and the haptic feedback.
                Modifier longPressModifier = TeaserCards.longPressMenu(anchoredModifier, onClick, (Function0) rememberedOpenMenu,
                        StringResources_androidKt.stringResource(R.string.ac_expand_context_menu, composerImpl, 0), feedback);
                longPressModifier.getClass();
                // The menu entries are converted to accessibility actions; an empty result adds
                // nothing, otherwise a semantics modifier holding them as custom actions is
                // remembered, keyed on the action list by equality.
                List accessibilityActions = TeaserCards.toAccessibilityActions(menuItems, composerImpl, 0);
                if (accessibilityActions.isEmpty()) {
                    composerImpl.startReplaceGroup(-2106171527);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2106143441);
                    boolean actionsChanged = composerImpl.changed(accessibilityActions);
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    if (actionsChanged || rememberedSemantics == empty) {
                        // Built on the empty Modifier rather than on the long-press chain, so
                        // then() below appends only the semantics part and the anchor and
                        // long-press parts are not repeated.
                        rememberedSemantics = SemanticsModifierKt.semantics(menuModifier, false, TeaserCards.customActions(accessibilityActions));
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    longPressModifier = longPressModifier.then((Modifier) rememberedSemantics);
                    composerImpl.endReplaceGroup();
                }
                menuModifier = longPressModifier;
                composerImpl.endReplaceGroup();
            }
            // The first matching test wins, so the order of this chain decides the card when a
            // teaser matches several types; for example an ExternalLink teaser gets 18 only if
            // none of the earlier tests matched. A teaser matching nothing gets -2, which reaches
            // the throwing default branch.
            int index = teaser instanceof TeaserAudio ? 0
                    : teaser instanceof UnsupportedTeaser ? 1
                    : teaser instanceof MediaPairItem ? 2
                    : teaser instanceof LoginDestination ? 3
                    : teaser instanceof DefaultButtonTeaser ? 4
                    : teaser instanceof AudioEpisode ? 5
                    : teaser instanceof SeriesEpisode ? 6
                    : teaser instanceof DefaultEventLivestreamTeaser ? 7
                    : teaser instanceof DefaultTeaser ? 8
                    : teaser instanceof FavoriteWidget ? 9
                    : teaser instanceof DefaultPermanentLivestreamTeaser ? 10
                    : teaser instanceof AudioStreamLink ? 11
                    : teaser instanceof Episode ? 13
                    : teaser instanceof EventLivestream ? 14
                    : teaser instanceof ExternalTeaser ? 15
                    : teaser instanceof VideoStreamLink ? 16
                    : teaser instanceof PosterPageTeaser ? 17
                    : teaser instanceof ExternalLink ? 18
                    : teaser instanceof CollectionTeaser ? 19
                    : teaser instanceof RankedShowTeaser ? 20
                    : teaser instanceof SimpleButtonTeaser ? 21
                    : teaser instanceof AudioCollection ? 22
                    : teaser instanceof AudioLiveEvent ? 23
                    : teaser instanceof ScheduledItem ? 24
                    : teaser instanceof StageShowTeaser ? 25
                    : teaser instanceof CollectionTeaser ? 26
                    : teaser instanceof RubricPageTeaser ? 27
                    : teaser instanceof AddFavoritePublisherTeaser ? 28
                    : teaser instanceof ExtendedSchema ? 29
                    : teaser instanceof UnsupportedTile ? 30
                    : teaser instanceof PlaylistTeaser ? 31
                    : teaser instanceof CreatePlaylistTeaser ? 32
                    : teaser instanceof LiveContent ? 33 : -2;
            // Used as the kicker text of the stage card when the teaser has no rubric title.
            String emptyText = "";
            switch (index) {
                // A TeaserAudio is drawn by the livestreamContent lambda inside ThemedText keyed
                // by the publisher id; the lambda receives the interactor, the teaser, onPlay, the
                // card modifier with the menu attached and a State of the live show for the
                // teaser's id.
                case 0:
                    {
                        composerImpl.startReplaceGroup(1593729490);
                        TeaserAudio teaserAudio = (TeaserAudio) teaser;
                        String livestreamId = teaserAudio.getId();
                        State liveShow = TeaserCards.liveShowOf(navigator, livestreamId, composerImpl, 0);
                        unnamed.ThemedComposables.ThemedText(teaserAudio.publisher.id,
                                ComposableLambdaKt.rememberComposableLambda(-314340093, true, TeaserCards.livestreamContent(navigator, teaserAudio,
                                        onPlay, modifier.then(menuModifier), liveShow), composerImpl, 54),
                                composerImpl, 48);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // An UnsupportedTeaser observes a button state for its id as an AudioKey and a
                // playback state with zero duration, then draws an EpisodeTeaser from the playback
                // state, with a play button unless readOnly.
                case 1:
                    {
                        composerImpl.startReplaceGroup(1595791517);
                        UnsupportedTeaser unsupportedTeaser = (UnsupportedTeaser) teaser;
                        String audioId = unsupportedTeaser.getId();
                        AudioKey audioKey = new AudioKey(audioId);
                        // navigatorArg moves navigator's slot from bits 13 to 15 down to bits 1 to
                        // 3 (>> 12 then & 0xe), the first slot of observeContent and
                        // rememberPlaybackState, where navigator is the first argument.
                        int navigatorArg = dirty >> 12 & 0xe;
                        State buttonState = observeContent(navigator, audioKey, composerImpl, navigatorArg);
                        State playbackState = TeaserCards.rememberPlaybackState(navigator,
                                unsupportedTeaser.getId(), 0L, null, true,
                                composerImpl, navigatorArg);
                        String imageUrl = null;
                        String title = null;
                        String showTitle = null;
                        String publisher = null;
                        Modifier teaserModifier = modifier.then(menuModifier);
                        TeaserPlaybackState value = (TeaserPlaybackState) playbackState.getValue();
                        androidx.compose.runtime.internal.ComposableLambda playButton;
                        // Read-only cards get no play button; the two replace groups keep the
                        // remembered lambda slot only in the interactive case.
                        if (readOnly) {
                            composerImpl.startReplaceGroup(1596598044);
                            composerImpl.endReplaceGroup();
                            playButton = null;
                        } else {
                            composerImpl.startReplaceGroup(1596655642);
                            playButton = ComposableLambdaKt.rememberComposableLambda(-409358397, true, TeaserCards.playButton(onPlay, teaser, buttonState), composerImpl, 54);
                            composerImpl.endReplaceGroup();
                        }
                        EpisodeTeaserKt.EpisodeTeaser(imageUrl, showTitle, publisher, title, null, value, teaserModifier,
                                null, (Function2) playButton, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A MediaPairItem shows progress only for audio media; any mediaType that is not
                // an AudioKey gives a null id and NoProgress.
                case 2:
                    {
                        composerImpl.startReplaceGroup(1597051760);
                        MediaPairItem mediaPairItem = (MediaPairItem) teaser;
                        String imageUrl = mediaPairItem.image.templateUrl;
                        String title = mediaPairItem.title;
                        composerImpl.startReplaceGroup(-641214438);
                        AudioItem playable = mediaPairItem.mediaType;
                        String audioId;
                        if (playable instanceof AudioKey) {
                            audioId = ((AudioKey) playable).id;
                        } else {
                            audioId = null;
                        }
                        ProgressState progress;
                        if (audioId == null) {
                            progress = NoProgress.INSTANCE;
                        } else {
                            // For audio, the progress flow over the interactor's queue field is
                            // remembered keyed on the audio id and wrapped in distinctUntilChanged
                            // so equal progress values do not trigger recomposition.
                            boolean idChanged = composerImpl.changed(audioId);
                            Object progressFlow = composerImpl.rememberedValue();
                            if (idChanged || progressFlow == empty) {
                                StateFlow playProgress = ((TeaserInteractorImpl) navigator).queue;
                                progressFlow = FlowKt.distinctUntilChanged(new PlayProgressFlow(playProgress, audioId));
                                composerImpl.updateRememberedValue(progressFlow);
                            }
                            // Collected with initial null, so until the first emission the derived
                            // state below is computed from a null progress value.
                            State progressState = FlowExtKt.collectAsStateWithLifecycle((Flow) progressFlow, null, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                            boolean durationChanged = composerImpl.changed(mediaPairItem.duration);
                            Object derived = composerImpl.rememberedValue();
                            if (durationChanged || derived == empty) {
                                // The derived state is remembered keyed on duration;
                                // derivedStateOf recalculates by itself when snapshot state read
                                // in its calculation changes, and recomposes readers only when the
                                // resulting ProgressState differs.
                                derived = SnapshotStateKt.derivedStateOf(TeaserCards.progressOf(progressState, mediaPairItem.duration));
                                composerImpl.updateRememberedValue(derived);
                            }
                            progress = (ProgressState) ((State) derived).getValue();
                        }
                        composerImpl.endReplaceGroup();
                        MediaTeasers.MediaTeaser(imageUrl, title, progress,
                                SizeKt.fillMaxWidth(modifier, 1.0F).then(menuModifier), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 3:
                    composerImpl.startReplaceGroup(1598260171);
                    // The login teaser is full width and uses a plain clickable running onClick;
                    // it gets no menu modifier.
                    MediaTeasers.LoginTeaser(
                            TeaserCards.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), onClick),
                            composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                // The button teaser gets its title and onClick; no modifier is passed, so it takes
                // the callee's default.
                case 4:
                    composerImpl.startReplaceGroup(1598488796);
                    TeaserCards.ButtonTeaser(((DefaultButtonTeaser) teaser).title, onClick, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                // An AudioEpisode uses its formatted publication date as the playback state's
                // label and shows the date text separately.
                case 5:
                    {
                        composerImpl.startReplaceGroup(1598691350);
                        AudioEpisode audioEpisode = (AudioEpisode) teaser;
                        Instant publishedAt = audioEpisode.publicationDate;
                        // 0x6000 writes 0b011 into slot 4 (bits 13 to 15), the static marker for
                        // the literal true fifth argument, so rememberPlaybackState does not
                        // compare it; slot 0 carries navigator's slot from Teaser.
                        TeaserPlaybackState value = (TeaserPlaybackState) TeaserCards.rememberPlaybackState(navigator,
                                audioEpisode.getAudioId(), audioEpisode.duration,
                                TeaserCards.formatDate(audioEpisode.publicationDate), true, composerImpl,
                                dirty >> 12 & 0xe | 0x6000).getValue();
                        String title = audioEpisode.title;
                        String imageUrl = audioEpisode.image.templateUrl;
                        // The date text is remembered keyed on publicationDate; a null date gives
                        // a null text instead of calling formatDate.
                        boolean dateChanged = composerImpl.changed(publishedAt);
                        Object dateText = composerImpl.rememberedValue();
                        if (dateChanged || dateText == empty) {
                            String formatted;
                            if (publishedAt != null) {
                                formatted = TeaserCards.formatDate(publishedAt);
                            } else {
                                formatted = null;
                            }
                            composerImpl.updateRememberedValue(formatted);
                            dateText = formatted;
                        }
                        TeaserCards.EpisodeRow(value, title, imageUrl, (String) dateText,
                                modifier.then(menuModifier), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A SeriesEpisode uses its title as the playback state's label and passes its raw
                // publication date to the card.
                case 6:
                    {
                        composerImpl.startReplaceGroup(1599514245);
                        SeriesEpisode seriesEpisode = (SeriesEpisode) teaser;
                        String title = seriesEpisode.title;
                        State playbackState = TeaserCards.rememberPlaybackState(navigator,
                                seriesEpisode.getAudioId(), seriesEpisode.duration, title, true, composerImpl,
                                dirty >> 12 & 0xe | 0x6000);
                        String imageUrl = seriesEpisode.image.templateUrl;
                        TeaserPlaybackState value = (TeaserPlaybackState) playbackState.getValue();
                        Instant publishedAt = seriesEpisode.publicationDate;
                        // The play callback wraps onPlay with this teaser; it is rebuilt when
                        // onPlay differs by equals or the teaser reads different or, with
                        // stability bit 8 set, is a new instance. The same keying is used by every
                        // branch that builds a PlayTeaserAction.
                        boolean invalid = composerImpl.changed(onPlay)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object playAction = composerImpl.rememberedValue();
                        if (invalid || playAction == empty) {
                            playAction = new PlayTeaserAction(onPlay, teaser, (byte) 1);
                            composerImpl.updateRememberedValue(playAction);
                        }
                        SeriesEpisodeTeaserKt.SeriesEpisodeTeaser(imageUrl, title, value, publishedAt,
                                (Function0) playAction, SizeKt.fillMaxWidth(modifier, 1.0F).then(menuModifier),
                                composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A DefaultEventLivestreamTeaser takes its live state from the interactor's player
                // state and is made clickable with onClick instead of carrying the menu modifier,
                // so it has no long-press menu.
                case 7:
                    {
                        composerImpl.startReplaceGroup(1600308248);
                        // The StateFlow overload of collectAsStateWithLifecycle starts from the
                        // flow's current value, so no initial value is passed here.
                        State playerState = FlowExtKt.collectAsStateWithLifecycle(
                                ((TeaserInteractorImpl) navigator).playerState, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
                        DefaultEventLivestreamTeaser eventTeaser = (DefaultEventLivestreamTeaser) teaser;
                        boolean idChanged = composerImpl.changed(eventTeaser.eventId);
                        Object derived = composerImpl.rememberedValue();
                        // Keyed on eventId only: a new event id rebuilds the derived state, while
                        // changes of the collected player state reach it through derivedStateOf's
                        // own read tracking.
                        if (idChanged || derived == empty) {
                            derived = SnapshotStateKt.derivedStateOf(TeaserCards.liveStateOf(eventTeaser, playerState));
                            composerImpl.updateRememberedValue(derived);
                        }
                        LiveState liveState = (LiveState) ((State) derived).getValue();
                        String title = eventTeaser.title;
                        String imageUrl = eventTeaser.image.templateUrl;
                        String subtitle = eventTeaser.showTitle;
                        Instant startsAt = eventTeaser.firstPublicationDate;
                        Modifier clickModifier = TeaserCards.clickable(modifier, onClick);
                        boolean invalid = composerImpl.changed(onPlay)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object playAction = composerImpl.rememberedValue();
                        if (invalid || playAction == empty) {
                            playAction = new PlayTeaserAction(onPlay, teaser, (byte) 0);
                            composerImpl.updateRememberedValue(playAction);
                        }
                        EventLivestreamTeaserKt.EventLivestreamTeaser(liveState, title, imageUrl, subtitle, startsAt,
                                null, (Function0) playAction, clickModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A DefaultTeaser gets title, description, image and onClick; the plain modifier
                // is passed, without the menu modifier.
                case 8:
                    {
                        composerImpl.startReplaceGroup(1601374152);
                        DefaultTeaser defaultTeaser = (DefaultTeaser) teaser;
                        DefaultTeaserKt.DefaultTeaser(defaultTeaser.title, defaultTeaser.description,
                                defaultTeaser.image.templateUrl, onClick, modifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // Draws nothing for this type; the context menu popup after the switch is still
                // composed.
                case 9:
                    composerImpl.startReplaceGroup(1601684369);
                    composerImpl.endReplaceGroup();
                    break;
                // Draws nothing for this type either, leaving only the popup.
                case 10:
                    composerImpl.startReplaceGroup(1601794481);
                    composerImpl.endReplaceGroup();
                    break;
                // An AudioStreamLink reads its URL from the target cast to ItemStreamRef, which
                // throws ClassCastException for any other target type.
                case 11:
                    {
                        composerImpl.startReplaceGroup(1601900625);
                        AudioStreamLink streamLink = (AudioStreamLink) teaser;
                        String linkUrl = ((ItemStreamRef) streamLink.getTarget()).url;
                        String imageUrl = streamLink.image.templateUrl;
                        Modifier teaserModifier = modifier.then(menuModifier);
                        // Only a link without a URL gets extra semantics from linkSemantics,
                        // remembered keyed on the teaser.
                        if (linkUrl == null) {
                            // 1 when teaser's slot reads different (4) or, with stability bit 8
                            // set, the teaser is a new instance; the expression is that test
                            // negated and mapped to 0 or 1.
                            int teaserChanged = teaserFlags != 4
                                    && ((dirty & 8) == 0 || !composerImpl.changedInstance(teaser)) ? 0 : 1;
                            Object semantics = composerImpl.rememberedValue();
                            if (teaserChanged != 0 || semantics == empty) {
                                semantics = TeaserCards.linkSemantics(teaser);
                                composerImpl.updateRememberedValue(semantics);
                            }
                            teaserModifier = SemanticsModifierKt.semantics(teaserModifier, false, (Function1) semantics);
                        }
                        TeaserCards.LinkTeaser(imageUrl, streamLink.image.alt, linkUrl, teaserModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 12:
                    composerImpl.startReplaceGroup(1602346343);
                    composerImpl.endReplaceGroup();
                    break;
                // An Episode draws an EpisodeCard with image, aspect ratio, show title, title,
                // description, background colour and a remembered play callback.
                case 13:
                    {
                        composerImpl.startReplaceGroup(1602482278);
                        Episode episode = (Episode) teaser;
                        // 0x6c00 marks two slots static: 0xc00 is 0b011 in slot 3 for the null
                        // label and 0x6000 is 0b011 in slot 4 for the literal true.
                        State playbackState = TeaserCards.rememberPlaybackState(navigator, episode.getAudioId(),
                                episode.duration, null, true, composerImpl, dirty >> 12 & 0xe | 0x6c00);
                        Modifier teaserModifier = modifier.then(menuModifier);
                        TeaserPlaybackState value = (TeaserPlaybackState) playbackState.getValue();
                        String imageUrl = episode.getImage().templateUrl;
                        AspectRatio ratio = TeaserCards.aspectRatioOf(episode.getImage().aspectRatio);
                        String showTitle = episode.showTitle;
                        String title = episode.title;
                        String description = episode.getDescription();
                        long color = TeaserCards.toColor(episode.getBackgroundColor());
                        boolean invalid = composerImpl.changed(onPlay)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object playAction = composerImpl.rememberedValue();
                        if (invalid || playAction == empty) {
                            playAction = new PlayTeaserAction(onPlay, teaser, (byte) 6);
                            composerImpl.updateRememberedValue(playAction);
                        }
                        EpisodeCardKt.EpisodeCard(value, imageUrl, ratio, showTitle, title, description, color,
                                (Function0) playAction, teaserModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // An EventLivestream is shown as active when the player state reports this event's
                // key as playing, and idle otherwise; the collection starts from false, so it
                // shows idle until the first emission.
                case 14:
                    {
                        composerImpl.startReplaceGroup(1603428894);
                        EventLivestream eventLivestream = (EventLivestream) teaser;
                        String livestreamId = eventLivestream.id;
                        EventLivestreamKey livestreamKey = new EventLivestreamKey(livestreamId);
                        StateFlow playerState = ((TeaserInteractorImpl) navigator).playerState;
                        LiveState liveState = ((Boolean) FlowExtKt.collectAsStateWithLifecycle(new PlayingFlow(playerState, livestreamKey), Boolean.FALSE, (LifecycleOwner) null, null, null, composerImpl, 48, 14)
                                .getValue()).booleanValue() ? LiveStateActive.INSTANCE : LiveStateIdle.INSTANCE;
                        String imageUrl = eventLivestream.getImage().templateUrl;
                        AspectRatio ratio = TeaserCards.aspectRatioOf(eventLivestream.getImage().aspectRatio);
                        String title = eventLivestream.title;
                        Instant startsAt = eventLivestream.firstPublicationDate;
                        String description = eventLivestream.getDescription();
                        long color = TeaserCards.toColor(eventLivestream.getBackgroundColor());
                        // Like the other event card, this one is wrapped in clickable(onClick) and
                        // gets no menu modifier.
                        Modifier clickModifier = TeaserCards.clickable(modifier, onClick);
                        boolean invalid = composerImpl.changed(onPlay)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object playAction = composerImpl.rememberedValue();
                        if (invalid || playAction == empty) {
                            playAction = new PlayTeaserAction(onPlay, teaser, (byte) 7);
                            composerImpl.updateRememberedValue(playAction);
                        }
                        TeaserCards.LivestreamCard(liveState, imageUrl, ratio, startsAt, title, description, color,
                                (Function0) playAction, clickModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // An ExternalTeaser draws an ExternalCard with image, aspect ratio, label, title,
                // description and background colour, opening through onClick and carrying the menu
                // modifier.
                case 15:
                    {
                        composerImpl.startReplaceGroup(1604436363);
                        Modifier teaserModifier = modifier.then(menuModifier);
                        ExternalTeaser externalTeaser = (ExternalTeaser) teaser;
                        String imageUrl = externalTeaser.getImage().templateUrl;
                        AspectRatio ratio = TeaserCards.aspectRatioOf(externalTeaser.getImage().aspectRatio);
                        String title = externalTeaser.title;
                        ExternalCardKt.ExternalCard(imageUrl, ratio, externalTeaser.label, title,
                                externalTeaser.getDescription(), TeaserCards.toColor(externalTeaser.getBackgroundColor()),
                                onClick, teaserModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A VideoStreamLink draws a VideoCard from image, aspect ratio, label, title,
                // description and colour; it gets no click callback, only the menu modifier.
                case 16:
                    {
                        composerImpl.startReplaceGroup(1604974306);
                        Modifier teaserModifier = modifier.then(menuModifier);
                        VideoStreamLink videoTeaser = (VideoStreamLink) teaser;
                        VideoCardKt.VideoCard(videoTeaser.getImage().templateUrl,
                                TeaserCards.aspectRatioOf(videoTeaser.getImage().aspectRatio), videoTeaser.label,
                                videoTeaser.getTitle(), videoTeaser.getDescription(),
                                TeaserCards.toColor(videoTeaser.getBackgroundColor()), teaserModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // Logs a warning on each composition of this branch and draws nothing.
                case 17:
                    composerImpl.startReplaceGroup(1605434005);
                    composerImpl.endReplaceGroup();
                    unnamed.LoggerFunctionsKt.log(unnamed.AppLoggers.INSTANCE, "PosterPageTeaser is not implemented yet", de.dradefen.apps.utils.logging.LogLevel.WARNING, false, null);
                    break;
                // A publisher teaser is forwarded to TeaserCard with readOnly and trailing left to
                // their defaults.
                case 18:
                    {
                        composerImpl.startReplaceGroup(1605630142);
                        ExternalLink publisherTeaser = (ExternalLink) teaser;
                        int shifted = dirty << 3;
                        // The flag word remaps Teaser's slots onto TeaserCard's order: navigator
                        // bits 13 to 15 >> 9 to slot 1, teaser stays in slot 0, and << 3 moves
                        // contentPadding 0x70 to 0x380, pageRepository 0x380 to 0x1c00 and
                        // widgetIndex 0x1c00 to 0xe000, while modifier keeps 0x70000. 0x200 makes
                        // TeaserCard compare contentPadding by identity, and defaults 192 (0x40 |
                        // 0x80) select its readOnly and trailing defaults.
                        TeaserCard(publisherTeaser, navigator, contentPadding, pageRepository, widgetIndex, modifier,
                                false, null, composerImpl,
                                dirty >> 9 & 0x70 | teaserFlags | 0x200 | shifted & 0x380 | shifted & 0x1c00
                                        | shifted & 0xe000 | dirty & 0x70000,
                                192);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A CollectionTeaser is drawn as a PageLink with title, image and onClick, without
                // the menu modifier.
                case 19:
                    {
                        composerImpl.startReplaceGroup(1606004932);
                        CollectionTeaser pageLink = (CollectionTeaser) teaser;
                        LinkTeasers.PageLink(pageLink.title, pageLink.image.templateUrl, onClick, modifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A RankedShowTeaser shows a 1-based rank from its position in the widget:
                // widgetIndex 0 gives rank 1, widgetIndex 4 gives rank 5.
                case 20:
                    {
                        composerImpl.startReplaceGroup(1606278321);
                        int rank = widgetIndex + 1;
                        String imageUrl = ((RankedShowTeaser) teaser).image.templateUrl;
                        Modifier teaserModifier = modifier.then(menuModifier);
                        // The rank semantics are remembered keyed on the rank and the teaser, so
                        // moving the teaser to another index rebuilds them.
                        boolean invalid = composerImpl.changed(rank)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object semantics = composerImpl.rememberedValue();
                        if (invalid || semantics == empty) {
                            semantics = TeaserCards.rankSemantics(rank, teaser);
                            composerImpl.updateRememberedValue(semantics);
                        }
                        Modifier rankedModifier = SemanticsModifierKt.semantics(teaserModifier, false,
                                (Function1) semantics);
                        Object staticSemantics = composerImpl.rememberedValue();
                        if (staticSemantics == empty) {
                            staticSemantics = TeaserCards.noSemantics();
                            composerImpl.updateRememberedValue(staticSemantics);
                        }
                        // clearAndSetSemantics with the remembered no-op block is applied after
                        // the rank semantics, replacing the semantics of the card's contents so
                        // accessibility reads the rank description set by the modifier before it.
                        TeaserCards.RankedTeaser(rank,
                                SemanticsModifierKt.clearAndSetSemantics(rankedModifier, (Function1) staticSemantics),
                                imageUrl, ((RankedShowTeaser) teaser).image.alt, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A SimpleButtonTeaser is a text button with the teaser's title and onClick; no
                // modifier is passed.
                case 21:
                    composerImpl.startReplaceGroup(1606777297);
                    TeaserCards.TextButton(((SimpleButtonTeaser) teaser).title, onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                // An AudioCollection draws a CollectionCard with a playback state keyed on the
                // collection id and label, an optional show logo, and a remembered play callback.
                case 22:
                    {
                        composerImpl.startReplaceGroup(1606991941);
                        AudioCollection collection = (AudioCollection) teaser;
                        TeaserPlaybackState value = (TeaserPlaybackState) TeaserCards.rememberPlaybackState(navigator,
                                collection.id, collection.duration, collection.label, true, composerImpl,
                                dirty >> 12 & 0xe | 0x6000).getValue();
                        String imageUrl = collection.image.templateUrl;
                        ImageInfo publisherLogo = collection.showImage;
                        String logoUrl = publisherLogo != null ? publisherLogo.templateUrl : null;
                        String subtitle = collection.rubricTitle;
                        String title = collection.title;
                        String description = collection.description;
                        // Color.parseColor throws IllegalArgumentException when backgroundColor is
                        // not a colour string it recognizes, so the teaser data must carry a
                        // parsable value.
                        long color = TeaserCards.toColor(Color.parseColor(collection.backgroundColor));
                        Modifier teaserModifier = modifier.then(menuModifier);
                        boolean invalid = composerImpl.changed(onPlay)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object playAction = composerImpl.rememberedValue();
                        if (invalid || playAction == empty) {
                            playAction = new PlayTeaserAction(onPlay, teaser, (byte) 8);
                            composerImpl.updateRememberedValue(playAction);
                        }
                        CollectionCardKt.CollectionCard(value, imageUrl, subtitle, title, description, color,
                                (Function0) playAction, teaserModifier, logoUrl, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // An AudioLiveEvent observes the button state for its asset id as an
                // EventLivestreamKey and is made clickable with onClick, without the menu
                // modifier.
                case 23:
                    {
                        composerImpl.startReplaceGroup(1607933535);
                        AudioLiveEvent liveEvent = (AudioLiveEvent) teaser;
                        String livestreamId = liveEvent.assetId;
                        State buttonState = observeContent(navigator, new EventLivestreamKey(livestreamId),
                                composerImpl, dirty >> 12 & 0xe);
                        String statusLabel = liveEvent.rubricTitle;
                        // A missing rubric title becomes an empty status label, so the button
                        // config never holds null there.
                        if (statusLabel == null) {
                            statusLabel = "";
                        }
                        ButtonContext value = (ButtonContext) buttonState.getValue();
                        boolean invalid = composerImpl.changed(onPlay)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new PlayTeaserAction(onPlay, teaser, (byte) 9);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 playAction = (Function0) cached;
                        Instant startsAt = liveEvent.publicationDate;
                        // The config bundles the play callback, the current button state, the
                        // status label and the start time into one argument of the live event
                        // card.
                        LiveEventButtonConfig buttonConfig = new LiveEventButtonConfig(playAction, value, statusLabel,
                                startsAt);
                        String imageUrl = liveEvent.image.templateUrl;
                        ImageInfo publisherLogo = liveEvent.showImage;
                        String logoUrl;
                        if (publisherLogo != null) {
                            logoUrl = publisherLogo.templateUrl;
                        } else {
                            logoUrl = null;
                        }
                        CollectionUtils.LiveEventTeaser(buttonConfig, imageUrl, liveEvent.getTitle(), liveEvent.description,
                                TeaserCards.toColor(Color.parseColor(liveEvent.backgroundColor)), logoUrl,
                                TeaserCards.clickable(modifier, onClick),
                                composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A ScheduledItem observes the button state for its id as an AssetSourceImpl and
                // draws a permanent livestream card with the menu modifier.
                case 24:
                    {
                        composerImpl.startReplaceGroup(1608885948);
                        ScheduledItem scheduledItem = (ScheduledItem) teaser;
                        String livestreamId = scheduledItem.getId();
                        State buttonState = observeContent(navigator, new AssetSourceImpl(livestreamId),
                                composerImpl, dirty >> 12 & 0xe);
                        // statusLabel starts as null and is therefore always replaced by the empty
                        // string here.
                        String statusLabel = null;
                        if (statusLabel == null) {
                            statusLabel = "";
                        }
                        ButtonContext value = (ButtonContext) buttonState.getValue();
                        Instant startsAt = scheduledItem.getPublicationDate();
                        boolean invalid = composerImpl.changed(onPlay)
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser));
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new PlayTeaserAction(onPlay, teaser, (byte) 10);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 playAction = (Function0) cached;
                        PermanentLivestreamTeaserCardType cardType = new PermanentLivestreamTeaserCardType(playAction,
                                value, statusLabel, startsAt);
                        String imageUrl = scheduledItem.getImage().templateUrl;
                        String logoUrl = null;
                        String title = scheduledItem.getTitle();
                        String description = null;
                        // The grey background is converted once and remembered as a boxed Long;
                        // changed(0) compares a constant, so only the empty slot on first
                        // composition triggers the computation.
                        boolean colorChanged = composerImpl.changed(0);
                        Object cachedColor = composerImpl.rememberedValue();
                        if (colorChanged || cachedColor == empty) {
                            long color = TeaserCards.toColor(Color.GRAY);
                            composerImpl.updateRememberedValue(color);
                            cachedColor = color;
                        }
                        TypeMapper.PermanentLivestreamCard(cardType, imageUrl, title, description,
                                (Long) cachedColor, logoUrl, modifier.then(menuModifier),
                                composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A StageShowTeaser draws a stage card from kicker, label, image, description,
                // title, release information and a parsed background colour, which like other
                // parseColor calls throws IllegalArgumentException for an unrecognized string.
                case 25:
                    {
                        composerImpl.startReplaceGroup(1609843755);
                        StageShowTeaser stageTeaser = (StageShowTeaser) teaser;
                        String kicker = stageTeaser.rubricTitle;
                        String kickerText = kicker != null ? kicker : emptyText;
                        TeaserCards.StageTeaser(kickerText, stageTeaser.label, stageTeaser.image.templateUrl,
                                stageTeaser.description, stageTeaser.title, stageTeaser.contentReleaseInformation,
                                TeaserCards.toColor(Color.parseColor(stageTeaser.backgroundColor)),
                                modifier.then(menuModifier), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 26:
                    {
                        composerImpl.startReplaceGroup(-640788974);
                        CollectionTeaser collectionTeaser = (CollectionTeaser) teaser;
                        LinkTeasers.PageLink(collectionTeaser.title, collectionTeaser.image.templateUrl, onClick, modifier,
                                composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A RubricPageTeaser draws a rubric card with title, image and onClick, without
                // the menu modifier.
                case 27:
                    {
                        composerImpl.startReplaceGroup(-640781593);
                        RubricPageTeaser rubricTeaser = (RubricPageTeaser) teaser;
                        TeaserCards.RubricTeaser(rubricTeaser.title, rubricTeaser.image.templateUrl, onClick, modifier,
                                composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // The add-favourite-publisher teaser is full width and runs onClick.
                case 28:
                    composerImpl.startReplaceGroup(1610827726);
                    LinkTeasers.AddFavoritePublisher(onClick, SizeKt.fillMaxWidth(modifier, 1.0F), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                // An ExtendedSchema observes a playback state with zero duration and hands that
                // same state to the play button, where other branches pass the observeContent
                // state.
                case 29:
                    {
                        composerImpl.startReplaceGroup(1611059110);
                        ExtendedSchema schemaTeaser = (ExtendedSchema) teaser;
                        State playbackState = TeaserCards.rememberPlaybackState(navigator, schemaTeaser.getId(),
                                0L, null, true,
                                composerImpl, dirty >> 12 & 0xe | 0x6000);
                        Modifier teaserModifier = modifier.then(menuModifier);
                        String imageUrl = null;
                        String title = null;
                        EpisodeTeaserKt.EpisodeTeaser(imageUrl, null, null, title,
                                null, (TeaserPlaybackState) playbackState.getValue(), teaserModifier, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1374622367, true, TeaserCards.playButton(onPlay, teaser, playbackState), composerImpl, 54),
                                composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A tile is drawn by TileCard with changed 0, so every argument is compared there,
                // and with readOnly false and no trailing content.
                case 30:
                    {
                        composerImpl.startReplaceGroup(1612211721);
                        UnsupportedTile tile = (UnsupportedTile) teaser;
                        int shifted = dirty << 3;
                        TileCardKt.TileCard(tile, navigator, contentPadding, pageRepository, widgetIndex, modifier, false,
                                null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A PlaylistTeaser draws a PlaylistCard that opens the playlist through its own
                // remembered action and opens the context menu through a callback.
                case 31:
                    {
                        composerImpl.startReplaceGroup(1612570360);
                        PlaylistTeaser playlist = (PlaylistTeaser) teaser;
                        String title = playlist.title;
                        int itemCount = playlist.episodeCount;
                        ArrayList images = playlist.squareImageUrls;
                        // The image URLs are copied into a new ArrayList sized to the source list,
                        // so the card receives a separate list.
                        int size = CollectionsKt.collectionSizeOrDefault(images, 10);
                        ArrayList imageUrls = new ArrayList<>(size);
                        imageUrls.addAll(images);
                        // Keyed like the main open action: navigator different, teaser different
                        // or a new instance with bit 8 set, or a new tracking instance.
                        boolean invalid = navigatorFlags == 16384
                                | (teaserFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(teaser))
                                | composerImpl.changedInstance(tracking);
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new OpenTeaserAction(navigator, teaser, tracking, (byte) 1);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 openAction = (Function0) cached;
                        Object showMenu = composerImpl.rememberedValue();
                        if (showMenu == empty) {
                            showMenu = TeaserCards.showMenu(menuExpanded, true);
                            composerImpl.updateRememberedValue(showMenu);
                        }
                        // Only the anchor is appended to modifier; the menu is opened through the
                        // callback given to PlaylistCard, and the long-press modifier is not
                        // attached here.
                        PlaylistCardKt.PlaylistCard(title, itemCount, imageUrls, openAction, (Function0) showMenu,
                                modifier.then(anchoredModifier), false, 0.0F, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // The create-playlist button runs its own remembered open action, keyed on
                // tracking identity and navigator reading different.
                case 32:
                    {
                        composerImpl.startReplaceGroup(1613066422);
                        boolean navigatorChanged = navigatorFlags == 16384;
                        boolean invalid = composerImpl.changedInstance(tracking) | navigatorChanged;
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new OpenTeaserAction(navigator, teaser, tracking, (byte) 2);
                            composerImpl.updateRememberedValue(cached);
                        }
                        CreatePlaylistButtonKt.CreatePlaylistButton((Function0) cached, modifier, 0.0F, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // A LiveContent draws a LiveContentTeaser with image, start date, show title,
                // label, title, a formatted time label and a play button.
                case 33:
                    {
                        composerImpl.startReplaceGroup(1613350134);
                        LiveContent liveContent = (LiveContent) teaser;
                        Instant startsAt = liveContent.firstPublicationDate;
                        // The time label is remembered keyed on the start date, so formatDate runs
                        // only when the date changes.
                        boolean startChanged = composerImpl.changed(startsAt);
                        Object cached = composerImpl.rememberedValue();
                        if (startChanged || cached == empty) {
                            String startLabel = TeaserCards.formatDate(startsAt);
                            cached = startLabel;
                            composerImpl.updateRememberedValue(cached);
                        }
                        String timeLabel = (String) cached;
                        // The button state for the asset id is passed to the play button, with
                        // navigator's slot moved down to slot 0 as in the other observeContent
                        // calls.
                        State buttonState = observeContent(navigator, liveContent.assetId, composerImpl,
                                dirty >> 12 & 0xe);
                        Modifier teaserModifier = modifier.then(menuModifier);
                        String imageUrl = liveContent.image.templateUrl;
                        String title = liveContent.title;
                        String subtitle = liveContent.showTitle;
                        String description = liveContent.label;
                        LiveContentTeaserKt.LiveContentTeaser(imageUrl, liveContent.firstPublicationDate, subtitle, description,
                                title, timeLabel, teaserModifier,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1564495525, true, TeaserCards.playButton(onPlay, teaser, buttonState), composerImpl, 54),
                                composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // Reached only for the -2 code; the message includes the teaser's toString so the
                // unmatched type can be identified.
                default:
                    throw new IllegalStateException("No card for " + teaser);
            }
            // Reading the open flag here ties the popup to it: the open-menu lambda sets it true,
            // Teaser re-runs, menuItems are built by the check near the top, and the popup then
            // receives them.
            boolean expanded = (Boolean) menuExpanded.getValue();
            // The dismiss lambda is remembered once and sets the open flag back to false.
            Object dismiss = composerImpl.rememberedValue();
            if (dismiss == empty) {
                dismiss = TeaserCards.showMenu(menuExpanded, false);
                composerImpl.updateRememberedValue(dismiss);
            }
            // The popup receives the open flag, the dismiss lambda, the anchor that collected the
            // card's coordinates and a content lambda built from menuItems and the open flag.
            ContextMenuPopupKt.ContextMenuPopup(expanded, (Function0) dismiss, null, menuAnchor, null,
                    (Function3) TeaserCards.menuItemsContent(menuItems, menuExpanded),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // As in TeaserCard, the restart lambda is registered only when this group read state that
        // can invalidate it, and repeats the call with the same flag words.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TeaserRestart(teaser, contentPadding, pageRepository, widgetIndex, navigator, modifier,
                    readOnly, changed, defaults));
        }
    }

    /**
     * Returns a State for item built from a PlayButtonStateSourceFlow over a PlayingFlow on the
     * interactor's playerState, starting from PlayButtonStates.INITIAL. The flow is remembered and
     * rebuilt only when item changes, judged by item's slot at bits 4 to 6 of changed; navigator's
     * slot is not consulted, so a new navigator with an equal item keeps the old flow. navigator
     * must be a TeaserInteractorImpl.
     */
    public static final State observeContent(TeaserInteractor navigator, AudioItem item, Composer composer,
            int changed) {
        // Java evaluates & before ^. For item's slot, (changed & 0x70) ^ 0x30 gives 48 for
        // uncertain (0), so composer.changed(item) decides; 16 for different (0x20), where the
        // second test (changed & 0x30) == 32 forces a rebuild; 32 for same (0x10), where both
        // tests fail and the flow is kept.
        int itemChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(item)
                || (changed & 0x30) == 32 ? 1 : 0;
        Composer composerImpl = composer;
        Object remembered = composerImpl.rememberedValue();
        if (itemChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
            interactor.getClass();
            // A null interactor or item throws NullPointerException here, only on the rebuild
            // path.
            item.getClass();
            StateFlow playerState = interactor.playerState;
            PlayingFlow playing = new PlayingFlow(playerState, item);
            remembered = new PlayButtonStateSourceFlow(playing);
            composerImpl.updateRememberedValue(remembered);
        }
        // Collected with the lifecycle defaults; the initial value is shown until the source flow
        // first emits.
        return FlowExtKt.collectAsStateWithLifecycle((Flow) remembered, PlayButtonStates.INITIAL, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
    }

    /**
     * Returns the context-menu entries for a teaser, or null when none apply. ExternalTeaser,
     * PlaylistTeaser, TeaserAudio, LoopstreamTeaser and LivestreamTeaser are tested first, each in
     * its own replace group; any other teaser needs an ItemStreamRef target and a key derived from
     * its type, which chooses an audio, show or livestream menu. Each list is remembered inside a
     * ContextMenuItems wrapper and rebuilt only when its keys change. Slots: teaser 0, navigator
     * 1, tracking 2 at bits 7 to 9.
     */
    public static final List toContextMenuConfig(PlaylistTeaserLike teaser, TeaserInteractor navigator, UiTeaserTrackingData tracking,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        // The outer group is closed after the labeled block, or just before the early return
        // further down; every path must close it exactly once.
        composerImpl.startReplaceGroup(1686880902);
        boolean isTrue = true;
        Object empty = Composer.Companion.getEmpty();
        List items;
        // Each type-specific branch sets items and breaks out of this block, skipping the
        // target-based path; the outer group is still closed after it.
        resolved: {
            if (teaser != null) {
                if (teaser instanceof ExternalTeaser) {
                    composerImpl.startReplaceGroup(-1543165670);
                    ExternalTarget externalTarget = ((ExternalTeaser) teaser).target;
                    // The share entry for an external teaser is rebuilt when the target URL or
                    // tracking changes; the tracking part is the negated form of the slot test
                    // explained for the playlist branch.
                    boolean invalid = composerImpl.changed(externalTarget.url)
                            | (((changed & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(tracking))
                                    && (changed & 0x180) != 256 ? false : isTrue);
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == empty) {
                        String url = externalTarget.url;
                        ShareMenuConfig config = new ShareMenuConfig(url);
                        OnTeaserEventRef onAction = new OnTeaserEventRef(navigator);
                        RequestParams trackAction = new RequestParams(tracking, (byte) 11);
                        int context_menu_share = de.dradefen.apps.ui.page.mobile.R.string.context_menu_share;
                        LivestreamMenuAction shareAction = new LivestreamMenuAction(onAction, config, trackAction, (byte) 11);
                        // An external teaser always gets exactly one entry, sharing its target
                        // URL.
                        List list = CollectionsKt.listOf(new MenuEntry(context_menu_share, shareAction));
                        cached = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cached);
                    }
                    items = ((ContextMenuItems) cached).items;
                    composerImpl.endReplaceGroup();
                    break resolved;
                }
                // A playlist always gets six entries in a fixed order: play, delete, rename, queue
                // next, queue last and download, all sharing one PlaylistSummary, one event
                // reference and one tracking request.
                if (teaser instanceof PlaylistTeaser) {
                    composerImpl.startReplaceGroup(-1542838713);
                    PlaylistTeaser playlist = (PlaylistTeaser) teaser;
                    String title = playlist.title;
                    String playlistId = playlist.id;
                    boolean keysChanged = composerImpl.changed(playlistId) | composerImpl.changed(title);
                    // Tracking's slot is bits 7 to 9. (changed & 0x380) ^ 0x180 gives 384 for
                    // uncertain (0), so the composer compares tracking; 128 for different (0x100),
                    // where (changed & 0x180) == 256 rebuilds; 256 for same (0x80) and 0 for
                    // static (0x180), where neither test holds. From Teaser the slot is always 0,
                    // so tracking is compared.
                    boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(tracking)
                            || (changed & 0x180) == 256) | keysChanged;
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == empty) {
                        MenuEntry[] menuItems = new MenuEntry[6];
                        PlaylistSummary config = new PlaylistSummary(playlistId, title);
                        OnTeaserEventRef onAction = new OnTeaserEventRef(navigator);
                        RequestParams trackAction = new RequestParams(tracking, (byte) 11);
                        int context_menu_audio_play = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_play;
                        EventDispatcher playAction = new EventDispatcher(onAction, config, trackAction, (byte) 0);
                        MenuEntry playItem = new MenuEntry(context_menu_audio_play, playAction);
                        int context_menu_playlist_delete = de.dradefen.apps.ui.page.mobile.R.string.context_menu_playlist_delete;
                        EventDispatcher deleteAction = new EventDispatcher(onAction, config, trackAction, (byte) 1);
                        MenuEntry deleteItem = new MenuEntry(context_menu_playlist_delete, deleteAction);
                        int context_menu_playlist_rename = de.dradefen.apps.ui.page.mobile.R.string.context_menu_playlist_rename;
                        EventDispatcher renameAction = new EventDispatcher(onAction, config, trackAction, (byte) 2);
                        MenuEntry renameItem = new MenuEntry(context_menu_playlist_rename, renameAction);
                        int context_menu_audio_queue_next = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_queue_next;
                        EventDispatcher queueNextAction = new EventDispatcher(onAction, config, trackAction, (byte) 3);
                        MenuEntry queueNextItem = new MenuEntry(context_menu_audio_queue_next, queueNextAction);
                        int context_menu_audio_queue_last = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_queue_last;
                        EventDispatcher queueLastAction = new EventDispatcher(onAction, config, trackAction, (byte) 4);
                        MenuEntry queueLastItem = new MenuEntry(context_menu_audio_queue_last, queueLastAction);
                        int context_menu_audio_download = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_download;
                        EventDispatcher downloadAction = new EventDispatcher(onAction, config, trackAction, (byte) 5);
                        MenuEntry downloadItem = new MenuEntry(context_menu_audio_download, downloadAction);
                        menuItems[0] = playItem;
                        menuItems[1] = deleteItem;
                        menuItems[2] = renameItem;
                        menuItems[3] = queueNextItem;
                        menuItems[4] = queueLastItem;
                        menuItems[5] = downloadItem;
                        // listOf over the array gives a fixed list of the six entries in array
                        // order.
                        List list = CollectionsKt.listOf(menuItems);
                        list.getClass();
                        cached = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cached);
                    }
                    items = ((ContextMenuItems) cached).items;
                    composerImpl.endReplaceGroup();
                    break resolved;
                }
                // A TeaserAudio gets its entries from LivestreamContextMenu with a Program
                // snapshot of its id, stream target, publisher id and favourite flag.
                if (teaser instanceof TeaserAudio) {
                    composerImpl.startReplaceGroup(-1542428707);
                    TeaserAudio teaserAudio = (TeaserAudio) teaser;
                    Publisher3 publisher = teaserAudio.publisher;
                    // The target is cast to ItemStreamRef, so a TeaserAudio with any other target
                    // throws ClassCastException here.
                    ItemStreamRef streamTarget = (ItemStreamRef) teaserAudio.getTarget();
                    String livestreamId = teaserAudio.getId();
                    boolean idChanged = composerImpl.changed(livestreamId);
                    Object cached = composerImpl.rememberedValue();
                    // The favourite flow over the interactor's favoriteLivestreams is remembered
                    // keyed on the id, so a new id starts observing a new key.
                    if (idChanged || cached == empty) {
                        AssetSourceImpl key = new AssetSourceImpl(livestreamId);
                        StateFlow favoriteLivestreams = ((TeaserInteractorImpl) navigator).favoriteLivestreams;
                        cached = FlowKt.distinctUntilChanged(new FavoriteLivestreamFlow(favoriteLivestreams, key));
                        composerImpl.updateRememberedValue(cached);
                    }
                    State isFavorite = FlowExtKt.collectAsStateWithLifecycle((Flow) cached, Boolean.FALSE, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                    String publisherId = publisher.id;
                    boolean favorite = (Boolean) isFavorite.getValue();
                    // Each changed call consumes its own slot, so the id is compared again here
                    // for the list even though it already keyed the flow above.
                    boolean keysChanged = composerImpl.changed(livestreamId) | composerImpl.changed(streamTarget);
                    boolean invalid = composerImpl.changed(publisherId) | keysChanged | composerImpl.changed(favorite)
                            | (((changed & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(tracking))
                                    && (changed & 0x180) != 256 ? false : isTrue);
                    Object cachedItems = composerImpl.rememberedValue();
                    if (invalid || cachedItems == empty) {
                        String currentPublisherId = publisher.id;
                        boolean currentFavorite = (Boolean) isFavorite.getValue();
                        // The list is built from the current favourite value, so toggling the
                        // favourite elsewhere changes the key above and rebuilds the entries with
                        // the other state.
                        ArrayList list = LivestreamContextMenu.buildContextMenuItems(
                                new Program(livestreamId, streamTarget, currentPublisherId, currentFavorite),
                                new OnTeaserEventRef(navigator), new RequestParams(tracking, (byte) 11));
                        cachedItems = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    items = ((ContextMenuItems) cachedItems).items;
                    composerImpl.endReplaceGroup();
                    break resolved;
                }
                // A LoopstreamTeaser observes its favourite flag through the interactor's
                // loopstream field and gets at most two entries.
                if (teaser instanceof LoopstreamTeaser) {
                    composerImpl.startReplaceGroup(-1541643198);
                    LoopstreamTeaser loopstream = (LoopstreamTeaser) teaser;
                    ItemStreamRef streamTarget = loopstream.getTarget();
                    String loopstreamId = loopstream.getId();
                    boolean idChanged = composerImpl.changed(loopstreamId);
                    Object cached = composerImpl.rememberedValue();
                    if (idChanged || cached == empty) {
                        AssetSourceImpl key = new AssetSourceImpl(loopstreamId);
                        TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                        interactor.getClass();
                        StateFlow favoriteLoopstreams = interactor.loopstream;
                        cached = FlowKt.distinctUntilChanged(new LoopstreamFavoriteFlow(favoriteLoopstreams, key));
                        composerImpl.updateRememberedValue(cached);
                    }
                    State isFavorite = FlowExtKt.collectAsStateWithLifecycle((Flow) cached, Boolean.FALSE, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                    boolean favorite = (Boolean) isFavorite.getValue();
                    boolean keysChanged = composerImpl.changed(loopstreamId) | composerImpl.changed(streamTarget);
                    boolean invalid = composerImpl.changed(favorite) | keysChanged
                            | (((changed & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(tracking))
                                    && (changed & 0x180) != 256 ? false : isTrue);
                    Object cachedItems = composerImpl.rememberedValue();
                    if (invalid || cachedItems == empty) {
                        boolean currentFavorite = (Boolean) isFavorite.getValue();
                        LoopstreamMenuConfig config = new LoopstreamMenuConfig(streamTarget, loopstreamId,
                                currentFavorite);
                        OnTeaserEventRef onAction = new OnTeaserEventRef(navigator);
                        RequestParams trackAction = new RequestParams(tracking, (byte) 11);
                        // The favourite entry toggles: a favourite loop gets the remove label, any
                        // other the add label.
                        int favoriteLabel = currentFavorite
                                ? de.dradefen.apps.ui.page.mobile.R.string.context_menu_permanent_livestream_loop_remove
                                : de.dradefen.apps.ui.page.mobile.R.string.context_menu_permanent_livestream_loop_add;
                        LivestreamMenuAction favoriteAction = new LivestreamMenuAction(onAction, config, trackAction, (byte) 12);
                        MenuEntry favoriteItem = new MenuEntry(favoriteLabel, favoriteAction);
                        String shareUrl = ShareUrls.of(streamTarget);
                        MenuEntry shareItem;
                        // The share entry exists only when ShareUrls yields a URL for the target;
                        // filterNotNull then drops the null. Example: not a favourite and no share
                        // URL gives a single entry with the add label.
                        if (shareUrl != null) {
                            int context_menu_permanent_livestream_share = de.dradefen.apps.ui.page.mobile.R.string.context_menu_permanent_livestream_share;
                            EventDispatchTask shareAction = new EventDispatchTask(onAction, shareUrl, trackAction,
                                    (byte) 2);
                            shareItem = new MenuEntry(context_menu_permanent_livestream_share, shareAction);
                        } else {
                            shareItem = null;
                        }
                        ArrayList list = TeaserCards.filterNotNull(new MenuEntry[]{favoriteItem, shareItem});
                        cachedItems = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    items = ((ContextMenuItems) cachedItems).items;
                    composerImpl.endReplaceGroup();
                    break resolved;
                }
                // A LivestreamTeaser builds its menu like TeaserAudio, but with the id taken from
                // its asset source and no publisher id.
                if (teaser instanceof LivestreamTeaser) {
                    composerImpl.startReplaceGroup(-1540918945);
                    LivestreamTeaser livestream = (LivestreamTeaser) teaser;
                    String publisherId = null;
                    ItemStreamRef streamTarget = (ItemStreamRef) livestream.getTarget();
                    String livestreamId = livestream.getAssetSource().getValue();
                    boolean idChanged = composerImpl.changed(livestreamId);
                    Object cached = composerImpl.rememberedValue();
                    if (idChanged || cached == empty) {
                        AssetSourceImpl key = new AssetSourceImpl(livestreamId);
                        StateFlow favoriteLivestreams = ((TeaserInteractorImpl) navigator).favoriteLivestreams;
                        cached = FlowKt.distinctUntilChanged(new FavoriteLivestreamFlow(favoriteLivestreams, key));
                        composerImpl.updateRememberedValue(cached);
                    }
                    State isFavorite = FlowExtKt.collectAsStateWithLifecycle((Flow) cached, Boolean.FALSE, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                    boolean favorite = (Boolean) isFavorite.getValue();
                    // publisherId is always null in this branch, so its changed call never reports
                    // a change after the first composition, yet it still takes its slot.
                    boolean keysChanged = composerImpl.changed(livestreamId) | composerImpl.changed(streamTarget)
                            | composerImpl.changed(publisherId);
                    boolean invalid = composerImpl.changed(favorite) | keysChanged
                            | (((changed & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(tracking))
                                    && (changed & 0x180) != 256 ? false : isTrue);
                    Object cachedItems = composerImpl.rememberedValue();
                    if (invalid || cachedItems == empty) {
                        boolean currentFavorite = (Boolean) isFavorite.getValue();
                        ArrayList list = LivestreamContextMenu.buildContextMenuItems(
                                new Program(livestreamId, streamTarget, publisherId, currentFavorite),
                                new OnTeaserEventRef(navigator), new RequestParams(tracking, (byte) 11));
                        cachedItems = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    items = ((ContextMenuItems) cachedItems).items;
                    composerImpl.endReplaceGroup();
                    break resolved;
                }
            }
            // Fallback for every teaser not matched above: its menu depends on the target and a
            // key derived from the teaser type.
            composerImpl.startReplaceGroup(-1540073823);
            TeaserTarget target = teaser.getTarget();
            ItemStreamRef streamRef;
            if (target instanceof ItemStreamRef) {
                streamRef = (ItemStreamRef) target;
            } else {
                streamRef = null;
            }
            // Without an ItemStreamRef target there is no menu; the early return closes both the
            // fallback group and the outer group so the composer's group stack stays balanced.
            if (streamRef == null) {
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return null;
            }
            // Resolve the key that decides which kind of menu the teaser gets.
            boolean isAudioTeaser = teaser instanceof AudioTeaser;
            Object key;
            // An AudioTeaser is tested first, so a teaser that is both an AudioTeaser and a
            // PlayableTeaser is keyed by its audio id; a teaser matching none of the four types
            // gets a null key and no menu.
            if (isAudioTeaser) {
                String audioId = ((AudioTeaser) teaser).getAudioId();
                key = new AudioKey(audioId);
            } else if (teaser instanceof PlayableTeaser) {
                key = ((PlayableTeaser) teaser).getPlayable();
            } else if (teaser instanceof ShowTeaser) {
                String showId = ((ShowTeaser) teaser).getShowId();
                key = new ShowKey(showId);
            } else if (teaser instanceof MediaPairItem) {
                key = ((MediaPairItem) teaser).mediaType;
            } else {
                key = null;
            }
            if (key != null) {
                // Audio menu. Only an AudioTeaser can be downloadable; a PlayableTeaser or
                // MediaPairItem whose key is an AudioKey never gets a download entry.
                if (key instanceof AudioKey) {
                    composerImpl.startReplaceGroup(-1539963246);
                    boolean downloadable;
                    if (isAudioTeaser) {
                        downloadable = ((AudioTeaser) teaser).isDownloadable();
                    } else {
                        downloadable = false;
                    }
                    AudioKey audioKey = (AudioKey) key;
                    String audioId = audioKey.id;
                    // The bookmark, download, playing and finished flows are each remembered under
                    // their own changed(audioId) call, so all four are rebuilt together when the
                    // audio id changes; the bookmark flow reads the interactor's watchlist.
                    boolean idChanged = composerImpl.changed(audioId);
                    Object bookmarkFlow = composerImpl.rememberedValue();
                    if (idChanged || bookmarkFlow == empty) {
                        TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                        interactor.getClass();
                        audioId.getClass();
                        StateFlow bookmarks = interactor.watchlist;
                        bookmarkFlow = FlowKt.distinctUntilChanged(new BookmarkedFlow(bookmarks, audioId));
                        composerImpl.updateRememberedValue(bookmarkFlow);
                    }
                    Flow bookmarkSource = (Flow) bookmarkFlow;
                    Boolean initial = Boolean.FALSE;
                    State isBookmarked = FlowExtKt.collectAsStateWithLifecycle(bookmarkSource, initial, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                    boolean downloadIdChanged = composerImpl.changed(audioId);
                    Object downloadFlow = composerImpl.rememberedValue();
                    if (downloadIdChanged || downloadFlow == empty) {
                        TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                        interactor.getClass();
                        audioId.getClass();
                        StateFlow downloads = interactor.downloads;
                        // The download state per id is reduced to a downloaded flag, with
                        // distinctUntilChanged on both stages so only real changes of the flag
                        // reach the menu.
                        Flow downloadState = FlowKt.distinctUntilChanged(new DownloadStateFlow(downloads, audioId));
                        downloadFlow = FlowKt.distinctUntilChanged(new IsDownloadedFlow(downloadState));
                        composerImpl.updateRememberedValue(downloadFlow);
                    }
                    State isDownloaded = FlowExtKt.collectAsStateWithLifecycle((Flow) downloadFlow, initial, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                    boolean playingIdChanged = composerImpl.changed(audioId);
                    Object playingFlow = composerImpl.rememberedValue();
                    // The playing flow is keyed on the same audio id and uses the AudioKey itself
                    // as the item compared against the player state.
                    if (playingIdChanged || playingFlow == empty) {
                        AudioItem item = (AudioItem) key;
                        TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                        interactor.getClass();
                        StateFlow playerState = interactor.playerState;
                        playingFlow = new PlayingFlow(playerState, item);
                        composerImpl.updateRememberedValue(playingFlow);
                    }
                    State isPlaying = FlowExtKt.collectAsStateWithLifecycle((Flow) playingFlow, initial, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                    boolean finishedIdChanged = composerImpl.changed(audioId);
                    Object finishedFlow = composerImpl.rememberedValue();
                    if (finishedIdChanged || finishedFlow == empty) {
                        TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                        interactor.getClass();
                        audioId.getClass();
                        StateFlow playProgress = interactor.queue;
                        finishedFlow = FlowKt.distinctUntilChanged(new AudioFinishedFlow(playProgress, audioId));
                        composerImpl.updateRememberedValue(finishedFlow);
                    }
                    boolean canMarkAsFinished;
                    // The collect call sits on the left of && so it runs on every composition and
                    // keeps its slot. Marking as finished is offered only when the audio is not
                    // finished and the teaser is an UnsupportedTeaser or a FinishableTeaser; a
                    // finished episode gets false.
                    if (!(Boolean) FlowExtKt.collectAsStateWithLifecycle((Flow) finishedFlow, initial, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue()
                            && (teaser instanceof UnsupportedTeaser || teaser instanceof FinishableTeaser)) {
                        canMarkAsFinished = true;
                    } else {
                        canMarkAsFinished = false;
                    }
                    boolean canRemoveFromHistory;
                    // Remove-from-history is limited to the episode teasers shown on the play
                    // history page (the history maps its episodes to AudioEpisode).
                    if (((TeaserInteractorImpl) navigator).playHistoryPage && (teaser instanceof UnsupportedTeaser || teaser instanceof AudioEpisode)) {
                        canRemoveFromHistory = true;
                    } else {
                        canRemoveFromHistory = false;
                    }
                    // The flags are read once here as keys; the list itself is built from values
                    // read again inside the rebuild block, which are the same within one
                    // composition.
                    boolean bookmarked = (Boolean) isBookmarked.getValue();
                    boolean downloaded = (Boolean) isDownloaded.getValue();
                    boolean playing = (Boolean) isPlaying.getValue();
                    // The cached list is rebuilt when one of these five flags, the audio id, the
                    // stream target or tracking changes.
                    boolean invalid = composerImpl.changed(bookmarked) | composerImpl.changed(downloaded)
                            | composerImpl.changed(playing) | composerImpl.changed(canMarkAsFinished)
                            | composerImpl.changed(canRemoveFromHistory)
                            | composerImpl.changed(audioId) | composerImpl.changed(streamRef)
                            | ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(tracking)
                                    || (changed & 0x180) == 256);
                    Object cachedItems = composerImpl.rememberedValue();
                    if (invalid || cachedItems == empty) {
                        String currentAudioId = audioKey.id;
                        boolean currentDownloaded = (Boolean) isDownloaded.getValue();
                        boolean currentBookmarked = (Boolean) isBookmarked.getValue();
                        boolean currentPlaying = (Boolean) isPlaying.getValue();
                        boolean showPlayItem;
                        // The play entry is only shown for a MediaPairItem or an AudioEpisode, and
                        // its label reads pause while the audio is playing and play otherwise.
                        if (!(teaser instanceof MediaPairItem) && !(teaser instanceof AudioEpisode)) {
                            showPlayItem = false;
                        } else {
                            showPlayItem = true;
                        }
                        AudioMenuConfig config = new AudioMenuConfig(currentAudioId, currentBookmarked, downloadable,
                                currentDownloaded, streamRef, currentPlaying, showPlayItem, canMarkAsFinished,
                                canRemoveFromHistory);
                        OnTeaserEventRef onAction = new OnTeaserEventRef(navigator);
                        RequestParams trackAction = new RequestParams(tracking, (byte) 11);
                        MenuEntry playItem;
                        if (showPlayItem) {
                            int playLabel = currentPlaying ? de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_pause
                                    : de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_play;
                            AudioMenuAction playAction = new AudioMenuAction(onAction, config, trackAction, (byte) 8);
                            playItem = new MenuEntry(playLabel, playAction);
                        } else {
                            playItem = null;
                        }
                        int bookmarkLabel = currentBookmarked
                                ? de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_bookmark_remove
                                : de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_bookmark;
                        AudioMenuAction bookmarkAction = new AudioMenuAction(onAction, config, trackAction, (byte) 0);
                        MenuEntry bookmarkItem = new MenuEntry(bookmarkLabel, bookmarkAction);
                        MenuEntry downloadItem;
                        // Download handling has three outcomes: a downloaded, downloadable audio
                        // gets a delete entry, a downloadable one not yet downloaded gets a
                        // download entry, and a non-downloadable one gets neither.
                        if (downloadable && currentDownloaded) {
                            int context_menu_audio_download_delete = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_download_delete;
                            AudioMenuAction deleteAction = new AudioMenuAction(onAction, config, trackAction, (byte) 1);
                            downloadItem = new MenuEntry(context_menu_audio_download_delete, deleteAction);
                        } else if (downloadable && !currentDownloaded) {
                            int context_menu_audio_download = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_download;
                            AudioMenuAction downloadAction = new AudioMenuAction(onAction, config, trackAction,
                                    (byte) 2);
                            downloadItem = new MenuEntry(context_menu_audio_download, downloadAction);
                        } else {
                            downloadItem = null;
                        }
                        // Add-to-playlist, queue-next and queue-last entries are always present in
                        // the audio menu.
                        int context_menu_audio_playlist_add = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_playlist_add;
                        AudioMenuAction playlistAction = new AudioMenuAction(onAction, config, trackAction, (byte) 3);
                        MenuEntry playlistItem = new MenuEntry(context_menu_audio_playlist_add, playlistAction);
                        int context_menu_audio_queue_next = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_queue_next;
                        AudioMenuAction queueNextAction = new AudioMenuAction(onAction, config, trackAction, (byte) 4);
                        MenuEntry queueNextItem = new MenuEntry(context_menu_audio_queue_next, queueNextAction);
                        int context_menu_audio_queue_last = de.dradefen.apps.ui.page.mobile.R.string.context_menu_audio_queue_last;
                        AudioMenuAction queueLastAction = new AudioMenuAction(onAction, config, trackAction, (byte) 5);
                        MenuEntry queueLastItem = new MenuEntry(context_menu_audio_queue_last, queueLastAction);
                        // A share entry is added only when ShareUrls yields a URL for the stream
                        // target.
                        String shareUrl = ShareUrls.of(streamRef);
                        MenuEntry shareItem;
                        if (shareUrl != null) {
                            int context_menu_share = de.dradefen.apps.ui.page.mobile.R.string.context_menu_share;
                            EventDispatchTask shareAction = new EventDispatchTask(onAction, shareUrl, trackAction,
                                    (byte) 0);
                            shareItem = new MenuEntry(context_menu_share, shareAction);
                        } else {
                            shareItem = null;
                        }
                        MenuEntry finishedItem;
                        if (canMarkAsFinished) {
                            int context_menu_mark_as_finished = de.dradefen.apps.ui.page.mobile.R.string.context_menu_mark_as_finished;
                            AudioMenuAction finishedAction = new AudioMenuAction(onAction, config, trackAction,
                                    (byte) 6);
                            finishedItem = new MenuEntry(context_menu_mark_as_finished, finishedAction);
                        } else {
                            finishedItem = null;
                        }
                        MenuEntry historyItem;
                        if (canRemoveFromHistory) {
                            int context_menu_remove_from_play_history = de.dradefen.apps.ui.page.mobile.R.string.context_menu_remove_from_play_history;
                            AudioMenuAction historyAction = new AudioMenuAction(onAction, config, trackAction,
                                    (byte) 7);
                            historyItem = new MenuEntry(context_menu_remove_from_play_history, historyAction);
                        } else {
                            historyItem = null;
                        }
                        // Entries keep this order and null ones are dropped. Example: a
                        // downloadable AudioTeaser that is neither bookmarked nor downloaded,
                        // already finished, outside the history page and without a share URL gets
                        // five entries: bookmark, download, add to playlist, queue next, queue
                        // last.
                        ArrayList list = TeaserCards.filterNotNull(new MenuEntry[]{playItem, bookmarkItem, downloadItem,
                                playlistItem, queueNextItem, queueLastItem, shareItem, finishedItem, historyItem});
                        cachedItems = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    items = ((ContextMenuItems) cachedItems).items;
                    composerImpl.endReplaceGroup();
                } else if (key instanceof ShowKey) {
                    composerImpl.startReplaceGroup(-1537618561);
                    String showId = ((ShowKey) key).id;
                    boolean idChanged = composerImpl.changed(showId);
                    Object subscribedFlow = composerImpl.rememberedValue();
                    if (idChanged || subscribedFlow == empty) {
                        TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                        interactor.getClass();
                        showId.getClass();
                        StateFlow subscriptions = interactor.subscriptions;
                        subscribedFlow = FlowKt.distinctUntilChanged(new SubscribedFlow(subscriptions, showId));
                        composerImpl.updateRememberedValue(subscribedFlow);
                    }
                    State isSubscribed = FlowExtKt.collectAsStateWithLifecycle((Flow) subscribedFlow, Boolean.FALSE, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
                    // The subscription flag, the show id, the stream target and tracking key this
                    // menu.
                    boolean subscribedChanged = composerImpl.changed(((Boolean) isSubscribed.getValue()).booleanValue())
                            | composerImpl.changed(showId) | composerImpl.changed(streamRef)
                            | ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(tracking)
                                    || (changed & 0x180) == 256);
                    Object cachedItems = composerImpl.rememberedValue();
                    if (subscribedChanged || cachedItems == empty) {
                        boolean subscribed = (Boolean) isSubscribed.getValue();
                        ShowInfo config = new ShowInfo(streamRef, showId, subscribed);
                        OnTeaserEventRef onAction = new OnTeaserEventRef(navigator);
                        RequestParams trackAction = new RequestParams(tracking, (byte) 11);
                        // A subscribed show gets the edit label for the first entry, any other
                        // show the plain bookmark label.
                        int bookmarkLabel = subscribed
                                ? de.dradefen.apps.ui.page.mobile.R.string.context_menu_show_bookmark_edit
                                : de.dradefen.apps.ui.page.mobile.R.string.context_menu_show_bookmark;
                        // The show menu always has exactly two entries, the bookmark entry
                        // followed by the share entry.
                        MenuEntry[] menuItems = new MenuEntry[2];
                        ShowMenuAction bookmarkAction = new ShowMenuAction(onAction, config, trackAction);
                        menuItems[0] = new MenuEntry(bookmarkLabel, bookmarkAction);
                        int context_menu_share = de.dradefen.apps.ui.page.mobile.R.string.context_menu_share;
                        ShowMenuAction shareAction = new ShowMenuAction(config, onAction, trackAction);
                        menuItems[1] = new MenuEntry(context_menu_share, shareAction);
                        List list = CollectionsKt.listOf(menuItems);
                        list.getClass();
                        cachedItems = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    items = ((ContextMenuItems) cachedItems).items;
                    composerImpl.endReplaceGroup();
                } else if (key instanceof AssetSourceImpl) {
                    composerImpl.startReplaceGroup(-1536845576);
                    String livestreamId = ((AssetSourceImpl) key).id;
                    boolean keysChanged = composerImpl.changed(livestreamId) | composerImpl.changed(streamRef);
                    boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(tracking)
                            || (changed & 0x180) == 256) | keysChanged;
                    Object cachedItems = composerImpl.rememberedValue();
                    if (invalid || cachedItems == empty) {
                        LivestreamMenuConfig config = new LivestreamMenuConfig(livestreamId, streamRef);
                        OnTeaserEventRef onAction = new OnTeaserEventRef(navigator);
                        RequestParams trackAction = new RequestParams(tracking, (byte) 11);
                        int context_menu_permanent_livestream_open = de.dradefen.apps.ui.page.mobile.R.string.context_menu_permanent_livestream_open;
                        LivestreamMenuAction openAction = new LivestreamMenuAction(onAction, config, trackAction, (byte) 10);
                        MenuEntry openItem = new MenuEntry(context_menu_permanent_livestream_open, openAction);
                        String shareUrl = ShareUrls.of(streamRef);
                        MenuEntry shareItem;
                        if (shareUrl != null) {
                            int context_menu_permanent_livestream_share = de.dradefen.apps.ui.page.mobile.R.string.context_menu_permanent_livestream_share;
                            EventDispatchTask shareAction = new EventDispatchTask(onAction, shareUrl, trackAction,
                                    (byte) 1);
                            shareItem = new MenuEntry(context_menu_permanent_livestream_share, shareAction);
                        } else {
                            shareItem = null;
                        }
                        ArrayList list = TeaserCards.filterNotNull(new MenuEntry[]{openItem, shareItem});
                        cachedItems = new ContextMenuItems(list);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    items = ((ContextMenuItems) cachedItems).items;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1536293033);
                    composerImpl.endReplaceGroup();
                    items = null;
                }
            } else {
                composerImpl.startReplaceGroup(-1536293033);
                composerImpl.endReplaceGroup();
                items = null;
            }
            // Closes the fallback group opened before the target check.
            composerImpl.endReplaceGroup();
        }
        // Closes the outer group on every path that did not return early.
        composerImpl.endReplaceGroup();
        return items;
    }
}

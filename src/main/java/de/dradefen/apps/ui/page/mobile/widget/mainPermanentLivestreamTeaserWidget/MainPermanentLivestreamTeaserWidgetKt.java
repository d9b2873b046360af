/*
 * Composes the parts of the permanent-livestream teaser: the live card, the label row and the
 * sheets. MainTeaserLiveCard gets the teaser, favourite, live-show and publisher-live state from
 * flows, all reached through the navigator cast to TeaserInteractorImpl. From the live show's
 * current clip it builds a remembered LiveCardState and passes it, with the image and timing, to
 * LiveTeaserCards.LiveTeaserCard. TeaserLabelRow lays out the labels in a lazy row.
 * MainTeaserSheets shows the info sheet when its flag is set and otherwise LiveContentSheet when
 * sheet content is present. Each function starts a restart group, skips when its change bits show
 * no change, and registers a restart lambda with the same arguments.
 */
package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget;

import androidx.compose.runtime.l;

import de.dradefen.apps.functionality.shared.entities.teaser.ClipType;
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.page.mobile.interactor.FavoriteLivestreamFlow;
import de.dradefen.apps.ui.page.mobile.interactor.FavoritePublisherFlow;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.audiothek.data.publicationservice.repository.LiveShowRepository;

import java.util.List;

import kotlin.time.Instant;

import kotlinx.coroutines.flow.e0;

import unnamed.AlignmentHorizontal;
import unnamed.ArrangementSpacing;
import unnamed.AspectRatioMapper;
import unnamed.AssetSourceImpl;
import unnamed.BottomSheetHost;
import unnamed.ButtonLeadingState;
import unnamed.CallableRef;
import unnamed.ChannelSwitchLambda;
import unnamed.ClickableLiveCardAction;
import unnamed.Clip;
import unnamed.ClipLiveCardInfo;
import unnamed.ClipTypeWhenMappings;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeLambdaSlot;
import unnamed.ConstantFlow;
import unnamed.ContentPadding;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.DesignTokenResolver;
import unnamed.DispatchLambda2;
import unnamed.EmptyLiveCardInfo;
import unnamed.FieldSetRegistry;
import unnamed.FlowUtils;
import unnamed.HiddenLiveCardAction;
import unnamed.LabelSpacingTokens;
import unnamed.ListUtils;
import unnamed.LiveCardAction;
import unnamed.LiveCardHeader;
import unnamed.LiveCardInfo;
import unnamed.LiveCardState;
import unnamed.LiveContentSheetRestart;
import unnamed.LiveInfoSheetContent;
import unnamed.LiveShow;
import unnamed.LiveTeaserCards;
import unnamed.MainTeaserLiveCardRestart;
import unnamed.MainTeaserSheetsRestart;
import unnamed.Navigator;
import unnamed.PageError;
import unnamed.PageRepository;
import unnamed.PermanentLivestreamState;
import unnamed.PlayActionLambda;
import unnamed.PlaybackInfo;
import unnamed.PlayerActionLambda;
import unnamed.PlayingLiveCardAction;
import unnamed.Settings3;
import unnamed.SheetContent;
import unnamed.SheetContentLambda;
import unnamed.StateStream;
import unnamed.StaticLiveCardHeader;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.SuccessListener;
import unnamed.SuspendBlock;
import unnamed.SwitchableLiveCardHeader;
import unnamed.TeaserActionCallbacks;
import unnamed.TeaserCallbacks;
import unnamed.TeaserImage;
import unnamed.TeaserItem2;
import unnamed.TeaserItemStatus;
import unnamed.UiTeaserTrackingData;
import unnamed.Unreachable;
import unnamed.ValueCallback;

public abstract class MainPermanentLivestreamTeaserWidgetKt {
    /**
     * Shows the sheet content inside a bottom sheet whose dismissal calls onDismiss; the caller's
     * change bits in n decide which inputs still need comparing.
     */
    public static final void LiveContentSheet(SheetContent sheetContent, TeaserItem2 teaserData, UiTeaserTrackingData trackingData, Function0 onDismiss, ValueCallback teaserMediaPlayerCallback, Composer composer, int n) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2037252047);
        int n2;
        // For sheetContent, bit 8 of n selects an identity comparison (changedInstance) instead of
        // an equality comparison (changed); tracking data uses bit 0x200 in the same way.
        if ((n & 6) == 0) {
            n2 = (((n & 8) == 0 ? composerImpl.changed(sheetContent) : composerImpl.changedInstance(sheetContent)) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= composerImpl.changedInstance(teaserData) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            n2 |= ((n & 0x200) == 0 ? composerImpl.changed(trackingData) : composerImpl.changedInstance(trackingData)) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            n2 |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int dirty = (n & 0x6000) == 0 ? n2 | (composerImpl.changedInstance(teaserMediaPlayerCallback) ? 16384 : 8192) : n2;
        // Skips when every slot reports unchanged (value 2 in each three-bit slot), which gives
        // 0x2492 after masking, i.e. 9362.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // onDismiss's change bits are moved into the first slot of the show call: 2048 >> 9
            // gives 4 (changed) and 1024 >> 9 gives 2 (unchanged).
            BottomSheetHost.show(onDismiss, null, null, ComposableLambdaKt.rememberComposableLambda(781956816, true, new SheetContentLambda(sheetContent, teaserData, teaserMediaPlayerCallback, trackingData, onDismiss, (byte) 4), composerImpl, 54), composerImpl,
                    dirty >> 9 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda repeats the call with the original n, so a recomposition of this
        // scope alone sees the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LiveContentSheetRestart(sheetContent, teaserData, trackingData, onDismiss, teaserMediaPlayerCallback, n));
        }
    }

    /**
     * Builds and shows the live card; the navigator must be a TeaserInteractorImpl, because every
     * flow is taken from its fields through a cast that fails for any other type.
     */
    public static final void MainTeaserLiveCard(PermanentLivestreamState pillContentState, TeaserItem2 teaserData, UiTeaserTrackingData trackingData, Navigator navigator, boolean isLoading, ValueCallback onToggleInfo, boolean isCompact, Modifier modifier, Composer composer,
            int n) {
        // The channel list is read before the restart group opens; its size later decides whether
        // the header can switch channels.
        List channels = pillContentState.channels;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1563194922);
        // Each compared parameter gets its own slot, with the higher value meaning changed, for
        // example navigator gives 2048 when changed and 1024 when not.
        int n2 = n | (composerImpl.changedInstance(pillContentState) ? 4 : 2) | (composerImpl.changedInstance(teaserData) ? 32 : 16) | (composerImpl.changed(trackingData) ? 256 : 128)
                | (composerImpl.changed(navigator) ? 2048 : 1024) | (composerImpl.changed(isLoading) ? 16384 : 8192) | (composerImpl.changed(isCompact) ? 1048576 : 524288)
                | (composerImpl.changed(modifier) ? 8388608 : 4194304);
        // Same skip rule as the other composables: only when every compared slot holds its
        // unchanged value does the masked value equal 4793490.
        if (composerImpl.shouldExecute((0x492493 & n2) != 4793490, n2 & 1)) {
            String id = teaserData.id;
            TeaserImage image = teaserData.image;
            String title = teaserData.title;
            // The teaser status flow is rebuilt only when the teaser id changes, so an equal id
            // keeps the existing flow.
            boolean idChanged = composerImpl.changed(id);
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged || o == empty) {
                StateStream teaserStates = ((TeaserInteractorImpl) navigator).teaserStates;
                TeaserStateFlow teaserStateFlow = new TeaserStateFlow(teaserStates, teaserData);
                composerImpl.updateRememberedValue(teaserStateFlow);
                o = teaserStateFlow;
            }
            MutableState favoriteItem = androidx.lifecycle.compose.a.a((Flow) o, ButtonLeadingState.DEFAULT, composerImpl, 48);
            // A publisher id is taken only when the extras value is a String; a missing or
            // differently typed value leaves it null.
            Object value = teaserData.extras.get("teaser_publisher_id");
            String s;
            if (value instanceof String) {
                s = (String) value;
            } else {
                s = null;
            }
            Flow favoriteFlow;
            // Both branches open a replace group with their own key, so the slot layout stays
            // stable whichever branch runs.
            if (s == null) {
                composerImpl.startReplaceGroup(-1189373313);
                composerImpl.endReplaceGroup();
                favoriteFlow = null;
            } else {
                composerImpl.startReplaceGroup(-1189373312);
                boolean publisherChanged = composerImpl.changed(s);
                Object o2 = composerImpl.rememberedValue();
                if (publisherChanged || o2 == empty) {
                    StateStream favoritePublishers = ((TeaserInteractorImpl) navigator).favoritePublishers;
                    o2 = FlowUtils.prepare(new FavoritePublisherFlow(favoritePublishers, s));
                    composerImpl.updateRememberedValue(o2);
                }
                favoriteFlow = (Flow) o2;
                composerImpl.endReplaceGroup();
            }
            // Without a publisher id, favourite state comes from the favourite-livestream stream
            // keyed by the teaser id instead.
            if (favoriteFlow == null) {
                composerImpl.startReplaceGroup(-1189250800);
                boolean livestreamChanged = composerImpl.changed(id);
                Object o2 = composerImpl.rememberedValue();
                if (livestreamChanged || o2 == empty) {
                    AssetSourceImpl source = new AssetSourceImpl(id);
                    StateStream favoriteLivestreams = ((TeaserInteractorImpl) navigator).favoriteLivestreams;
                    o2 = FlowUtils.prepare(new FavoriteLivestreamFlow(favoriteLivestreams, source));
                    composerImpl.updateRememberedValue(o2);
                }
                favoriteFlow = (Flow) o2;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1008198501);
                composerImpl.endReplaceGroup();
            }
            Boolean falseValue = Boolean.FALSE;
            MutableState isFavorite = androidx.lifecycle.compose.a.a(favoriteFlow, falseValue, composerImpl, 48);
            boolean liveShowIdChanged = composerImpl.changed(id);
            Object o2 = composerImpl.rememberedValue();
            if (liveShowIdChanged || o2 == empty) {
                // The live show is looked up by the teaser id as the permanent livestream id, and
                // the flow is rebuilt only when the id changes.
                o2 = FlowUtils.prepare(((LiveShowRepository) ((TeaserInteractorImpl) navigator).repositories.liveShows.repository).getLiveShowByPermanentLivestreamId(id));
                composerImpl.updateRememberedValue(o2);
            }
            MutableState liveShowSource = androidx.lifecycle.compose.a.a((Flow) o2, PageError.INITIAL, composerImpl, 48);
            Object o3 = composerImpl.rememberedValue();
            if (o3 == empty) {
                o3 = SnapshotStateKt.mutableStateOf(falseValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o3);
            }
            // Starts as false; it is passed both to the suspend block built below and to
            // MainTeaserLiveStateFlow, so the publisher-live result can depend on it.
            MutableState hasLiveShowState = (MutableState) o3;
            boolean sourceChanged = composerImpl.changed(liveShowSource);
            Object o4 = composerImpl.rememberedValue();
            if (sourceChanged || o4 == empty) {
                // The suspend block is recreated whenever the live-show source state changes, and
                // its result becomes liveShowState.
                o4 = new MainPermanentLivestreamTeaserWidgetKt$MainTeaserLiveCard$liveShow$2$1(liveShowSource, hasLiveShowState, null);
                composerImpl.updateRememberedValue(o4);
            }
            MutableState liveShowState = l.h(composerImpl, (SuspendBlock) o4, null);
            boolean hasLiveShow = (Boolean) hasLiveShowState.getValue();
            // The publisher-live flow is rebuilt when the publisher id or the has-live-show flag
            // changes; with no publisher id it is a constant false.
            boolean liveStateChanged = composerImpl.changed(s) | composerImpl.changed(hasLiveShow);
            Object o5 = composerImpl.rememberedValue();
            if (liveStateChanged || o5 == empty) {
                if (s != null) {
                    TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                    // Publisher status is turned into a state stream in the interactor's scope
                    // with false as its initial value.
                    StateStream publisherStatus = FlowKt.stateIn(interactor.repositories.publisherStatus.observe(s), interactor.scope, new e0(0L, Long.MAX_VALUE), falseValue);
                    o5 = new MainTeaserLiveStateFlow(publisherStatus, hasLiveShowState);
                } else {
                    o5 = new ConstantFlow(falseValue, (byte) 3);
                }
                composerImpl.updateRememberedValue(o5);
            }
            MutableState isPublisherLive = androidx.lifecycle.compose.a.a((Flow) o5, falseValue, composerImpl, 48);
            LiveShow liveShow = (LiveShow) liveShowState.getValue();
            // Navigator's slot holds 2048 only when it was found changed, so the comparison yields
            // 1 for changed and 0 otherwise.
            int navigatorBits = n2 & 0x1c00;
            int navigatorChanged = navigatorBits == 2048 ? 1 : 0;
            Object o6 = composerImpl.rememberedValue();
            if (navigatorChanged != 0 || o6 == empty) {
                o6 = new MainPermanentLivestreamTeaserWidgetKt$MainTeaserLiveCard$1$1(navigator);
                composerImpl.updateRememberedValue(o6);
            }
            ValueCallback onPlay = (ValueCallback) (CallableRef) o6;
            UiTeaserTrackingData emptyTracking = UiTeaserTrackingData.EMPTY;
            int trackingBits = n2 & 0x380;
            // Rearranges the change bits so the isLoading and tracking slots can be checked below:
            // a slot that already reads changed counts as changed, and an undecided slot is
            // compared again.
            int shiftedDirty = 0x7e3fe & n2 | n2 << 3 & 0x1c00000;
            boolean inputsChanged = composerImpl.changed(channels) | composerImpl.changed(teaserData) | composerImpl.changed(liveShow);
            boolean stateChanged = ((shiftedDirty & 0xe000 ^ 0x6000) > 16384 && composerImpl.changed(isLoading) || (shiftedDirty & 0x6000) == 16384) | inputsChanged | composerImpl.changed(onPlay)
                    | ((shiftedDirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(trackingData) || (shiftedDirty & 0x180) == 256) | composerImpl.changedInstance(onToggleInfo)
                    | composerImpl.changed(isCompact);
            Object o7 = composerImpl.rememberedValue();
            // The card state is rebuilt only when channels, teaser, live show, onPlay, isLoading,
            // tracking, onToggleInfo or isCompact change.
            if (stateChanged || o7 == empty) {
                LiveCardHeader header;
                // With two or more channels the header gets a channel-switch callback built on
                // onToggleInfo and the loading flag; with one channel or none it shows only the
                // title.
                if (channels.size() > 1) {
                    ChannelSwitchLambda onSwitchChannel = new ChannelSwitchLambda(onToggleInfo, (byte) 25);
                    header = new SwitchableLiveCardHeader(title, onSwitchChannel, isLoading);
                } else {
                    header = new StaticLiveCardHeader(title);
                }
                LiveCardAction secondaryAction = HiddenLiveCardAction.INSTANCE;
                LiveCardAction primaryAction;
                // Compact cards always play through PlayingLiveCardAction; otherwise the action is
                // clickable only when the teaser has playback info, and hidden when it does not.
                if (isCompact) {
                    PlayActionLambda playAction = new PlayActionLambda(onPlay, trackingData, (byte) 15);
                    primaryAction = new PlayingLiveCardAction(playAction);
                } else {
                    PlaybackInfo playback = teaserData.playback;
                    if (playback != null) {
                        PlayerActionLambda playerAction = new PlayerActionLambda(onPlay, playback, trackingData, (byte) 0);
                        primaryAction = new ClickableLiveCardAction(playerAction);
                    } else {
                        primaryAction = secondaryAction;
                    }
                }
                // The secondary action stays hidden unless the teaser has a details action.
                if (teaserData.hasDetailsAction) {
                    TeaserActionCallbacks detailsAction = new TeaserActionCallbacks(onPlay, teaserData, trackingData, (byte) 23);
                    secondaryAction = new ClickableLiveCardAction(detailsAction);
                }
                Clip clip;
                LiveCardInfo info;
                // Card info comes from the live show's current clip; when there is no live show or
                // no clip, the card uses EmptyLiveCardInfo.
                if (liveShow != null && (clip = liveShow.currentClip) != null) {
                    ClipType clipType = clip.type;
                    String clipTitle = clip.title;
                    int[] switchMap = ClipTypeWhenMappings.$SwitchMap$de$ard$apps$functionality$shared$entities$ClipType;
                    // Only mapping 5 changes the text: a blank title is replaced by the subtitle
                    // and the description is appended after a newline, so a blank title with
                    // subtitle "A" and description "B" gives "A\nB"; any unmapped index calls
                    // Unreachable.fail and returns.
                    switch (switchMap[clipType.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                            break;
                        case 5:
                            {
                                if (StringsKt.isBlank(clipTitle)) {
                                    clipTitle = clip.subtitle;
                                }
                                String description = clip.description;
                                clipTitle = clipTitle + "\n" + description;
                                break;
                            }
                        default:
                            Unreachable.fail();
                            return;
                    }
                    int iconRes;
                    // Mappings 1 to 5 use the wave icon; 6, 7 and 8 use the news, traffic and
                    // weather icons.
                    switch (switchMap[clipType.ordinal()]) {
                        case 1:
                            iconRes = R.drawable.ic_wave;
                            break;
                        case 2:
                            iconRes = R.drawable.ic_wave;
                            break;
                        case 3:
                            iconRes = R.drawable.ic_wave;
                            break;
                        case 4:
                            iconRes = R.drawable.ic_wave;
                            break;
                        case 5:
                            iconRes = R.drawable.ic_wave;
                            break;
                        case 6:
                            iconRes = R.drawable.ic_news;
                            break;
                        case 7:
                            iconRes = R.drawable.ic_traffic;
                            break;
                        case 8:
                            iconRes = R.drawable.ic_weather;
                            break;
                        default:
                            Unreachable.fail();
                            return;
                    }
                    info = new ClipLiveCardInfo(clipTitle, iconRes);
                } else {
                    info = EmptyLiveCardInfo.INSTANCE;
                }
                LiveCardState cardState = new LiveCardState(header, primaryAction, secondaryAction, info);
                composerImpl.updateRememberedValue(cardState);
                o7 = cardState;
            }
            LiveCardState cardState = (LiveCardState) o7;
            LiveShow value1 = (LiveShow) liveShowState.getValue();
            String imageUrl;
            // The live show's image is preferred, and the teaser image URL is used when there is
            // no live show or it has no image.
            if (value1 == null || (imageUrl = value1.imageUrl) == null) {
                imageUrl = image.url;
            }
            // A live show forces a square image; otherwise the ratio is mapped from the teaser
            // image's aspect ratio.
            AspectRatio ratio = (LiveShow) liveShowState.getValue() != null ? AspectRatio.SQUARE : AspectRatioMapper.toAspectRatio(image.aspectRatio);
            LiveShow value2 = (LiveShow) liveShowState.getValue();
            if (value2 != null) {
                // The live show's title replaces the teaser title, and subtitle, start and end are
                // null without a live show.
                title = value2.title;
            }
            LiveShow value3 = (LiveShow) liveShowState.getValue();
            String subtitle = value3 != null ? value3.subtitle : null;
            LiveShow value4 = (LiveShow) liveShowState.getValue();
            Instant start = value4 != null ? value4.start : null;
            LiveShow value5 = (LiveShow) liveShowState.getValue();
            Instant end = value5 != null ? value5.end : null;
            boolean favorite = (Boolean) isFavorite.getValue();
            TeaserItemStatus status = (TeaserItemStatus) favoriteItem.getValue();
            boolean publisherLive = (Boolean) isPublisherLive.getValue();
            // The click callback is rebuilt when the navigator, teaser, publisher id or tracking
            // data changes; trackingBits equal 256 only when tracking was found changed.
            boolean clickChanged = navigatorBits == 2048 | composerImpl.changedInstance(teaserData) | composerImpl.changed(s) | trackingBits == 256;
            Object o8 = composerImpl.rememberedValue();
            if (clickChanged || o8 == empty) {
                TeaserCallbacks onClickCallback = new TeaserCallbacks(navigator, teaserData, s, trackingData, (byte) 5);
                composerImpl.updateRememberedValue(onClickCallback);
                o8 = onClickCallback;
            }
            Function0 onClick = (Function0) o8;
            boolean actionChanged = navigatorBits == 2048 | composerImpl.changedInstance(teaserData) | trackingBits == 256;
            Object o9 = composerImpl.rememberedValue();
            if (actionChanged || o9 == empty) {
                o9 = new TeaserActionCallbacks(navigator, teaserData, trackingData, (byte) 22);
                composerImpl.updateRememberedValue(o9);
            }
            Function0 onAction = (Function0) o9;
            // The favourite callback also depends on the isFavorite state object, since it is
            // passed into the callback.
            boolean favoriteChanged = composerImpl.changedInstance(teaserData) | navigatorBits == 2048 | composerImpl.changed(isFavorite) | trackingBits == 256;
            Object o10 = composerImpl.rememberedValue();
            if (favoriteChanged || o10 == empty) {
                TeaserCallbacks onFavoriteCallback = new TeaserCallbacks(teaserData, navigator, trackingData, isFavorite, (byte) 6);
                composerImpl.updateRememberedValue(onFavoriteCallback);
                o10 = onFavoriteCallback;
            }
            // The modifier's slot is moved to the position the card expects: the changed value
            // 8388608 >> 12 gives 2048.
            LiveTeaserCards.LiveTeaserCard(cardState, imageUrl, ratio, start, end, title, subtitle, onClick, favorite, onAction, status, publisherLive, (Function0) o10, modifier,
                    composerImpl, 0, n2 >> 12 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda passes the original n, not n2.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainTeaserLiveCardRestart(pillContentState, teaserData, trackingData, navigator, isLoading, onToggleInfo, isCompact, modifier, n));
        }
    }

    /**
     * Lays out the labels as a lazy row centred with the label gap token; the item content lambda
     * is remembered and rebuilt only when the list, click callback or tracking data changes.
     */
    public static final void TeaserLabelRow(List list, UiTeaserTrackingData uiTeaserTrackingData, ValueCallback onLabelSelected, ValueCallback onLabelClick, Settings3 settings3, Modifier modifier, Composer composer, int n) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1126800215);
        int n2 = n | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(uiTeaserTrackingData) ? 32 : 16) | (composerImpl.changedInstance(onLabelClick) ? 2048 : 1024)
                | (composerImpl.changed(settings3) ? 16384 : 8192);
        int none = 0;
        if (composerImpl.shouldExecute((0x12493 & n2) != 74898, n2 & 1)) {
            float spacing = DesignTokenResolver.spacingValue(LabelSpacingTokens.GAP, composerImpl);
            AlignmentHorizontal alignment = FieldSetRegistry.HORIZONTAL_CENTER;
            ArrangementSpacing arrangement = new ArrangementSpacing(spacing, true, new SuccessListener(alignment, (byte) 2));
            // Each term is 1 only when its slot reads changed: 4 for the list, 2048 for
            // onLabelClick and 32 for tracking.
            int inputsChanged = ((n2 & 0xe) != 4 ? 0 : 1) | ((n2 & 0x1c00) == 2048 ? 1 : 0) | ((n2 & 0x70) == 32 ? 1 : none);
            Object o = composerImpl.rememberedValue();
            if (inputsChanged != 0 || o == Composer.Companion.getEmpty()) {
                DispatchLambda2 rowContent = new DispatchLambda2(list, onLabelClick, uiTeaserTrackingData, onLabelSelected, (byte) 4);
                composerImpl.updateRememberedValue(rowContent);
                o = rowContent;
            }
            // The settings3 slot is shifted into the lazy row's third slot: 16384 >> 6 gives 256.
            ListUtils.lazyRow(modifier, null, settings3, arrangement, null, null, false, null, (ValueCallback) o, composerImpl, n2 >> 6 & 0x380 | 6, 490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaSlot(list, uiTeaserTrackingData, onLabelSelected, onLabelClick, settings3, modifier, n, (byte) 4));
        }
    }

    /**
     * Chooses at most one sheet: the info sheet when showInfo is true, otherwise the content sheet
     * when sheetContent is not null, and nothing in the remaining case.
     */
    public static final void MainTeaserSheets(boolean showInfo, SheetContent sheetContent, PermanentLivestreamState teaserState, TeaserItem2 teaserData, UiTeaserTrackingData uiTeaserTrackingData, ContentPadding contentPadding, PageRepository pageRepository, Function0 onDismissInfo, Function0 onDismissSheet, ValueCallback onPlay,
            Composer composer, int n) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(122088584);
        int n2 = n | (composerImpl.changed(showInfo) ? 4 : 2) | (composerImpl.changed(sheetContent) ? 32 : 16) | (composerImpl.changedInstance(teaserState) ? 256 : 128) | (composerImpl.changedInstance(teaserData) ? 2048 : 1024)
                | (composerImpl.changed(uiTeaserTrackingData) ? 16384 : 8192) | (composerImpl.changedInstance(contentPadding) ? 131072 : 65536) | (composerImpl.changed(pageRepository) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onPlay) ? 536870912 : 268435456);
        if (composerImpl.shouldExecute((0x12492493 & n2) != 306783378, n2 & 1)) {
            // The info sheet takes precedence, so any non-null sheet content waits until the info
            // flag is false again.
            if (showInfo) {
                composerImpl.startReplaceGroup(-695771044);
                BottomSheetHost.show(onDismissInfo, null, null, ComposableLambdaKt.rememberComposableLambda(1113298796, true, new LiveInfoSheetContent(teaserData, teaserState, onPlay, contentPadding, pageRepository, onDismissInfo), composerImpl, 54), composerImpl, 3078, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-694684432);
                if (sheetContent == null) {
                    composerImpl.startReplaceGroup(-694684433);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-694684432);
                    UiTeaserTrackingData emptyTracking = UiTeaserTrackingData.EMPTY;
                    // Change bits are moved into LiveContentSheet's slots: a changed teaser 2048
                    // >> 6 gives 32, tracking 16384 >> 6 gives 256, and onPlay 536870912 >> 15
                    // gives 16384; sheetContent's slot is left at 0 so the callee compares it
                    // itself.
                    LiveContentSheet(sheetContent, teaserData, uiTeaserTrackingData, onDismissSheet, onPlay, composerImpl, n2 >> 6 & 0x3f0 | 0xc00 | n2 >> 15 & 0xe000);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart with the same arguments and the original n, as the other composables
        // here do.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainTeaserSheetsRestart(showInfo, sheetContent, teaserState, teaserData, uiTeaserTrackingData, contentPadding, pageRepository, onDismissInfo, onDismissSheet, onPlay, n));
        }
    }
}

package de.dradefen.apps.ui.page.mobile.widget;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget.LoopStreamWidgetKt;
import de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget.MainPermanentLivestreamTeaserWidgetContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.WidgetReferenceModel;
import unnamed.WidgetTrackingContext;
import unnamed.DoubleBits;
import unnamed.ComposeContentLambda;
import unnamed.AppLoggers;
import unnamed.ContentWidget;
import unnamed.Section;
import kotlin.jvm.internal.Reflection;
import unnamed.NavigationLambda;
import unnamed.PlaylistTeaserLike;
import unnamed.TeaserInteractor;
import unnamed.ComposeLambdaWithContent;
import kotlin.collections.CollectionsKt;
import unnamed.LogChannel;
import unnamed.ComposeLambda1;
import kotlin.reflect.KClass;
import unnamed.SectionContentKt;
import unnamed.TeaserListWidget;
import unnamed.ComposeLambda3;
import de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget.LoopStreamWidget;
import unnamed.FavoriteWidget;
import unnamed.QueryFilterFunction;
import unnamed.FavoriteLoopstreamWidget;
import unnamed.Unreachable;
import unnamed.UiUtils;
import unnamed.ComposeLambda4;
import unnamed.AnimatedShapeState;
import unnamed.PageTrackingContext;
import unnamed.TeaserGroupWidget;
import unnamed.UiTeaserTrackingData;
import unnamed.LazyTeaserWidget;
import unnamed.SectionList;
import unnamed.MainPermanentLivestreamWidget;
import unnamed.ContentPadding;
import unnamed.TeaserRowWidget;
import androidx.compose.foundation.layout.SizeKt;
import androidx.paging.compose.LazyPagingItems;
import unnamed.Settings3;
import unnamed.DefaultPermanentLivestreamTeaser;
import unnamed.TeaserItem;
import unnamed.PromotionMessage;
import unnamed.ComposeLambda8;
import unnamed.PublisherFooterWidget;
import unnamed.SharedUiUtils;
import unnamed.ContentSectionWidget;
import unnamed.ComposeLambdaWrapper;
import unnamed.ContentLambda5;
import androidx.compose.ui.Modifier;
import unnamed.RecentSwiperClientWidget;
import unnamed.SquareGridTeaserWidget;
import unnamed.TeaserLambda;
import unnamed.TeaserRenderer;
import unnamed.TeaserSliderWidget;
import unnamed.TeaserItem2;
import unnamed.ProgramListWidget;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.text.StringsKt;
import unnamed.Logger3;
import unnamed.TeaserGridWidget;
import unnamed.DoubleUtils;
import unnamed.LazySectionData;
import unnamed.ComposeContentLambda5;
import unnamed.DefaultSectionStyle;

/**
 * Maps each Section subtype onto items of a LazyListScope; holds no state beyond the
 * untitled-type list.
 */
public abstract class WidgetKt {

    // Widget types whose section title is not rendered as a separate header item.
    public static final List untitledWidgetTypes;

    static {
        untitledWidgetTypes = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(LoopStreamWidget.class), Reflection.getOrCreateKotlinClass(FavoriteLoopstreamWidget.class), Reflection.getOrCreateKotlinClass(MainPermanentLivestreamWidget.class), Reflection.getOrCreateKotlinClass(PublisherFooterWidget.class)});
    }

    /**
     * Builds the leading slot from the teaser list. If no teaser comes back, the shared
     * EMPTY_LAMBDA is returned instead, so callers always receive a non-null slot, even for an
     * empty list.
     */
    public static final ComposableLambdaImpl firstItemSlot(List teasers) {
        PlaylistTeaserLike teaser = (PlaylistTeaserLike) CollectionsKt.firstOrNull(teasers);
        if (teaser != null) {
            TeaserLambda lambda = new TeaserLambda(teaser, (byte) 11);
            return new ComposableLambdaImpl(-859146765, true, lambda);
        }
        return DoubleBits.EMPTY_LAMBDA;
    }

    public static final void renderWidget(LazyListScope renderWidget, Section section, int index, boolean addSpacing, AnimatedShapeState lazyModifier, TeaserInteractor navigator, boolean isPermanentLive, PageTrackingContext pageRepository, LazyPagingItems swipeItems) {
        // The getClass() calls act as null checks and throw NullPointerException at entry.
        // swipeItems is not checked because null is a valid value: it selects the non-swipe branch
        // of each widget.
        renderWidget.getClass();
        section.getClass();
        lazyModifier.getClass();
        navigator.getClass();
        pageRepository.getClass();
        WidgetTrackingContext sortOrder = section.getSortOrder();
        // Padding depends on both the section's sort order and its position, so the same widget
        // can be padded differently at different indexes.
        ContentPadding padding = new ContentPadding(sortOrder, index);
        // These types render their own heading inside their content, so the generic title item is
        // left out for them.
        boolean isUntitled = untitledWidgetTypes.contains(Reflection.getOrCreateKotlinClass(section.getClass()));
        Modifier.Companion modifier = Modifier.Companion;
        if (!isUntitled) {
            String title = section.getTitle();
            // A titled type with a null title gets no header item, only its content.
            if (title != null) {
                renderTitle(renderWidget, title, DoubleUtils.applyPadding(SizeKt.fillMaxWidth(modifier, 1.0F), lazyModifier.getShape()));
            }
        }
        // Stays false for every type except an empty RecentSwiperClientWidget, which sets it after
        // the dispatch below.
        boolean addNavAction = false;
        if (section instanceof TeaserListWidget) {
            // With a swipe source, items come from swipeItems and the section's own teasers only
            // supply the first slot. Without one, the section itself is the item source.
            if (swipeItems != null) {
                TeaserListWidget teaserList = (TeaserListWidget) section;
                String id = teaserList.id;
                List teasers = teaserList.teasers;
                UiUtils.renderItemsWithHeader(renderWidget, id, lazyModifier, swipeItems, padding, pageRepository, navigator, 1, firstItemSlot(teasers));
            } else {
                UiUtils.renderItems(renderWidget, lazyModifier, (LazySectionData) section, padding, pageRepository, navigator, 1);
            }
        } else if (section instanceof LoopStreamWidget) {
            LoopStreamWidget loopStreamWidget = (LoopStreamWidget) section;
            String str = loopStreamWidget.title;
            ArrayList arrayList = loopStreamWidget.teasers;
            // Converts each livestream teaser into a TeaserItem in list order, so the loop-stream
            // renderer sees one item type for both loop-stream widgets.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DefaultPermanentLivestreamTeaser defaultPermanentLivestreamTeaser = (DefaultPermanentLivestreamTeaser) it.next();
                arrayList2.add(new TeaserItem(defaultPermanentLivestreamTeaser.assetId, defaultPermanentLivestreamTeaser.title, defaultPermanentLivestreamTeaser.image, defaultPermanentLivestreamTeaser.tracking));
            }
            LoopStreamWidgetKt.showLoopStreamItems(renderWidget, str, arrayList2, navigator, padding, pageRepository, lazyModifier.getShape());
        } else if (section instanceof FavoriteLoopstreamWidget) {
            FavoriteLoopstreamWidget favoriteLoopstreamWidget = (FavoriteLoopstreamWidget) section;
            String str2 = favoriteLoopstreamWidget.title;
            Iterable iterable = favoriteLoopstreamWidget.teasers;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                FavoriteWidget favoriteWidget = (FavoriteWidget) obj;
                arrayList3.add(new TeaserItem(favoriteWidget.id, favoriteWidget.title, favoriteWidget.image, favoriteWidget.tracking));
            }
            LoopStreamWidgetKt.showLoopStreamItems(renderWidget, str2, arrayList3, navigator, padding, pageRepository, lazyModifier.getShape());
        } else if (section instanceof TeaserGroupWidget) {
            List teasers2 = ((TeaserGroupWidget) section).teasers;
            // A group with exactly one teaser becomes a single standalone item. An empty group
            // falls through to the row renderer with no teasers.
            if (teasers2.size() == 1) {
                ComposeContentLambda lambda = new ComposeContentLambda((PlaylistTeaserLike) teasers2.get(0), padding, pageRepository, navigator, lazyModifier, (byte) 15);
                renderWidget.item(null, null, new ComposableLambdaImpl(1236487390, true, lambda));
            } else {
                Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
                TeaserRenderer.renderTeaserRow(renderWidget, teasers2, lazyModifier.getShape(), padding, pageRepository, navigator, lazyModifier.getEndOffset(), modifier2, false);
            }
        } else if (section instanceof LazyTeaserWidget) {
            if (swipeItems != null) {
                LazyTeaserWidget teaserWidget = (LazyTeaserWidget) section;
                // Same split as TeaserListWidget, but 2 is passed where the list widget passes 1.
                UiUtils.renderItemsWithHeader(renderWidget, teaserWidget.id, lazyModifier, swipeItems, padding, pageRepository, navigator, 2, firstItemSlot(teaserWidget.teasers));
            } else {
                UiUtils.renderItems(renderWidget, lazyModifier, (LazySectionData) section, padding, pageRepository, navigator, 2);
            }
        } else if (section instanceof SectionList) {
            SectionList sectionList = (SectionList) section;
            if (swipeItems != null) {
                // The nested sections go through the default section style. With a swipe source,
                // only the first section feeds the first slot.
                SectionContentKt.renderContent(renderWidget, DefaultSectionStyle.INSTANCE, lazyModifier.getShape(), swipeItems, padding, pageRepository, navigator, firstItemSlot(sectionList.sections));
            } else {
                SectionContentKt.addListItems(renderWidget, DefaultSectionStyle.INSTANCE, lazyModifier.getShape(), sectionList.sections, padding, pageRepository, navigator);
            }
        } else if (section instanceof MainPermanentLivestreamWidget) {
            MainPermanentLivestreamWidget widget = (MainPermanentLivestreamWidget) section;
            TeaserItem2 item = widget.teaserItem;
            // Without a teaser item nothing is added for this widget. No header is added either,
            // since this type is in the untitled list.
            if (item != null) {
                UiTeaserTrackingData trackingData = new UiTeaserTrackingData(item.trackingMap, sortOrder, pageRepository, index, 0);
                MainPermanentLivestreamTeaserWidgetContent content = new MainPermanentLivestreamTeaserWidgetContent(widget, item, trackingData, padding, pageRepository, navigator, lazyModifier, isPermanentLive);
                renderWidget.item(null, null, new ComposableLambdaImpl(168560114, true, content));
            }
        } else if (section instanceof PromotionMessage) {
            if (swipeItems != null) {
                Modifier modifier3 = SizeKt.fillMaxWidth(modifier, 1.0F);
                Settings3 settings = lazyModifier.getShape();
                // Only the first promotion teaser is used for the leading slot. The remaining
                // items come from swipeItems.
                ComposableLambdaImpl firstSlot = firstItemSlot(((PromotionMessage) section).teasers);
                settings.getClass();
                modifier3.getClass();
                ComposeLambdaWithContent lambda2 = new ComposeLambdaWithContent(modifier3, swipeItems, settings, firstSlot, padding, pageRepository, navigator);
                renderWidget.item(null, null, new ComposableLambdaImpl(921662351, true, lambda2));
            } else {
                Modifier modifier4 = SizeKt.fillMaxWidth(modifier, 1.0F);
                Settings3 settings2 = lazyModifier.getShape();
                List teasers3 = ((PromotionMessage) section).teasers;
                settings2.getClass();
                modifier4.getClass();
                ComposeLambdaWrapper lambda3 = new ComposeLambdaWrapper(modifier4, teasers3, settings2, padding, pageRepository, navigator, (byte) 3);
                renderWidget.item(null, null, new ComposableLambdaImpl(1025060694, true, lambda3));
            }
        } else if (section instanceof PublisherFooterWidget) {
            PublisherFooterWidget widget2 = (PublisherFooterWidget) section;
            String id2 = widget2.id;
            Settings3 settings3 = lazyModifier.getShape();
            ComposeLambda1 headerLambda = new ComposeLambda1((byte) 0, pageRepository, navigator, padding);
            NavigationLambda navLambda = new NavigationLambda(navigator, padding, pageRepository, (byte) 5);
            ComposeLambda1 contactHeaderLambda = new ComposeLambda1((byte) 1, pageRepository, navigator, padding);
            settings3.getClass();
            // A blank id is passed as null, not as an empty or whitespace string.
            String title2 = StringsKt.isBlank(id2) ? null : id2;
            ComposeLambda4 lambda4 = new ComposeLambda4(settings3, widget2, (byte) 17);
            // Footer parts are added in a fixed order: header, contacts, socials, then the
            // navigation part. Each part is followed by its own requestRefresh call.
            renderWidget.item(title2, null, new ComposableLambdaImpl(453385566, true, lambda4));
            SharedUiUtils.requestRefresh(renderWidget);
            List contacts = widget2.contacts;
            // An empty contact list is treated like a missing one, so no contact items and no
            // extra refresh call are added.
            if (contacts.isEmpty()) {
                contacts = null;
            }
            if (contacts != null) {
                int size = contacts.size();
                QueryFilterFunction filter = new QueryFilterFunction(contacts, (byte) 17);
                ComposeLambda3 lambda5 = new ComposeLambda3(contacts, settings3, contactHeaderLambda, (byte) 2);
                // Adds one lazy item per contact. The count and the filter both come from the same
                // contacts list, so they stay in step.
                renderWidget.items(size, null, filter, new ComposableLambdaImpl(802480018, true, lambda5));
                SharedUiUtils.requestRefresh(renderWidget);
            }
            Collection socialLinks = widget2.socials;
            // Empty social links are skipped the same way as empty contacts. All socials go into
            // one item rather than one item per link.
            if (socialLinks.isEmpty()) {
                socialLinks = null;
            }
            if (socialLinks != null) {
                ContentLambda5 lambda6 = new ContentLambda5(socialLinks, settings3, headerLambda, (byte) 17);
                renderWidget.item(null, null, new ComposableLambdaImpl(-1192516222, true, lambda6));
                SharedUiUtils.requestRefresh(renderWidget);
            }
            // The navigation part is always added, even when both contacts and socials are empty.
            ComposeLambda4 lambda7 = new ComposeLambda4(settings3, navLambda, (byte) 18);
            renderWidget.item(null, null, new ComposableLambdaImpl(-1465167659, true, lambda7));
            SharedUiUtils.requestRefresh(renderWidget);
        } else if (section instanceof ContentSectionWidget) {
            ContentSectionWidget contentWidget = (ContentSectionWidget) section;
            // Navigation for content items goes through the navigator given to this call.
            WidgetKt$widget$12 navigationAction = new WidgetKt$widget$12(navigator);
            Settings3 settings4 = lazyModifier.getShape();
            settings4.getClass();
            ComposeContentLambda5 content2 = new ComposeContentLambda5(contentWidget, navigationAction, settings4, modifier);
            renderWidget.item(null, null, new ComposableLambdaImpl(1311938793, true, content2));
        } else if (section instanceof RecentSwiperClientWidget) {
            Modifier modifier5 = SizeKt.fillMaxWidth(modifier, 1.0F);
            Settings3 settings5 = lazyModifier.getShape();
            TeaserRenderer.renderTeaserRow(renderWidget, ((RecentSwiperClientWidget) section).teasers, settings5, padding, pageRepository, navigator, lazyModifier.getEndOffset(), modifier5, false);
        } else if (section instanceof SquareGridTeaserWidget) {
            if (swipeItems != null) {
                SquareGridTeaserWidget squareGridTeaserWidget = (SquareGridTeaserWidget) section;
                UiUtils.renderItemsWithHeader(renderWidget, squareGridTeaserWidget.id, lazyModifier, swipeItems, padding, pageRepository, navigator, 1, firstItemSlot(squareGridTeaserWidget.teasers));
            } else {
                UiUtils.renderItems(renderWidget, lazyModifier, (LazySectionData) section, padding, pageRepository, navigator, 1);
            }
        } else if (section instanceof TeaserSliderWidget) {
            if (swipeItems != null) {
                TeaserSliderWidget sliderWidget = (TeaserSliderWidget) section;
                // With a swipe source the slider is shown as a grid fed by swipeItems. Without one
                // it falls back to a row, passing true where group and recent rows pass false.
                ComposableLambdaImpl firstContent = firstItemSlot(sliderWidget.teasers);
                Modifier modifier6 = SizeKt.fillMaxWidth(modifier, 1.0F);
                TeaserRenderer.renderTeaserGrid(renderWidget, swipeItems, lazyModifier.getShape(), padding, pageRepository, navigator, lazyModifier.getEndOffset(), firstContent, modifier6);
            } else {
                Modifier modifier7 = SizeKt.fillMaxWidth(modifier, 1.0F);
                Settings3 settings6 = lazyModifier.getShape();
                TeaserRenderer.renderTeaserRow(renderWidget, ((TeaserSliderWidget) section).teasers, settings6, padding, pageRepository, navigator, lazyModifier.getEndOffset(), modifier7, true);
            }
        } else if (section instanceof ProgramListWidget) {
            if (swipeItems != null) {
                Modifier modifier8 = SizeKt.fillMaxWidth(modifier, 1.0F);
                ComposableLambdaImpl firstContent2 = firstItemSlot(((ProgramListWidget) section).teasers);
                Settings3 settings7 = lazyModifier.getShape();
                settings7.getClass();
                modifier8.getClass();
                ComposeLambdaWithContent lambda8 = new ComposeLambdaWithContent(swipeItems, modifier8, settings7, firstContent2, padding, pageRepository, navigator);
                renderWidget.item(null, null, new ComposableLambdaImpl(-1394815936, true, lambda8));
            } else {
                Modifier modifier9 = SizeKt.fillMaxWidth(modifier, 1.0F);
                ArrayList teasers4 = ((ProgramListWidget) section).teasers;
                Settings3 settings8 = lazyModifier.getShape();
                settings8.getClass();
                modifier9.getClass();
                ComposeLambdaWrapper lambda9 = new ComposeLambdaWrapper(teasers4, modifier9, settings8, padding, pageRepository, navigator, (byte) 1);
                renderWidget.item(null, null, new ComposableLambdaImpl(-1537606727, true, lambda9));
            }
        } else if (section instanceof TeaserGridWidget) {
            if (swipeItems != null) {
                // Same grid-or-row fallback as TeaserSliderWidget.
                ComposableLambdaImpl firstContent3 = firstItemSlot(((TeaserGridWidget) section).teasers);
                Modifier modifier10 = SizeKt.fillMaxWidth(modifier, 1.0F);
                TeaserRenderer.renderTeaserGrid(renderWidget, swipeItems, lazyModifier.getShape(), padding, pageRepository, navigator, lazyModifier.getEndOffset(), firstContent3, modifier10);
            } else {
                Modifier modifier11 = SizeKt.fillMaxWidth(modifier, 1.0F);
                Settings3 settings9 = lazyModifier.getShape();
                TeaserRenderer.renderTeaserRow(renderWidget, ((TeaserGridWidget) section).teasers, settings9, padding, pageRepository, navigator, lazyModifier.getEndOffset(), modifier11, true);
            }
        } else if (section instanceof TeaserRowWidget) {
            if (swipeItems != null) {
                Modifier modifier12 = SizeKt.fillMaxWidth(modifier, 1.0F);
                Settings3 settings10 = lazyModifier.getShape();
                ComposableLambdaImpl firstContent4 = firstItemSlot(((TeaserRowWidget) section).teasers);
                settings10.getClass();
                modifier12.getClass();
                ComposeLambdaWithContent content3 = new ComposeLambdaWithContent(swipeItems, settings10, modifier12, firstContent4, padding, pageRepository, navigator);
                renderWidget.item(null, null, new ComposableLambdaImpl(1666297636, true, content3));
            } else {
                Modifier modifier13 = SizeKt.fillMaxWidth(modifier, 1.0F);
                Settings3 settings11 = lazyModifier.getShape();
                List teasers5 = ((TeaserRowWidget) section).teasers;
                ComposeLambda8 lambda10 = new ComposeLambda8(teasers5, lazyModifier.getEndOffset(), settings11, modifier13, padding, pageRepository, navigator);
                renderWidget.item(null, null, new ComposableLambdaImpl(-713408087, true, lambda10));
            }
        } else if (section instanceof WidgetReferenceModel) {
            // Reference models are logged at debug level and render no items. The message includes
            // the section and its index.
            LogChannel appLoggers = AppLoggers.DEFAULT;
            String str3 = "Unknown widget type " + section + " encountered at index " + index;
            Logger3.debug(appLoggers, str3, false, null, 30);
        } else if (section instanceof ContentWidget) {
            if (swipeItems != null) {
                // Follows the same swipe / non-swipe split as the teaser list types.
                ContentWidget contentWidget2 = (ContentWidget) section;
                UiUtils.renderItemsWithHeader(renderWidget, contentWidget2.id, lazyModifier, swipeItems, padding, pageRepository, navigator, 1, firstItemSlot(contentWidget2.teasers));
            } else {
                UiUtils.renderItems(renderWidget, lazyModifier, (LazySectionData) section, padding, pageRepository, navigator, 1);
            }
        } else {
            // Any Section subtype not matched above fails here, and the return skips the spacing
            // step. A new subtype must get its own branch before this else.
            Unreachable.fail();
            return;
        }
        // An empty RecentSwiperClientWidget still renders an empty row, but it skips the trailing
        // spacing step so no gap is left where nothing shows.
        if ((section instanceof RecentSwiperClientWidget) && ((RecentSwiperClientWidget) section).teasers.isEmpty()) {
            addNavAction = true;
        }
        // Trailing spacing runs only when the caller asks for it and the section is not an empty
        // recent row. It also runs for sections that rendered nothing, such as a
        // MainPermanentLivestreamWidget without a teaser item or a WidgetReferenceModel.
        if (addSpacing && !addNavAction) {
            SharedUiUtils.requestRefresh(renderWidget);
        }
    }

    /**
     * When bit 128 of i is set, swipeItems is ignored and null is passed. isPermanentLive is
     * always false on this path.
     */
    public static void renderWidgetSimple(LazyListScope containerScope, Section widget, int index, boolean addSpacing, AnimatedShapeState lazyModifier, TeaserInteractor navigator, PageTrackingContext pageRepository, LazyPagingItems swipeItems, int i) {
        renderWidget(containerScope, widget, index, addSpacing, lazyModifier, navigator, false, pageRepository, (i & 128) != 0 ? null : swipeItems);
    }

    /**
     * Adds the title as one standalone item ahead of the widget's own items. All three arguments
     * must be non-null.
     */
    public static final void renderTitle(LazyListScope scope, String title, Modifier modifier) {
        scope.getClass();
        title.getClass();
        modifier.getClass();
        ComposeLambda4 lambda = new ComposeLambda4(title, modifier, (byte) 24);
        scope.item(null, null, new ComposableLambdaImpl(247607906, true, lambda));
    }
}

/*
 * Turns one page section into entries of a Compose lazy list, choosing the layout by the section's
 * runtime type. renderWidget first adds a title entry when the type allows one, then runs the
 * branch for that type, and finally may call WidgetRenderers.requestRefresh. Branches that support
 * paging check whether LazyPagingItems were passed: if so, they hand those items to a paged
 * renderer together with a leading slot built by firstItemSlot; if not, they render the section's
 * own static teaser list. renderWidgetSimple and renderTitle are thin entry points around this
 * path, and the only shared state is the fixed untitledWidgetTypes list.
 */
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
import unnamed.WidgetRenderers;
import unnamed.DefaultSectionStyle;
import unnamed.FirstTeaserSlot;
import unnamed.StageTeaserItem;
import unnamed.PanoramaRow;
import unnamed.ButtonTeaserColumn;
import unnamed.MultiRowTeasers;
import unnamed.SectionTitle;
import unnamed.FooterLinkAction;
import unnamed.FooterNavigationAction;
import unnamed.PublisherFooterHeader;
import unnamed.FooterContactType;
import unnamed.PublisherFooterContact;
import unnamed.PublisherFooterSocials;
import unnamed.PublisherFooterNavigation;
import unnamed.WidgetNavigationAction;
import unnamed.ButtonTeaserSection;
import unnamed.AppLoggers;
import unnamed.GridButtonTeaserWidget;
import unnamed.Section;
import kotlin.jvm.internal.Reflection;
import unnamed.PlaylistTeaserLike;
import unnamed.TeaserInteractor;
import unnamed.ComposeLambdaWithContent;
import kotlin.collections.CollectionsKt;
import unnamed.LogChannel;
import kotlin.reflect.KClass;
import unnamed.ListButtonTeaserWidget;
import unnamed.CarouselSwiperTeaserWidget;
import unnamed.FavoriteWidget;
import unnamed.FavoriteLoopstreamWidget;
import unnamed.Unreachable;
import unnamed.AnimatedShapeState;
import unnamed.PageTrackingContext;
import unnamed.StageTeaserWidget;
import unnamed.UiTeaserTrackingData;
import unnamed.FavoriteLivestreamWidget;
import unnamed.SectionList;
import unnamed.SquareGridTeaserWidget;
import unnamed.MainPermanentLivestreamWidget;
import unnamed.ContentPadding;
import unnamed.MultiRowSwiperTeaserWidget;
import androidx.compose.foundation.layout.SizeKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import unnamed.DefaultPermanentLivestreamTeaser;
import unnamed.TeaserItem;
import unnamed.PromotionMessage;
import unnamed.PublisherFooterWidget;
import unnamed.ButtonTeaserWidget;
import androidx.compose.ui.Modifier;
import unnamed.RecentSwiperClientWidget;
import unnamed.TeaserRenderer;
import unnamed.SwiperTeaserWidget;
import unnamed.MainPermanentLivestreamTeaser;
import unnamed.SwiperButtonTeaserWidget;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.text.StringsKt;
import unnamed.AppLogging;
import unnamed.WideGridTeaserWidget;

/**
 * Maps each Section subtype onto items of a LazyListScope; holds no state beyond the
 * untitled-type list.
 */
public abstract class WidgetKt {

    // Widget types whose section title is not rendered as a separate header item.
    public static final List untitledWidgetTypes;

    static {
        // Membership is tested against the exact runtime class of the section, because
        // renderWidget looks up the KClass of section.getClass(). A subclass of one of these four
        // types is therefore not matched, and it still gets a separate title entry.
        untitledWidgetTypes = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(CarouselSwiperTeaserWidget.class), Reflection.getOrCreateKotlinClass(FavoriteLoopstreamWidget.class), Reflection.getOrCreateKotlinClass(MainPermanentLivestreamWidget.class), Reflection.getOrCreateKotlinClass(PublisherFooterWidget.class)});
    }

    /**
     * Builds the leading slot used by every paged branch. CollectionsKt.firstOrNull returns null
     * for an empty list, so an empty list, or a list whose first element is null, yields the
     * shared WidgetRenderers.EMPTY_SLOT. A non-null first element must be a PlaylistTeaserLike or
     * the cast throws. Both results use the same composable key, so the slot's identity does not
     * change when the list goes from empty to non-empty.
     */
    public static final ComposableLambdaImpl firstItemSlot(List teasers) {
        PlaylistTeaserLike teaser = (PlaylistTeaserLike) CollectionsKt.firstOrNull(teasers);
        if (teaser != null) {
            FirstTeaserSlot lambda = new FirstTeaserSlot(teaser);
            return new ComposableLambdaImpl(-859146765, true, lambda);
        }
        return new ComposableLambdaImpl(-859146765, true, WidgetRenderers.EMPTY_SLOT);
    }

    /**
     * The getClass() calls below throw NullPointerException early for any null required argument;
     * only swipeItems may be null, and a null value selects the static rendering in each branch
     * that checks it. The instanceof chain is tested in order, so a section matching more than one
     * type is handled only by the first matching branch.
     */
    public static final void renderWidget(LazyListScope renderWidget, Section section, int index, boolean addSpacing, AnimatedShapeState lazyModifier, TeaserInteractor navigator, boolean isPermanentLive, PageTrackingContext pageRepository, LazyPagingItems swipeItems) {
        renderWidget.getClass();
        section.getClass();
        lazyModifier.getClass();
        navigator.getClass();
        pageRepository.getClass();
        WidgetTrackingContext sortOrder = section.getSortOrder();
        // This one ContentPadding, derived from the section's sort order and its index on the
        // page, is passed to nearly every renderer below, so all entries of a section share it.
        ContentPadding padding = new ContentPadding(sortOrder, index);
        boolean isUntitled = untitledWidgetTypes.contains(Reflection.getOrCreateKotlinClass(section.getClass()));
        Modifier.Companion modifier = Modifier.Companion;
        // A title entry is added only when the type is not in untitledWidgetTypes and getTitle()
        // is non-null. It is always emitted before the section's own entries and uses the shape
        // from lazyModifier as its padding.
        if (!isUntitled) {
            String title = section.getTitle();
            if (title != null) {
                renderTitle(renderWidget, title, PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), lazyModifier.getShape()));
            }
        }
        boolean addNavAction = false;
        // In paged mode the section id, the paging items and a slot holding the first static
        // teaser go to renderItemsWithHeader. In static mode the whole section goes to
        // renderItems. Both calls pass 1.
        if (section instanceof ListButtonTeaserWidget) {
            if (swipeItems != null) {
                ListButtonTeaserWidget teaserList = (ListButtonTeaserWidget) section;
                String id = teaserList.getId();
                List teasers = teaserList.getTeasers();
                WidgetRenderers.renderItemsWithHeader(renderWidget, id, lazyModifier, swipeItems, padding, pageRepository, navigator, 1, firstItemSlot(teasers));
            } else {
                WidgetRenderers.renderItems(renderWidget, lazyModifier, section, padding, pageRepository, navigator, 1);
            }
        } else if (section instanceof CarouselSwiperTeaserWidget) {
            CarouselSwiperTeaserWidget loopStreamWidget = (CarouselSwiperTeaserWidget) section;
            String title = loopStreamWidget.getTitle();
            List teasers = loopStreamWidget.getTeasers();
            // collectionSizeOrDefault pre-sizes the list from the source size, falling back to 10
            // when the source is not a Collection. Each teaser must be a
            // DefaultPermanentLivestreamTeaser; for example, three such teasers become three
            // TeaserItems built from asset id, title, image and tracking, in the same order.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(teasers, 10));
            Iterator it = teasers.iterator();
            while (it.hasNext()) {
                DefaultPermanentLivestreamTeaser defaultPermanentLivestreamTeaser = (DefaultPermanentLivestreamTeaser) it.next();
                items.add(new TeaserItem(defaultPermanentLivestreamTeaser.assetId, defaultPermanentLivestreamTeaser.title, defaultPermanentLivestreamTeaser.image, defaultPermanentLivestreamTeaser.tracking));
            }
            // This loop-stream branch ignores swipeItems and always renders the converted static
            // list.
            LoopStreamWidgetKt.showLoopStreamItems(renderWidget, title, items, navigator, padding, pageRepository, lazyModifier.getShape());
        } else if (section instanceof FavoriteLoopstreamWidget) {
            FavoriteLoopstreamWidget favoriteLoopstreamWidget = (FavoriteLoopstreamWidget) section;
            String title = favoriteLoopstreamWidget.getTitle();
            Iterable teasers = favoriteLoopstreamWidget.getTeasers();
            // Same conversion as the carousel branch, but the items come from FavoriteWidget
            // values and their getId() fills the first TeaserItem field. The result goes to the
            // same showLoopStreamItems call.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(teasers, 10));
            for (Object teaser : teasers) {
                FavoriteWidget favoriteWidget = (FavoriteWidget) teaser;
                items.add(new TeaserItem(favoriteWidget.getId(), favoriteWidget.getTitle(), favoriteWidget.image, favoriteWidget.getTracking()));
            }
            LoopStreamWidgetKt.showLoopStreamItems(renderWidget, title, items, navigator, padding, pageRepository, lazyModifier.getShape());
        } else if (section instanceof StageTeaserWidget) {
            List teasers = ((StageTeaserWidget) section).getTeasers();
            // Exactly one teaser becomes a single list entry built around that teaser. Zero or two
            // or more teasers take the row path instead, so an empty stage still reaches
            // renderTeaserRow. The row is given lazyModifier's end offset and false as its last
            // argument.
            if (teasers.size() == 1) {
                StageTeaserItem lambda = new StageTeaserItem((PlaylistTeaserLike) teasers.get(0), padding, pageRepository, navigator, lazyModifier);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1236487390, true, lambda));
            } else {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                TeaserRenderer.renderTeaserRow(renderWidget, teasers, lazyModifier.getShape(), padding, pageRepository, navigator, lazyModifier.getEndOffset(), fullWidth, false);
            }
        } else if (section instanceof FavoriteLivestreamWidget) {
            if (swipeItems != null) {
                FavoriteLivestreamWidget teaserWidget = (FavoriteLivestreamWidget) section;
                // Same split as ListButtonTeaserWidget, but 2 is passed where the list widget passes 1.
                WidgetRenderers.renderItemsWithHeader(renderWidget, teaserWidget.getId(), lazyModifier, swipeItems, padding, pageRepository, navigator, 2, firstItemSlot(teaserWidget.getTeasers()));
            } else {
                WidgetRenderers.renderItems(renderWidget, lazyModifier, section, padding, pageRepository, navigator, 2);
            }
        } else if (section instanceof SectionList) {
            SectionList sectionList = (SectionList) section;
            // The paged path uses renderContent with DefaultSectionStyle and a leading slot built
            // from the first element of sectionList.sections. The static path passes the whole
            // sections list to addListItems.
            if (swipeItems != null) {
                WidgetRenderers.renderContent(renderWidget, DefaultSectionStyle.INSTANCE, lazyModifier.getShape(), swipeItems, padding, pageRepository, navigator, firstItemSlot(sectionList.sections));
            } else {
                WidgetRenderers.addListItems(renderWidget, DefaultSectionStyle.INSTANCE, lazyModifier.getShape(), sectionList.sections, padding, pageRepository, navigator);
            }
        } else if (section instanceof MainPermanentLivestreamWidget) {
            MainPermanentLivestreamWidget widget = (MainPermanentLivestreamWidget) section;
            MainPermanentLivestreamTeaser item = widget.getTeaserItem();
            // When the section has no teaser item, this branch emits nothing, yet the trailing
            // requestRefresh step at the end of the method can still run.
            if (item != null) {
                // Tracking data combines the item's own tracking with the section sort order, the
                // page context and the section index; 0 is passed as the last value.
                // isPermanentLive is read only in this branch.
                UiTeaserTrackingData trackingData = new UiTeaserTrackingData(item.getTracking(), sortOrder, pageRepository, index, 0);
                MainPermanentLivestreamTeaserWidgetContent content = new MainPermanentLivestreamTeaserWidgetContent(widget, item, trackingData, padding, pageRepository, navigator, lazyModifier, isPermanentLive);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(168560114, true, content));
            }
        } else if (section instanceof PromotionMessage) {
            // Both paths emit one list entry at full width with lazyModifier's shape. The paged
            // path wraps the paging items and the first-teaser slot in ComposeLambdaWithContent,
            // while the static path wraps the teaser list in PanoramaRow.
            if (swipeItems != null) {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                PaddingValues settings = lazyModifier.getShape();
                ComposableLambdaImpl firstSlot = firstItemSlot(((PromotionMessage) section).getTeasers());
                settings.getClass();
                fullWidth.getClass();
                ComposeLambdaWithContent content = new ComposeLambdaWithContent(fullWidth, swipeItems, settings, firstSlot, padding, pageRepository, navigator);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(921662351, true, content));
            } else {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                PaddingValues settings = lazyModifier.getShape();
                List teasers = ((PromotionMessage) section).getTeasers();
                settings.getClass();
                fullWidth.getClass();
                PanoramaRow panoramaRow = new PanoramaRow(fullWidth, teasers, settings, padding, pageRepository, navigator);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1025060694, true, panoramaRow));
            }
        } else if (section instanceof PublisherFooterWidget) {
            // The footer is emitted in a fixed order: header, contacts, socials, navigation, with
            // requestRefresh after each part. The two FooterLinkAction instances differ only in
            // their first flag; 0 is given to the socials entry and 1 to the contact entries.
            PublisherFooterWidget footer = (PublisherFooterWidget) section;
            String id = footer.id;
            PaddingValues settings = lazyModifier.getShape();
            FooterLinkAction headerLambda = new FooterLinkAction((byte) 0, pageRepository, navigator, padding);
            FooterNavigationAction navLambda = new FooterNavigationAction(navigator, padding, pageRepository);
            FooterLinkAction contactHeaderLambda = new FooterLinkAction((byte) 1, pageRepository, navigator, padding);
            settings.getClass();
            // A blank id gives the header entry a null key. Otherwise the id becomes its lazy-list
            // key, and lazy-list keys must be unique within one list.
            String title = StringsKt.isBlank(id) ? null : id;
            PublisherFooterHeader header = new PublisherFooterHeader(settings, footer);
            renderWidget.item(title, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(453385566, true, header));
            WidgetRenderers.requestRefresh(renderWidget);
            List contacts = footer.contacts;
            // An empty list is turned into null so that the following null check skips the contact
            // entries and their requestRefresh call. The socials list below is handled the same
            // way.
            if (contacts.isEmpty()) {
                contacts = null;
            }
            if (contacts != null) {
                int size = contacts.size();
                FooterContactType filter = new FooterContactType(contacts);
                PublisherFooterContact contactItems = new PublisherFooterContact(contacts, settings, contactHeaderLambda);
                // One entry per contact is added in a single items call with no keys, and
                // FooterContactType, built from the same list, is passed in the content-type
                // position. For example, two contacts give two entries followed by one
                // requestRefresh call.
                renderWidget.items(size, null, filter, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, contactItems));
                WidgetRenderers.requestRefresh(renderWidget);
            }
            Collection socialLinks = footer.socials;
            if (socialLinks.isEmpty()) {
                socialLinks = null;
            }
            if (socialLinks != null) {
                PublisherFooterSocials socials = new PublisherFooterSocials(socialLinks, settings, headerLambda);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1192516222, true, socials));
                WidgetRenderers.requestRefresh(renderWidget);
            }
            // The navigation entry is always added, even when both contacts and socials are empty.
            PublisherFooterNavigation navigation = new PublisherFooterNavigation(settings, navLambda);
            renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1465167659, true, navigation));
            WidgetRenderers.requestRefresh(renderWidget);
        } else if (section instanceof ButtonTeaserWidget) {
            ButtonTeaserWidget contentWidget = (ButtonTeaserWidget) section;
            // Here the plain Modifier.Companion is used, not a full-width one, and no
            // ContentPadding or tracking context is passed. Navigation goes only through the
            // WidgetNavigationAction built around the navigator, and this type has no paged
            // variant.
            WidgetNavigationAction navigationAction = new WidgetNavigationAction(navigator);
            PaddingValues settings = lazyModifier.getShape();
            settings.getClass();
            ButtonTeaserSection content = new ButtonTeaserSection(contentWidget, navigationAction, settings, modifier);
            renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1311938793, true, content));
        } else if (section instanceof RecentSwiperClientWidget) {
            // This branch always renders its static teasers as a row with false as the last
            // argument. When that list is empty, the trailing requestRefresh is suppressed by the
            // check after the chain.
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            PaddingValues settings = lazyModifier.getShape();
            TeaserRenderer.renderTeaserRow(renderWidget, ((RecentSwiperClientWidget) section).getTeasers(), settings, padding, pageRepository, navigator, lazyModifier.getEndOffset(), fullWidth, false);
        } else if (section instanceof SquareGridTeaserWidget) {
            if (swipeItems != null) {
                SquareGridTeaserWidget squareGridTeaserWidget = (SquareGridTeaserWidget) section;
                WidgetRenderers.renderItemsWithHeader(renderWidget, squareGridTeaserWidget.id, lazyModifier, swipeItems, padding, pageRepository, navigator, 1, firstItemSlot(squareGridTeaserWidget.teasers));
            } else {
                WidgetRenderers.renderItems(renderWidget, lazyModifier, section, padding, pageRepository, navigator, 1);
            }
        } else if (section instanceof SwiperTeaserWidget) {
            // In paged mode the teasers are laid out with renderTeaserGrid, led by the first
            // static teaser. Otherwise they are rendered with renderTeaserRow, passing true as the
            // last argument, whereas the stage and recent branches pass false.
            if (swipeItems != null) {
                SwiperTeaserWidget sliderWidget = (SwiperTeaserWidget) section;
                ComposableLambdaImpl firstContent = firstItemSlot(sliderWidget.getTeasers());
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                TeaserRenderer.renderTeaserGrid(renderWidget, swipeItems, lazyModifier.getShape(), padding, pageRepository, navigator, lazyModifier.getEndOffset(), firstContent, fullWidth);
            } else {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                PaddingValues settings = lazyModifier.getShape();
                TeaserRenderer.renderTeaserRow(renderWidget, ((SwiperTeaserWidget) section).getTeasers(), settings, padding, pageRepository, navigator, lazyModifier.getEndOffset(), fullWidth, true);
            }
        } else if (section instanceof SwiperButtonTeaserWidget) {
            // Both paths emit a single entry. The paged one uses the ComposeLambdaWithContent
            // wrapper around the paging items and the first-teaser slot, with arguments in a
            // different order than the promotion branch. The static one uses ButtonTeaserColumn
            // over the teaser list.
            if (swipeItems != null) {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                ComposableLambdaImpl firstContent = firstItemSlot(((SwiperButtonTeaserWidget) section).getTeasers());
                PaddingValues settings = lazyModifier.getShape();
                settings.getClass();
                fullWidth.getClass();
                ComposeLambdaWithContent content = new ComposeLambdaWithContent(swipeItems, fullWidth, settings, firstContent, padding, pageRepository, navigator);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1394815936, true, content));
            } else {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                List teasers = ((SwiperButtonTeaserWidget) section).getTeasers();
                PaddingValues settings = lazyModifier.getShape();
                settings.getClass();
                fullWidth.getClass();
                ButtonTeaserColumn buttonColumn = new ButtonTeaserColumn(teasers, fullWidth, settings, padding, pageRepository, navigator);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1537606727, true, buttonColumn));
            }
        } else if (section instanceof WideGridTeaserWidget) {
            if (swipeItems != null) {
                // Same grid-or-row fallback as SwiperTeaserWidget.
                ComposableLambdaImpl firstContent = firstItemSlot(((WideGridTeaserWidget) section).getTeasers());
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                TeaserRenderer.renderTeaserGrid(renderWidget, swipeItems, lazyModifier.getShape(), padding, pageRepository, navigator, lazyModifier.getEndOffset(), firstContent, fullWidth);
            } else {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                PaddingValues settings = lazyModifier.getShape();
                TeaserRenderer.renderTeaserRow(renderWidget, ((WideGridTeaserWidget) section).getTeasers(), settings, padding, pageRepository, navigator, lazyModifier.getEndOffset(), fullWidth, true);
            }
        } else if (section instanceof MultiRowSwiperTeaserWidget) {
            // The static path is the only one that gives MultiRowTeasers lazyModifier's end
            // offset. The paged path does not pass it to the wrapper.
            if (swipeItems != null) {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                PaddingValues settings = lazyModifier.getShape();
                ComposableLambdaImpl firstContent = firstItemSlot(((MultiRowSwiperTeaserWidget) section).getTeasers());
                settings.getClass();
                fullWidth.getClass();
                ComposeLambdaWithContent content = new ComposeLambdaWithContent(swipeItems, settings, fullWidth, firstContent, padding, pageRepository, navigator);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1666297636, true, content));
            } else {
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                PaddingValues settings = lazyModifier.getShape();
                List teasers = ((MultiRowSwiperTeaserWidget) section).getTeasers();
                MultiRowTeasers multiRow = new MultiRowTeasers(teasers, lazyModifier.getEndOffset(), settings, fullWidth, padding, pageRepository, navigator);
                renderWidget.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-713408087, true, multiRow));
            }
        } else if (section instanceof WidgetReferenceModel) {
            // This section type renders nothing. It only writes a debug message naming the section
            // and its index, for example "Unknown widget type X encountered at index 4", and
            // afterwards the trailing requestRefresh step can still run.
            LogChannel appLoggers = AppLoggers.DEFAULT;
            String message = "Unknown widget type " + section + " encountered at index " + index;
            AppLogging.debug$default(appLoggers, message, false, null, 30);
        } else if (section instanceof GridButtonTeaserWidget) {
            if (swipeItems != null) {
                GridButtonTeaserWidget contentWidget = (GridButtonTeaserWidget) section;
                WidgetRenderers.renderItemsWithHeader(renderWidget, contentWidget.getId(), lazyModifier, swipeItems, padding, pageRepository, navigator, 1, firstItemSlot(contentWidget.getTeasers()));
            } else {
                WidgetRenderers.renderItems(renderWidget, lazyModifier, section, padding, pageRepository, navigator, 1);
            }
        } else {
            // Any section type not handled above ends in Unreachable.fail(). The return that
            // follows skips the trailing step, so nothing after the chain runs for such a section.
            Unreachable.fail();
            return;
        }
        // addNavAction becomes true only for a RecentSwiperClientWidget with no teasers. This
        // holds back the trailing requestRefresh after a row that had nothing to show.
        if ((section instanceof RecentSwiperClientWidget) && ((RecentSwiperClientWidget) section).getTeasers().isEmpty()) {
            addNavAction = true;
        }
        // For example, a non-empty section with addSpacing true gets one more requestRefresh call.
        // The same section with addSpacing false, or an empty recent-swiper section, gets none.
        if (addSpacing && !addNavAction) {
            WidgetRenderers.requestRefresh(renderWidget);
        }
    }

    /**
     * Forwards to renderWidget with isPermanentLive fixed to false. Only bit 128 of i is read:
     * when it is set, swipeItems is replaced with null, which selects the static path in every
     * branch that checks paging. All other bits of i are ignored.
     */
    public static void renderWidgetSimple(LazyListScope containerScope, Section widget, int index, boolean addSpacing, AnimatedShapeState lazyModifier, TeaserInteractor navigator, PageTrackingContext pageRepository, LazyPagingItems swipeItems, int i) {
        renderWidget(containerScope, widget, index, addSpacing, lazyModifier, navigator, false, pageRepository, (i & 128) != 0 ? null : swipeItems);
    }

    /**
     * Throws NullPointerException for a null scope, title or modifier. Otherwise it adds exactly
     * one SectionTitle entry with no key and no content type.
     */
    public static final void renderTitle(LazyListScope scope, String title, Modifier modifier) {
        scope.getClass();
        title.getClass();
        modifier.getClass();
        SectionTitle lambda = new SectionTitle(title, modifier);
        scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(247607906, true, lambda));
    }
}

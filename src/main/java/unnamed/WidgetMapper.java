/*
 * Converts playout network widget objects into UI section models, one section per widget.
 * mapWidgets walks a list of widget references in order and either hands a full WidgetNetwork to
 * mapWidget or wraps a bare reference's id in a WidgetReferenceModel. mapWidget picks a branch by
 * the widget's runtime type, reads id and title, converts teasers through TeaserMapper and paging
 * through PaginationMapper, and attaches the piano tracking map. The query widget branch instead
 * flattens its parameters into filter UI items, and the publisher footer branch builds contact and
 * social link lists. No state is shared between calls.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.IconType;
import de.dradefen.apps.functionality.shared.entities.FilterType;
import de.dradefen.apps.functionality.shared.playout.api.model.ButtonTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.CarouselSwiperTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.ClientBooleanQueryParameter;
import de.dradefen.apps.functionality.shared.playout.api.model.ContactNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DropdownSingleSelectQueryParameter;
import de.dradefen.apps.functionality.shared.playout.api.model.FavoriteLoopstreamCarouselSwiperClientWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.FavoritePublisherLivestreamSwiperClientWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.FlatSingleSelectQueryParameter;
import de.dradefen.apps.functionality.shared.playout.api.model.GridButtonTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.ListButtonTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.MainPermanentLivestreamTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.MultiRowSwiperTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.NetworkException;
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PlayoutModel;
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherFooterWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.QueryWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.RankedSwiperTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.RecentSwiperClientWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.SingleSelectValueNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.Social;
import de.dradefen.apps.functionality.shared.playout.api.model.SquareGridTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.StageTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperButtonTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.Tracking;
import de.dradefen.apps.functionality.shared.playout.api.model.WideGridTeaserWidgetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetReferenceNetworkImpl;
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetSeoNetwork;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

// Maps playout network widgets to section models.
public abstract class WidgetMapper {
    /**
     * Returns the section for one widget. Branches are tested top to bottom with instanceof, so if
     * one network type were a subtype of another, the earlier branch would take it. Types without
     * a branch, and unknown enum values inside a branch, end in Unreachable.fail() followed by a
     * null return.
     */
    public static final Section mapWidget(WidgetNetwork widget) {
        // Tracking data defaults to an empty map, so every section that takes tracking gets a
        // non-null map even when the widget has no tracking block or that block has no piano
        // entry.
        Map map = MapsKt.emptyMap();
        Tracking tracking = widget.getTracking();
        if (tracking != null) {
            Map piano = tracking.getPiano();
            if (piano != null) {
                map = piano;
            }
        }
        Map trackingData = map;
        if (widget instanceof CarouselSwiperTeaserWidgetNetwork) {
            CarouselSwiperTeaserWidgetNetwork carouselSwiperTeaser = (CarouselSwiperTeaserWidgetNetwork) widget;
            String id = carouselSwiperTeaser.getId();
            String title = carouselSwiperTeaser.getTitle();
            List teaserItemModels = TeaserMapper.toTeaserModels(carouselSwiperTeaser.getTeasers());
            // Only teasers of the type this widget can show are kept.
            ArrayList teaser = new ArrayList();
            // Example: if conversion yields three models and one is a
            // DefaultPermanentLivestreamTeaser, the widget gets a one-element list; with none, the
            // widget is still built, with an empty list.
            for (Object item : teaserItemModels) {
                if (item instanceof DefaultPermanentLivestreamTeaser) {
                    teaser.add(item);
                }
            }

            // Paging is converted from the widget's own teaserPaging, independent of the filter
            // above, so it is not adjusted for teasers that were dropped.
            IntRange paging = PaginationMapper.toPagination(carouselSwiperTeaser.getTeaserPaging());
            String subline = carouselSwiperTeaser.getSubline();
            return new CarouselSwiperTeaserWidget(id, title, teaser, paging, trackingData, subline);
        } else if (widget instanceof FavoriteLoopstreamCarouselSwiperClientWidgetNetwork) {
            FavoriteLoopstreamCarouselSwiperClientWidgetNetwork
                    favoriteLoopstreamCarousel =
                    (FavoriteLoopstreamCarouselSwiperClientWidgetNetwork) widget;
            String id = favoriteLoopstreamCarousel.getId();
            String title = favoriteLoopstreamCarousel.getTitle();
            // The loopstream list starts empty; of the network object only id and title are read
            // here.
            List loopstreams = EmptyList.INSTANCE;

            return new FavoriteLoopstreamWidget(trackingData, id, title, loopstreams);
        } else if (widget instanceof FavoritePublisherLivestreamSwiperClientWidgetNetwork) {
            FavoritePublisherLivestreamSwiperClientWidgetNetwork
                    favoritePublisherLivestreamCarousel =
                    (FavoritePublisherLivestreamSwiperClientWidgetNetwork) widget;

            String id = favoritePublisherLivestreamCarousel.getId();
            String title = favoritePublisherLivestreamCarousel.getTitle();
            // As with the loopstream widget, only id and title come from the network object and
            // the livestream list starts empty.
            List livestreams = EmptyList.INSTANCE;
            return new FavoriteLivestreamWidget(trackingData, id, title, livestreams);
        } else if (widget instanceof GridButtonTeaserWidgetNetwork) {
            GridButtonTeaserWidgetNetwork gridButtonTeaser = (GridButtonTeaserWidgetNetwork) widget;
            String id = gridButtonTeaser.getId();
            String title = gridButtonTeaser.getTitle();
            // Grid button teasers keep every converted teaser model, with no type filter, unlike
            // the carousel, panorama and main livestream branches.
            List teaserItemModels = TeaserMapper.toTeaserModels(gridButtonTeaser.getTeasers());

            IntRange paging = PaginationMapper.toPagination(gridButtonTeaser.getTeaserPaging());
            return new GridButtonTeaserWidget(paging, trackingData, id, title, teaserItemModels);
        } else if (widget instanceof PanoramaTeaserWidgetNetwork) {
            PanoramaTeaserWidgetNetwork panoramaTeaser = (PanoramaTeaserWidgetNetwork) widget;
            String id = panoramaTeaser.getId();
            String title = panoramaTeaser.getTitle();
            List items = TeaserMapper.toTeaserModels(panoramaTeaser.getTeasers());

            // Only PanoramaTeaser models are kept; any other converted teaser type is dropped
            // without error.
            ArrayList content = new ArrayList();
            for (Object item : items) {
                if (item instanceof PanoramaTeaser) {
                    content.add(item);
                }
            }
            IntRange paging = PaginationMapper.toPagination(panoramaTeaser.getTeaserPaging());
            // boxTitle comes from the SEO block's title and stays null when the widget has no SEO
            // block.
            String boxTitle = null;
            WidgetSeoNetwork widgetSeoNetwork = panoramaTeaser.getSeo();
            if (widgetSeoNetwork != null) {
                boxTitle = widgetSeoNetwork.getTitle();
            }
            // The argument order here is id, title, tracking, content, paging, boxTitle, unlike
            // the teaser widget constructors that take paging first.
            return new PromotionMessage(id, title, trackingData, content, paging, boxTitle);
        } else if (widget instanceof SwiperTeaserWidgetNetwork) {
            SwiperTeaserWidgetNetwork swiperTeaser = (SwiperTeaserWidgetNetwork) widget;
            String id = swiperTeaser.getId();
            String title = swiperTeaser.getTitle();
            List teaserItemModels = TeaserMapper.toTeaserModels(swiperTeaser.getTeasers());

            IntRange paging = PaginationMapper.toPagination(swiperTeaser.getTeaserPaging());
            return new SwiperTeaserWidget(paging, trackingData, id, title, teaserItemModels);
        } else if (widget instanceof MultiRowSwiperTeaserWidgetNetwork) {
            MultiRowSwiperTeaserWidgetNetwork widgetNetwork = (MultiRowSwiperTeaserWidgetNetwork) widget;
            String id = widgetNetwork.getId();
            String title = widgetNetwork.getTitle();
            List teaserItemModels = TeaserMapper.toTeaserModels(widgetNetwork.getTeasers());

            IntRange paging = PaginationMapper.toPagination(widgetNetwork.getTeaserPaging());
            // Multi-row swiper teasers are passed on unfiltered, with the same argument order as
            // the plain swiper branch.
            return new MultiRowSwiperTeaserWidget(paging, trackingData, id, title, teaserItemModels);
        } else if (widget instanceof QueryWidgetNetwork) {
            QueryWidgetNetwork queryWidget = (QueryWidgetNetwork) widget;
            String widgetId = queryWidget.getId();
            String widgetTitle = queryWidget.getTitle();
            Iterable parameters = queryWidget.getParameters();
            // Each parameter yields a list of UI items appended to acc in parameter order; e.g. a
            // boolean parameter followed by a flat select with three values gives four items: one
            // ClientBooleanQueryParameterUi and three FlatSingleSelectOption.
            ArrayList acc = new ArrayList();
            for (PlayoutModel parameter : (Iterable<PlayoutModel>) parameters) {
                // mapped stays null unless one of the three handled parameter types matches; the
                // null check after the chain relies on that.
                List mapped = null;

                if (parameter instanceof ClientBooleanQueryParameter) {
                    ClientBooleanQueryParameter clientBooleanQueryParameter = (ClientBooleanQueryParameter) parameter;
                    String urlParameter = clientBooleanQueryParameter.getUrlParameter();
                    String title = clientBooleanQueryParameter.getTitle();

                    ClientBooleanQueryParameter.IconTypeNetwork iconType = clientBooleanQueryParameter.getIconType();
                    // A missing icon type leaves icon null and is allowed; a present value other
                    // than heart ends the whole widget mapping, not just this parameter.
                    IconType icon = null;
                    if (iconType != null) {
                        switch (iconType) {
                            case heart:
                                icon = IconType.HEART;
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                    }

                    boolean active = clientBooleanQueryParameter.isActive();
                    FilterType filterType = null;
                    // Only the exact, case-sensitive value "favorites" maps to FAVORITES and
                    // anything else becomes UNKNOWN; urlParameter must be non-null here because
                    // equals is called on it.
                    if (urlParameter.equals("favorites")) {
                        filterType = FilterType.FAVORITES;
                    } else {
                        filterType = FilterType.UNKNOWN;
                    }
                    mapped = CollectionsKt.listOf(new ClientBooleanQueryParameterUi(title, urlParameter, icon, active, filterType));
                } else if (parameter instanceof DropdownSingleSelectQueryParameter) {
                    DropdownSingleSelectQueryParameter dropdown = (DropdownSingleSelectQueryParameter) parameter;
                    String title = dropdown.getTitle();
                    String urlParameter = dropdown.getUrlParameter();

                    Iterable options = dropdown.getValues();
                    // collectionSizeOrDefault presizes the list to the option count when values is
                    // a Collection and to 10 otherwise; this affects only capacity, not content.
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                    Iterator optionIterator = options.iterator();
                    while (optionIterator.hasNext()) {
                        SingleSelectValueNetwork option = (SingleSelectValueNetwork) optionIterator.next();
                        destination.add(new SingleSelectOption(option.getUrlParameterValue(), option.getTitle(), option.isActive()));
                    }

                    // A dropdown becomes a single item that holds all of its options, with the url
                    // parameter name kept on that item.
                    mapped = CollectionsKt.listOf(new DropdownSingleSelectParameter(title, urlParameter, (List) destination));
                } else if (parameter instanceof FlatSingleSelectQueryParameter) {
                    FlatSingleSelectQueryParameter flat = (FlatSingleSelectQueryParameter) parameter;

                    Iterable options = flat.getValues();
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

                    Iterator optionIterator = options.iterator();
                    while (optionIterator.hasNext()) {
                        SingleSelectValueNetwork option = (SingleSelectValueNetwork) optionIterator.next();
                        // Unlike the dropdown, a flat select contributes one item per option, and
                        // every option carries the parent's urlParameter; the flat parameter's
                        // title is not read.
                        destination.add(new FlatSingleSelectOption(option.getUrlParameterValue(), flat.getUrlParameter(), option.getTitle(), option.isActive()));
                    }
                    mapped = (List) destination;
                }
                // Missing or unknown query parameter
                if (mapped == null) {
                    // The failure aborts the whole widget rather than skipping the parameter:
                    // after Unreachable.fail() the method returns null instead of a SectionFilter.
                    Unreachable.fail();
                    return null;
                }
                acc.addAll(mapped);
            }

            // The SectionFilter is built from the widget title and the flattened items only.
            return new SectionFilter(widgetTitle, acc);
        } else if (widget instanceof ListButtonTeaserWidgetNetwork) {
            ListButtonTeaserWidgetNetwork listButtonTeaser = (ListButtonTeaserWidgetNetwork) widget;
            String id = listButtonTeaser.getId();
            String title = listButtonTeaser.getTitle();
            // List button teasers are passed on unfiltered.
            List items = TeaserMapper.toTeaserModels(listButtonTeaser.getTeasers());

            IntRange paging = PaginationMapper.toPagination(listButtonTeaser.getTeaserPaging());
            return new ListButtonTeaserWidget(paging, trackingData, id, title, items);
        } else if (widget instanceof PublisherFooterWidgetNetwork) {
            PublisherFooterWidgetNetwork publisherFooter = (PublisherFooterWidgetNetwork) widget;
            String id = publisherFooter.getId();
            String title = publisherFooter.getTitle();
            // The footer's subtitle is what becomes the publisher name.
            String publisherName = publisherFooter.getSubtitle();
            ImageInfo image = ImageNetworkMapperKt.toImageInfo(publisherFooter.getImage());
            Iterable contact = publisherFooter.getContacts();
            ArrayList contacts = new ArrayList();

            // Contacts keep their network order, and each non-blank entry becomes one typed object
            // chosen by its contact type; e.g. content "x" with type phone gives
            // PhoneContact("x").
            Iterator contactIterator = contact.iterator();
            while (contactIterator.hasNext()) {
                ContactNetwork contactNetwork = (ContactNetwork) contactIterator.next();
                Object contactItem = null;

                String value = contactNetwork.getContent();
                // Blank contacts are skipped
                if (!StringsKt.isBlank(value)) {
                    // Because blank content is checked before the switch, a blank entry is dropped
                    // whatever its type; only a non-blank entry with a type outside the seven
                    // listed reaches the failing default.
                    switch (contactNetwork.getContactType()) {
                        case apps:
                            contactItem = new AppsContact(value);
                            break;
                        case email:
                            contactItem = new EmailContact(value);
                            break;
                        case phone:
                            contactItem = new PhoneContact(value);
                            break;
                        case signal:
                            contactItem = new SignalContact(value);
                            break;
                        case telegram:
                            contactItem = new TelegramContact(value);
                            break;
                        case website:
                            contactItem = new WebsiteContent(value);
                            break;
                        case whatsapp:
                            contactItem = new WhatsappContact(value);
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                }

                // contactItem is null here only for blank entries, since every non-blank case
                // either sets it or returns.
                if (contactItem != null) {
                    contacts.add(contactItem);
                }
            }

            String description = publisherFooter.getDescription();
            Iterable socials = publisherFooter.getSocial();

            ArrayList socialLinks = new ArrayList();
            Iterator socialIterator = socials.iterator();
            while (socialIterator.hasNext()) {
                Social socialMediaNetwork = (Social) socialIterator.next();
                Object link = null;
                String value = socialMediaNetwork.getUrl();
                // Blank links are skipped
                if (!StringsKt.isBlank(value)) {
                    // Social links follow the same order of checks as contacts: a blank URL is
                    // dropped before its type is looked at, so only a non-blank URL with an
                    // unlisted social type reaches the failing default.
                    switch (socialMediaNetwork.getSocialType()) {
                        case facebook:
                            link = new FacebookLink(value);
                            break;
                        case instagram:
                            link = new InstagramLink(value);
                            break;
                        case mastodon:
                            link = new MastodonLink(value);
                            break;
                        case pinterest:
                            link = new PinterestLink(value);
                            break;
                        case snapchat:
                            link = new SnapchatLink(value);
                            break;
                        case spotify:
                            link = new SpotifyLink(value);
                            break;
                        case tiktok:
                            link = new TiktokLink(value);
                            break;
                        case twitch:
                            link = new TwitchLink(value);
                            break;
                        case x:
                            link = new XLink(value);
                            break;
                        default:
                            Unreachable.fail();
                            return null;

                    }
                }
                if (link != null){
                    socialLinks.add(link);
                }
            }

            // Contacts and social links are passed as separate lists, each possibly empty when
            // every entry was blank.
            return new PublisherFooterWidget(id, title, trackingData, publisherName, image, contacts, description, socialLinks);
        } else if (widget instanceof MainPermanentLivestreamTeaserWidgetNetwork) {
            MainPermanentLivestreamTeaserWidgetNetwork mainPermanent = (MainPermanentLivestreamTeaserWidgetNetwork) widget;

            String id = mainPermanent.getId();
            String header = mainPermanent.getTitle();
            // Only MainPermanentLivestreamTeaser models are kept from the converted teasers;
            // others are dropped without error.
            List content = TeaserMapper.toTeaserModels(mainPermanent.getTeasers());

            ArrayList teaserWidget = new ArrayList();
            for (Object item : content) {
                if (item instanceof MainPermanentLivestreamTeaser) {
                    teaserWidget.add(item);
                }
            }
            IntRange paging = PaginationMapper.toPagination(mainPermanent.getTeaserPaging());

            // The last constructor argument is null here, whereas the carousel branch passes the
            // widget's subline in the same position.
            return new MainPermanentLivestreamWidget(id, header, teaserWidget, paging, trackingData, null);
        } else if (widget instanceof RecentSwiperClientWidgetNetwork) {
            RecentSwiperClientWidgetNetwork recentSwiper = (RecentSwiperClientWidgetNetwork) widget;
            String id = recentSwiper.getId();
            String title = recentSwiper.getTitle();
            // As with the favorite widgets, the list starts empty and only id and title are read
            // from the network object.
            List data = EmptyList.INSTANCE;

            return new RecentSwiperClientWidget(trackingData, id, title, data);
        } else if (widget instanceof ButtonTeaserWidgetNetwork) {
            ButtonTeaserWidgetNetwork buttonTeaser = (ButtonTeaserWidgetNetwork) widget;
            String id = buttonTeaser.getId();
            String title = buttonTeaser.getTitle();
            List teaserItemModels = TeaserMapper.toTeaserModels(buttonTeaser.getTeasers());

            IntRange paging = PaginationMapper.toPagination(buttonTeaser.getTeaserPaging());
            return new ButtonTeaserWidget(paging, trackingData, id, title, teaserItemModels);
        } else if (widget instanceof RankedSwiperTeaserWidgetNetwork) {
            RankedSwiperTeaserWidgetNetwork rankedSwiperTeaser = (RankedSwiperTeaserWidgetNetwork) widget;
            String id = rankedSwiperTeaser.getId();
            String title = rankedSwiperTeaser.getTitle();
            List teaserItemModels = TeaserMapper.toTeaserModels(rankedSwiperTeaser.getTeasers());

            IntRange paging = PaginationMapper.toPagination(rankedSwiperTeaser.getTeaserPaging());
            // Ranked swiper teasers produce a SwiperTeaserWidget, the same section type as the
            // SwiperTeaserWidgetNetwork branch.
            return new SwiperTeaserWidget(paging, trackingData, id, title, teaserItemModels);
        } else if (widget instanceof SquareGridTeaserWidgetNetwork) {
            SquareGridTeaserWidgetNetwork squareGridTeaser = (SquareGridTeaserWidgetNetwork) widget;
            String id = squareGridTeaser.getId();
            String title = squareGridTeaser.getTitle();
            // This branch and the stage, swiper button and wide grid branches below all pass every
            // converted teaser through unfiltered, with paging first in the constructor.
            List content = TeaserMapper.toTeaserModels(squareGridTeaser.getTeasers());
            IntRange paging = PaginationMapper.toPagination(squareGridTeaser.getTeaserPaging());
            return new SquareGridTeaserWidget(paging, trackingData, id, title, content);
        } else if (widget instanceof StageTeaserWidgetNetwork) {
            StageTeaserWidgetNetwork stageTeaser = (StageTeaserWidgetNetwork) widget;

            String id = stageTeaser.getId();
            String title = stageTeaser.getTitle();
            List stageItems = TeaserMapper.toTeaserModels(stageTeaser.getTeasers());
            IntRange paging = PaginationMapper.toPagination(stageTeaser.getTeaserPaging());
            return new StageTeaserWidget(paging, trackingData, id, title, stageItems);
        } else if (widget instanceof SwiperButtonTeaserWidgetNetwork) {
            SwiperButtonTeaserWidgetNetwork swiperButtonTeaser = (SwiperButtonTeaserWidgetNetwork) widget;
            String id = swiperButtonTeaser.getId();
            String title = swiperButtonTeaser.getTitle();
            List content = TeaserMapper.toTeaserModels(swiperButtonTeaser.getTeasers());
            IntRange paging = PaginationMapper.toPagination(swiperButtonTeaser.getTeaserPaging());
            return new SwiperButtonTeaserWidget(paging, trackingData, id, title, content);
        } else if (widget instanceof WideGridTeaserWidgetNetwork) {
            WideGridTeaserWidgetNetwork wideGridTeaser = (WideGridTeaserWidgetNetwork) widget;
            String id = wideGridTeaser.getId();
            String title = wideGridTeaser.getTitle();
            List teaserItems = TeaserMapper.toTeaserModels(wideGridTeaser.getTeasers());
            IntRange paging = PaginationMapper.toPagination(wideGridTeaser.getTeaserPaging());
            return new WideGridTeaserWidget(paging, trackingData, id, title, teaserItems);
        }
        // Reached only when the widget matches none of the branches above.
        Unreachable.fail();
        return null;
    }

    /**
     * Returns one section per input reference, in input order. A reference that is neither a
     * WidgetNetwork nor a WidgetReferenceNetworkImpl throws NetworkException.Parsing, so the whole
     * call fails and no partial list is returned. Example: a stage widget followed by a reference
     * with id "a" gives a StageTeaserWidget and then WidgetReferenceModel("a").
     */
    public static final ArrayList<Section> mapWidgets(List<WidgetReferenceNetwork> widgets) {
        ArrayList<Section> destination = new ArrayList<>();
        Iterator<WidgetReferenceNetwork> widgetIterator = widgets.iterator();
        while (widgetIterator.hasNext()) {
            WidgetReferenceNetwork widget = widgetIterator.next();

            WidgetNetwork networkWidget = null;
            // WidgetNetwork is checked first, so an object that is both types is mapped in full
            // rather than kept as a reference.
            if (widget instanceof WidgetNetwork){
                networkWidget = (WidgetNetwork) widget;
            }

            Section section;
            if (networkWidget != null) {
                // Whatever mapWidget returns, including null after Unreachable.fail(), is added to
                // the list as is.
                section = WidgetMapper.mapWidget(networkWidget);
            } else {
                // Anything that is not a full widget has to be a reference to one
                WidgetReferenceNetworkImpl extension = null;
                if (widget instanceof WidgetReferenceNetworkImpl){
                    extension = (WidgetReferenceNetworkImpl) widget;
                }
                if (extension == null){
                    // The message is "Could not parse " followed by the offending object's
                    // toString().
                    throw new NetworkException.Parsing("Could not parse " + widget, null);
                }
                // Only the reference's id is carried into the WidgetReferenceModel.
                section = new WidgetReferenceModel(extension.getId());
            }
            destination.add(section);
        }

        return destination;
    }
}

/*
 * Moshi adapter that decodes references in one of two forms, either the full network model or a
 * lightweight reference implementation. Kind 0 checks for pageType, 1 for title, 2 for teaserType
 * and any other kind for widgetType, using AppHelpers.containsJsonName. When that name is found,
 * the full model is decoded, and otherwise the reference form is. The Moshi instance comes from
 * adapterProvider when decoding. A null decoded value is rejected with JsonDataException, and
 * encoding always throws IllegalAccessError.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;

import de.dradefen.apps.functionality.shared.playout.api.model.PageReferenceNetworkImpl;
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherReferenceNetworkImpl;
import de.dradefen.apps.functionality.shared.playout.api.model.TeaserReferenceNetworkImpl;
import de.dradefen.apps.functionality.shared.playout.api.model.WidgetReferenceNetworkImpl;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class ReferenceJsonAdapter extends JsonAdapter {
    /**
     * 0 means pages, 1 publishers, 2 teasers, and every other value means widgets.
     */
    public final byte kind;
    public final LazyValue adapterProvider;

    public ReferenceJsonAdapter(LazyValue adapterProvider, byte kind) {
        super();
        this.kind = kind;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        byte kind = this.kind;
        LazyValue adapterProvider = this.adapterProvider;
        // A null reader throws NullPointerException here, before any branch runs.
        reader.getClass();
        switch (kind) {
            case 0:
                {
                    // A pageType field selects the full PageNetwork model, and otherwise the
                    // reader is decoded as a page reference.
                    if (AppHelpers.containsJsonName(reader, "pageType")) {
                        final Moshi value = (Moshi) adapterProvider.getValue();
                        value.getClass();
                        // Util.NONE asks Moshi for the adapter without qualifier annotations.
                        final Object result = value.adapter(PageNetwork.class, Util.NONE, null).fromJson(reader);
                        // A JSON null decodes to null, which is turned into an error naming the
                        // expected class by its display name.
                        if (result == null) {
                            throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(PageNetwork.class).displayName()));
                        }
                        return result;
                    }
                    final Moshi value = (Moshi) adapterProvider.getValue();
                    value.getClass();
                    final Object result = value.adapter(PageReferenceNetworkImpl.class, Util.NONE, null).fromJson(reader);
                    if (result == null) {
                        throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(PageReferenceNetworkImpl.class).displayName()));
                    }
                    return result;
                }
            case 1:
                {
                    // A title field selects the full PublisherNetwork, and otherwise the reader is
                    // decoded as a publisher reference.
                    if (AppHelpers.containsJsonName(reader, "title")) {
                        final Moshi value = (Moshi) adapterProvider.getValue();
                        value.getClass();
                        final Object result = value.adapter(PublisherNetwork.class, Util.NONE, null).fromJson(reader);
                        if (result == null) {
                            throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(PublisherNetwork.class).displayName()));
                        }
                        return result;
                    }
                    final Moshi value = (Moshi) adapterProvider.getValue();
                    value.getClass();
                    final Object result = value.adapter(PublisherReferenceNetworkImpl.class, Util.NONE, null).fromJson(reader);
                    if (result == null) {
                        throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(PublisherReferenceNetworkImpl.class).displayName()));
                    }
                    return result;
                }
            case 2:
                {
                    // A teaserType field selects the full TeaserNetwork, and otherwise the reader
                    // is decoded as a teaser reference.
                    if (AppHelpers.containsJsonName(reader, "teaserType")) {
                        final Moshi value = (Moshi) adapterProvider.getValue();
                        value.getClass();
                        final Object result = value.adapter(TeaserNetwork.class, Util.NONE, null).fromJson(reader);
                        if (result == null) {
                            throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(TeaserNetwork.class).displayName()));
                        }
                        return result;
                    }
                    final Moshi value = (Moshi) adapterProvider.getValue();
                    value.getClass();
                    final Object result = value.adapter(TeaserReferenceNetworkImpl.class, Util.NONE, null).fromJson(reader);
                    if (result == null) {
                        throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(TeaserReferenceNetworkImpl.class).displayName()));
                    }
                    return result;
                }
            default:
                {
                    // A widgetType field selects the full NetworkWidget, and otherwise the reader
                    // is decoded as a widget reference.
                    if (AppHelpers.containsJsonName(reader, "widgetType")) {
                        final Moshi value = (Moshi) adapterProvider.getValue();
                        value.getClass();
                        final Object result = value.adapter(NetworkWidget.class, Util.NONE, null).fromJson(reader);
                        if (result == null) {
                            throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(NetworkWidget.class).displayName()));
                        }
                        return result;
                    }
                    final Moshi value = (Moshi) adapterProvider.getValue();
                    value.getClass();
                    final Object result = value.adapter(WidgetReferenceNetworkImpl.class, Util.NONE, null).fromJson(reader);
                    if (result == null) {
                        throw new JsonDataException(PlayerUtilsKt.concatStrings("null is not a valid value for ", ReflectionFactoryHolder.factory.classOf(WidgetReferenceNetworkImpl.class).displayName()));
                    }
                    return result;
                }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        // Every kind rejects encoding; a null writer throws NullPointerException first, and any
        // other writer gets IllegalAccessError.
        switch (kind) {
            case 0:
                writer.getClass();
                throw new IllegalAccessError();
            case 1:
                writer.getClass();
                throw new IllegalAccessError();
            case 2:
                writer.getClass();
                throw new IllegalAccessError();
            default:
                writer.getClass();
                throw new IllegalAccessError();
        }
    }
}

/*
 * Implements a no-argument function whose result is picked by the byte index fixed at
 * construction, so one class backs many separate lazily invoked providers. Depending on the index,
 * invoke returns a route descriptor for a singleton navigation object, a serializer, a freshly
 * created helper object, Unit or null, while two indices throw IllegalStateException. Branches
 * that call new build a fresh object on each call.
 */
package unnamed;

import de.dradefen.audiothek.navigation.SearchTabRootGraph;
import de.dradefen.audiothek.navigation.StartTabRootGraph;
import de.briritra.ardplayer.lib.SeekInterval;
import de.briritra.ardplayer.lib.SeekableClipType;
import de.briritra.ardplayer.lib.impl.cast.ActiveConnection;
import de.briritra.ardplayer.lib.model.AudioStreamKind;
import de.briritra.ardplayer.lib.model.StreamKind;
import de.briritra.ardplayer.lib.model.SubtitleKind;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.text.Regex;

import okhttp3.MediaType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 implements Function0
{
    /**
     * Selects the branch in invoke; any value outside 0 to 28, including negative bytes, takes the
     * default branch.
     */
    public final byte index;

    public ProviderFactory2(final byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                SearchTabRootGraph searchTabRootGraph = SearchTabRootGraph.INSTANCE;
                // Route descriptors pair the route object's fully qualified class name with its
                // singleton instance and an empty annotation array.
                return new RouteDescriptor("de.dradefen.audiothek.navigation.SearchTabRootGraph", searchTabRootGraph, new Annotation[0]);
            }
            case 1: {
                return SeekInterval.serializer();
            }
            case 2: {
                return SeekableClipType.createSerializer();
            }
            case 3: {
                TextLayout textLayout = new TextLayout(1L);
                return textLayout;
            }
            case 4: {
                // Index 4 yields null, so a caller of this index must accept a null result.
                return null;
            }
            case 5: {
                return new DefaultHolder();
            }
            case 6: {
                Regex typePattern = MediaType.e;
                MediaType mediaType = MediaType.Companion.a("application/json; charset=UTF-8");
                return mediaType;
            }
            case 7: {
                Iterator iterator;
                // Any Throwable thrown while creating the two instances or their list is rethrown
                // as ServiceConfigurationError with the same message and cause; the later
                // conversion through kotlin.sequences and Equality.toList lies outside the try.
                try {
                    iterator = Arrays.asList(new Sortable[]{new SortableImplA(), new SortableImplB()}).iterator();
                }
                catch (Throwable err) {
                    throw new ServiceConfigurationError(err.getMessage(), err);
                }
                return Equality.toList(kotlin.sequences.a.N(kotlin.sequences.a.D(iterator)));
            }
            case 8: {
                Iterator iterator;
                try {
                    // Same pattern as index 7, applied to the two PageDataHolder instances.
                    iterator = Arrays.asList(new PageDataHolder[]{new PageDataImplA(), new PageDataImplB()}).iterator();
                }
                catch (Throwable err) {
                    throw new ServiceConfigurationError(err.getMessage(), err);
                }
                return Equality.toList(kotlin.sequences.a.N(kotlin.sequences.a.D(iterator)));
            }
            case 9: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                BaseSerializers baseSerializers = BaseSerializers.INSTANCE;
                SerializerPairFactory serializerPairFactory = new SerializerPairFactory(stringSerializer, baseSerializers, (byte)1);
                return serializerPairFactory;
            }
            case 10: {
                return unit;
            }
            case 11: {
                return ActiveConnection.Companion.serializer();
            }
            case 12: {
                // Indices 12 and 25 never return; each throws IllegalStateException with a message
                // naming the controller that was not provided.
                StringBuilder sb = new StringBuilder("StatusBarController not provided");
                throw new IllegalStateException(sb.toString());
            }
            case 13: {
               EmptySerializer emptySerializer = EmptySerializer.INSTANCE;
               SerializerPair serializerPair = new SerializerPair(emptySerializer, (byte)0);
               return serializerPair;
            }

            // Listed out of numeric order, but like index 12 it throws instead of returning.
            case 25:
               StringBuilder sb1 = new StringBuilder("No SnackbarHostController provided");
               throw new IllegalStateException(sb1.toString());
            // Indices 10, 14 and 15 all return Unit.
            case 14:
            case 15: {
               return unit;
            }
            case 16: {
               SettingsRoute settingsRoute = SettingsRoute.INSTANCE;
               RouteDescriptor routeDescriptor = new RouteDescriptor("de.dradefen.audiothek.settings.SettingsRoute", settingsRoute, new Annotation[0]);
               return routeDescriptor;
            }
            case 17: {
               return StreamKind.Companion.serializer();
            }
            case 18: {
               return AudioStreamKind.Companion.serializer();
            }
            case 19: {
               return SubtitleKind.Companion.serializer();
            }
            // Indices 20 and 21 return the same serializer, and index 28 repeats index 17.
            case 20: {
               return SeekInterval.Companion.serializer();
            }
            case 21: {
               return SeekInterval.Companion.serializer();
            }
            case 22: {
               return new LazyDefaults();
            }
            case 23: {
               return new EmptyProvider();
            }
            case 24: {
               return PublicationServiceFactory.descriptor.create();
            }

            case 26:
               StartPageRoute startPageRoute = StartPageRoute.INSTANCE;
               RouteDescriptor routeDescriptor0 = new RouteDescriptor("de.dradefen.apps.ui.page.mobile.StartPageRoute", startPageRoute, new Annotation[0]);
               return routeDescriptor0;
            case 27:
               StartTabRootGraph startTabRootGraph  = StartTabRootGraph.INSTANCE;
               RouteDescriptor routeDescriptor1 = new RouteDescriptor("de.dradefen.audiothek.navigation.StartTabRootGraph", startTabRootGraph, new Annotation[0]);
               return routeDescriptor1;
            case 28:
               return StreamKind.Companion.serializer();
            // Reached by every index not listed above, such as 29 or -1, and builds a new
            // ListTypeAdapter for MediaRequest on each call.
            default:
               return new ListTypeAdapter(Reflection.factory.getKotlinClass(MediaRequest.class), MediaRequestAdapter.INSTANCE);
        }
    }
}

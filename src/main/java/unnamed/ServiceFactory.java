/*
 * Builds a different object for each variant byte given at construction: route and enum
 * serializers, list codecs, a main-thread handler, a field-only JSON mapper, a default sort order,
 * a name regex, an animation holder, sorted registry projections, placeholder values and a Moshi
 * list-of-strings adapter. Most cases construct a new object on every call, while cases 10, 17, 19
 * to 23 and 27 return shared values or null, so callers wanting one instance should cache it.
 */
package unnamed;

import de.dradefen.audiothek.navigation.PodcastsTabRootGraph;
import de.dradefen.audiothek.navigation.RadioTabRootGraph;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.dradefen.audiothek.datalegacy.layer.programSet.SortingType;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import com.squareup.moshi.Moshi;
import kotlin.collections.CollectionsKt;

// Lazy value factories; the variant picks which value is built.
public final class ServiceFactory implements Invokable {
    /**
     * Chooses the case in invoke; values outside 0 to 28 reach the default case.
     */
    public final byte variant;

    @Override
    public final Object invoke() {
        // Loop index shared by cases 15 and 16; only one case runs per call, so starting at 0 is
        // enough.
        int i = 0;
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.variant) {
            case 0:
                return new TypeSerializer(
                        "de.dradefen.audiothek.myard.playhistory.PlayHistoryRoute",
                        PlayHistoryRoute.INSTANCE,
                        new Annotation[]{});
            case 1:
                // Builds a keyed serializer whose value side is resolved from the MappedEntry
                // class reference with no type-argument serializers.
                MapKeySerializer keySerializer = MapKeySerializer.INSTANCE;
                ClassReference classReference = ReflectionFactoryHolder.factory.getClassReference(MappedEntry.class);
                MappedEntryDefaults defaults = MappedEntryDefaults.INSTANCE;
                return new KeyedSerializer(
                    keySerializer,
                    new TypeSerializer(classReference, new ValueSerializer[0]),
                    (byte) 1
                );
            case 2:
                // Cases 2 to 5 each build an identical list codec over ItemSerializer.
                return new ListCodec(ItemSerializer.INSTANCE, (byte) 0);
            case 3:
                return new ListCodec(ItemSerializer.INSTANCE, (byte) 0);
            case 4:
                return new ListCodec(ItemSerializer.INSTANCE, (byte) 0);
            case 5:
                return new ListCodec(ItemSerializer.INSTANCE, (byte) 0);
            case 6:
                return new TypeSerializer(
                        "de.dradefen.audiothek.myard.playlists.PlaylistsRoute",
                        PlaylistsRoute.INSTANCE,
                        new Annotation[]{});
            case 7:
                return new TypeSerializer(
                        "de.dradefen.audiothek.navigation.PodcastsTabRootGraph",
                        PodcastsTabRootGraph.INSTANCE,
                        new Annotation[]{});
            case 8:
                // Bound to the main looper, so work posted to it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 9:
                ObjectMapper objectMapper = new ObjectMapper();
                // Turns off auto-detection for all accessors, then re-enables it for fields of any
                // visibility, so getters and setters are ignored and private fields are read
                // directly.
                objectMapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE).setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
                return objectMapper;
            case 10:
                return SortingType.NEWEST_FIRST;
            case 11:
                // Example: "a1_b" matches while "1ab" and "_a" do not; IGNORE_CASE also lets an
                // upper-case start such as "Ab" match.
                return new Regex("^[a-z]\\w*$", RegexOption.IGNORE_CASE);
            case 12:
                Float initialValue = Float.valueOf(0.0f);
                ValueConverter converter = ComposeHelpers.FLOAT_CONVERTER;
                return new AnimationHolder(new androidx.compose.animation.core.Animatable(initialValue, converter, null, 12));
            case 13:
                AtMobileNavTarget$BottomTabRoot$Radio$RadioTab[] entries = AtMobileNavTarget$BottomTabRoot$Radio$RadioTab.values();
                entries.getClass();
                // Enum serializer covering every RadioTab value under the dotted name given.
                return new TypeSerializer(
                        "de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab",
                        entries);
            case 14:
                return new TypeSerializer(
                        "de.dradefen.audiothek.navigation.RadioTabRootGraph",
                        RadioTabRootGraph.INSTANCE,
                        new Annotation[]{});
            case 15:
                // Sorts the registered sortables with comparator variant 7, then keeps key and
                // type pairs in that order; example: three entries where the second has no type
                // yield a two-pair list.
                List sortedEntries = CollectionsKt.sortedWith((List) Registries.sortables.getValue(), new MultiComparator((byte) 7));
                ArrayList arrayList = new ArrayList();
                int itemCount = sortedEntries.size();
                while (i < itemCount) {
                    Sortable sortable = (Sortable) sortedEntries.get(i);
                    EntryKey key = sortable.key();
                    ClassReference entryType = sortable.type();
                    // Entries without a type are skipped
                    Pair pair = entryType == null ? null : new Pair(key, entryType);
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                    i++;
                }
                return arrayList;
            case 16:
                // Sorts page data holders with comparator variant 8 and maps each to its detail
                // page data, keeping the sorted order.
                List sortedHolders = CollectionsKt.sortedWith((List) Registries.pageDataHolders.getValue(), new MultiComparator((byte) 8));
                ArrayList arrayList2 = new ArrayList();
                int itemCount2 = sortedHolders.size();
                while (i < itemCount2) {
                    arrayList2.add(((PageDataHolder) sortedHolders.get(i)).getDetailPageData());
                    i++;
                }
                return arrayList2;
            case 17:
                // Cases 17 and 19 to 23 all return the same shared unit instance.
                return unit;
            case 18:
                return Float.valueOf(0.0f);
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return new RippleColorSetting(ColorConstants.UNSPECIFIED, null);
            case 25:
                return new RippleSettingsHolder();
            case 26:
                return new MapBackedStore(new LinkedHashMap());
            case 27:
                // Case 27 yields null, so callers of this variant must accept a null result.
                return null;
            case 28:
                return new StyleParams(0);
            default:
                // Default case: builds a Moshi adapter for List of String with no qualifier
                // annotations, from a registry set up by RegistryInitializer variant 8.
                TypeRef type = TypeBuilder.parameterized(List.class, String.class);
                RegistryInitializer initializer = new RegistryInitializer((byte) 8);
                Moshi adapterRegistry = new Moshi(initializer);
                return adapterRegistry.adapter(type, AnnotationSetConstants.EMPTY, null);
        }
    }

    /**
     * The variant is fixed here and read on every invoke call.
     */
    public ServiceFactory(byte b) {
        this.variant = b;
    }
}

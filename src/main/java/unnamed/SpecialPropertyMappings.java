/*
 * Builds fixed lookup tables once, during class initialization, that pair the built-in property
 * paths below with the JVM member name each one maps to. It then derives grouped and short-name
 * views from them. propertyJvmNames holds the pairs as given, and jvmNameToProperties indexes
 * short property names by JVM name. specialProperties and specialShortNames expose the full keys
 * and their last path segments. All four fields are assigned inside the static block, so they are
 * filled before any other code can read them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class SpecialPropertyMappings {
    public static final Map propertyJvmNames;
    public static final LinkedHashMap jvmNameToProperties;
    public static final Set specialProperties;
    public static final Set specialShortNames;

    static {
        NamePath enumPath = BuiltinNames.enumPath;
        ClassSource enumNameProperty = enumPath.child(RelativeLocation.of("name")).toClassSource();
        RelativeLocation enumJvmName = JvmNames.enumName;
        Pair pair = new Pair(enumNameProperty, enumJvmName);
        Pair pair2 = new Pair(enumPath.child(RelativeLocation.of("ordinal")).toClassSource(), RelativeLocation.of("ordinal"));
        Pair pair3 = new Pair(IconComposable.childOf(BuiltinNames.collection, "size"), RelativeLocation.of("size"));
        Pair pair4 = new Pair(IconComposable.childOf(BuiltinNames.map, "size"), RelativeLocation.of("size"));
        Pair pair5 = new Pair(BuiltinNames.charSequencePath.child(RelativeLocation.of("length")).toClassSource(), RelativeLocation.of("length"));
        Pair pair6 = new Pair(IconComposable.childOf(BuiltinNames.map, "keys"), RelativeLocation.of("keySet"));
        Pair pair7 = new Pair(IconComposable.childOf(BuiltinNames.map, "values"), RelativeLocation.of("values"));
        Pair pair8 = new Pair(IconComposable.childOf(BuiltinNames.map, "entries"), RelativeLocation.of("entrySet"));
        Pair pair9 = new Pair(IconComposable.childOf(BuiltinNames.firstLengthType, "size"), RelativeLocation.of("length"));
        Pair pair10 = new Pair(IconComposable.childOf(BuiltinNames.secondLengthType, "size"), RelativeLocation.of("length"));
        Pair pair11 = new Pair(IconComposable.childOf(BuiltinNames.thirdLengthType, "size"), RelativeLocation.of("length"));
        // Several owners share one JVM name. Size on both collection and map maps to size, while
        // charSequence length and size on firstLengthType, secondLengthType and thirdLengthType
        // all map to length.
        Map mappings = kotlin.collections.b.b0(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11});
        propertyJvmNames = mappings;
        Iterable<Map.Entry> iterable = mappings.entrySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Map.Entry entry : iterable) {
            // Only the last path segment of each key is kept, so same-named properties of
            // different owners cannot be told apart in the grouping below.
            arrayList.add(new Pair(((ClassSource) entry.getKey()).path.lastSegment(), entry.getValue()));
        }
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object obj : arrayList) {
            Object jvmName = ((Pair) obj).getSecond();
            // The first time a JVM name is seen, it gets a new list, and later pairs with that
            // name append to it. For example, every pair whose JVM name is length adds to one
            // shared list.
            Object group = grouped.get(jvmName);
            if (group == null) {
                group = new ArrayList();
                grouped.put(jvmName, group);
            }
            ((List) group).add(((Pair) obj).getFirst());
        }
        // A LinkedHashMap keeps the grouping's key order, and each group's list is replaced by
        // t0's result over that list.
        LinkedHashMap distinctGroups = new LinkedHashMap(kotlin.collections.b.Z(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            distinctGroups.put(entry.getKey(), kotlin.collections.a.t0((Iterable) entry.getValue()));
        }
        jvmNameToProperties = distinctGroups;
        Set<Map.Entry> set = propertyJvmNames.entrySet();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Map.Entry entry : set) {
            String label = ClassMapper.label;
            ClassReference reference = ClassMapper.mapToJava(((ClassSource) entry.getKey()).parent().path);
            reference.getClass();
            linkedHashSet.add(reference.packagePath().child((RelativeLocation) entry.getValue()));
        }
        specialProperties = propertyJvmNames.keySet();
        Iterable iterable2 = specialProperties;
        ArrayList shortNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Object property : iterable2) {
            shortNames.add(((ClassSource) property).path.lastSegment());
        }
        // Short names shared by several owners appear only once in this set.
        specialShortNames = CollectionsKt.toSet(shortNames);
    }
}

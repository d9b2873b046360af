/*
 * Rewrites a list of tag sets in one of two ways, chosen by the constructor. With a ProfileStore,
 * each tag set gains the properties of the store entries whose patterns match its label.
 * Properties whose names the tag set already carries are skipped, and the store's entry list is
 * passed to removeAll along with the matches. With a UserHolder, every tag set gains user id,
 * recognition and, when present, category. The output keeps input order, and an input tag set is
 * passed through unchanged when nothing is added.
 */
package unnamed;

import io.piano.android.analytics.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EventTransformer implements EventFilter {
    /**
     * 0 when built from a ProfileStore, 1 when built from a UserHolder.
     */
    public final byte kind;
    public final Object source;

    public EventTransformer(ProfileStore store) {
        this.kind = 0;
        this.source = store;
    }

    @Override
    public final List apply(List list) {
        byte kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0: {
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                for (TagSet tagSet : (List<TagSet>) list) {
                    Iterable iterable = (Iterable) tagSet.tags;
                    // Holds the keys of properties the tag set already has. Candidate properties
                    // are checked against these to avoid adding a name twice.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (AnalyticsProperty property : (Iterable<AnalyticsProperty>) iterable) {
                        arrayList2.add(new PropertyKey(property.name));
                    }
                    ProfileStore store = (ProfileStore) obj;
                    String label = tagSet.label;
                    // The label "*" takes every store entry. Any other label keeps an entry once
                    // one of its patterns matches. An entry with an empty pattern collection never
                    // matches.
                    boolean matchesAll = label.equals("*");
                    List entries = (List) store.entries;
                    List matching;
                    if (matchesAll) {
                        matching = CollectionsKt.toList(entries);
                    } else {
                        ArrayList filtered = new ArrayList();
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            Iterable patterns = (Iterable) ((ContextProperty) entry).patterns;
                            if (patterns instanceof Collection && ((Collection) patterns).isEmpty()) {
                                continue;
                            }
                            for (String pattern : (Iterable<String>) patterns) {
                                if (Wildcards.matches(pattern, label)) {
                                    filtered.add(entry);
                                    break;
                                }
                            }
                        }
                        matching = filtered;
                    }
                    MutableCollections.removeAll(entries, new CapturingFunction(matching, (byte) 14));
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = matching.iterator();
                    while (it2.hasNext()) {
                        // Flattens the properties of all matched entries in match order.
                        // Duplicates between two matched entries are not merged, because the
                        // filter below checks only against the tag set's own keys.
                        MutableCollections.addAll((Iterable) ((ContextProperty) it2.next()).properties, arrayList3);
                    }
                    // keep only properties the event does not carry yet
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj2 : arrayList3) {
                        if (!arrayList2.contains(new PropertyKey(((AnalyticsProperty) obj2).name))) {
                            arrayList4.add(obj2);
                        }
                    }
                    // Mapping an empty result to null lets the tag set pass through without being
                    // rebuilt.
                    if (arrayList4.isEmpty()) {
                        arrayList4 = null;
                    }
                    if (arrayList4 != null) {
                        // The tag set is copied into a builder, the new properties are appended,
                        // and the built result replaces it in the output.
                        TagSetBuilder builder = tagSet.snapshot();
                        builder.properties.addAll(arrayList4);
                        tagSet = builder.build();
                    }
                    arrayList.add(tagSet);
                }
                return arrayList;
            }
            default: {
                UserHolder userHolder = (UserHolder) obj;
                User user = userHolder.getUser();
                // Without a user, the input list object itself is returned.
                if (user != null) {
                    // User id and recognition are always added. Category is added only when the
                    // user's category string is non-null.
                    ArrayList list2 = CollectionsKt.arrayListOf(new AnalyticsProperty[]{new AnalyticsProperty(PropertyKey.USER_ID, user.a), new AnalyticsProperty(PropertyKey.USER_RECOGNITION, userHolder.recognition)});
                    String str = user.b;
                    if (str != null) {
                        list2.add(new AnalyticsProperty(PropertyKey.USER_CATEGORY, str));
                    }
                    ArrayList arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        TagSetBuilder builder = ((TagSet) it3.next()).snapshot();
                        // The same property instances from list2 are appended to every tag set.
                        builder.properties.addAll(list2);
                        arrayList5.add(builder.build());
                    }
                    list = arrayList5;
                }
                return list;
            }
        }
    }

    public EventTransformer(UserHolder userHolder) {
        this.kind = 1;
        this.source = userHolder;
    }
}

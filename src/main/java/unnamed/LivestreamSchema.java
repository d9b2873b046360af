/*
 * Builds, once and in dependency order, the static field-descriptor lists that describe a
 * livestream and its nested connection.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class LivestreamSchema {

    public static final List urlFields;

    public static final List permanentLivestreamsFields;

    public static final List livestreamFields;

    static {
        // The one shared empty list fills the three list slots of every leaf descriptor; only the
        // last slot ever carries a sub-selection.
        List list = EmptyList.INSTANCE;
        // urlFields must exist first because the image field below takes it as its sub-selection.
        urlFields = ListUtils.singletonListOf(new Field2("url1X1", StringAdapter.type, list, list, list));
        Field2 typenameField = new Field2("__typename", new Adapter2(), list, list, list);
        Set<String> typenames = ByteStringUtil.setOf("PermanentLivestreamsConnection");
        List list3 = CollectionDefinitions.nodeFields;
        // The composite entry applies nodeFields to the PermanentLivestreamsConnection type only,
        // and sits beside __typename in permanentLivestreamsFields.
        Field3 compositeField = StringConcat.fragment(list3, "PermanentLivestreamsConnection", typenames, list, list3);
        permanentLivestreamsFields = CollectionsKt.listOf(new Field3[]{typenameField, compositeField});
        // The list holds ten fields. Only image and permanentLivestreams have sub-selections, and
        // the type of permanentLivestreams is wrapped by TypeWrappers.notNull.
        livestreamFields = CollectionsKt.listOf(new Field2[]{new Field2("coreId", StringAdapter.type, list, list, list), new Field2("title", new Adapter2(), list, list, list), new Field2("synopsis", StringAdapter.type, list, list, list), new Field2("image", Field4.type, list, list, urlFields), new Field2("numberOfElements", Adapter5.type, list, list, list), new Field2("brandingColor", StringAdapter.type, list, list, list), new Field2("genre", StringAdapter.type, list, list, list), new Field2("url", StringAdapter.type, list, list, list), new Field2("permanentLivestreams", TypeWrappers.notNull(LivestreamsConnections.permanentLivestreamsConnection), list, list, permanentLivestreamsFields), new Field2("tracking", Adapter3.type, list, list, list)});
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class SchemaDefinitions {
    public static final List basicFields = CollectionsKt.listOf(new Field2("coreId", IdType.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new Field2("title", new Adapter2(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    public static final List imageFields = ListUtils.singletonList(new Field2("", IdType.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    public static final List fullFields;

    static {
        CompositeType teaserType = TeaserType.TYPE;

        // basicFields and imageFields are initialized textually before this block, so they are
        // already set when read here. mediaCollection is the only field that carries a Directive,
        // placed in its fourth list.
        fullFields = CollectionsKt.listOf(new Field2("coreId", IdType.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new Field2("title", new Adapter2(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new Field2("publicationService", PublicationServiceHolder.publicationService, EmptyList.INSTANCE, EmptyList.INSTANCE, basicFields), new Field2("mediaCollection", Adapter3.TYPE, EmptyList.INSTANCE, ListUtils.singletonList(new Directive((byte) 16)), EmptyList.INSTANCE), new Field2("sharingUrl", UrlType.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new Field2("image", ImageType.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, imageFields), new Field2("tracking", Adapter3.TYPE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    }
}

package unnamed;

import de.dradefen.audiothek.framework.network.graphql.type.ItemType;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Static field selections for an item. Later lists reference earlier ones, so the build order in
 * this block matters.
 */
public abstract class ItemFields  {
    public static final List<GraphqlField> linkFields;
    public static final List<Selection> programSetTypeFields;
    public static final List<GraphqlField> downloadLinkFields;
    public static final List<GraphqlField> titleCleanFields;
    public static final List<GraphqlField> broadcastStartFields;
    public static final List<Selection> itemFields;

    static {
        GraphqlField[] graphqlFields = new GraphqlField[3];
        GraphqlField graphqlField = new GraphqlField("url1X1", StringScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        graphqlFields[0] = graphqlField;
        GraphqlField graphqlField2 = new GraphqlField("url", StringScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        graphqlFields[1] = graphqlField2;
        graphqlFields[2] = new GraphqlField("description", StringScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);

        // Must exist before the image field below, which uses it as its sub-selection.
        linkFields = CollectionsKt.listOf(graphqlFields);

        // Reusing the local is harmless: the array already holds the earlier field, so linkFields
        // keeps "url1X1".
        graphqlField = new GraphqlField("__typename", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        // The feed item fields are applied only when programSet resolves to the ProgramSet type.
        Selection typeCondition = Selections.fragment(FeedFieldDefinitions.feedItemFields, "ProgramSet", ByteStringUtil.setOf("ProgramSet"), EmptyList.INSTANCE, FeedFieldDefinitions.feedItemFields);

        programSetTypeFields = CollectionsKt.listOf(new Selection[]{graphqlField, typeCondition});
        GraphqlField[] audioFields = new GraphqlField[2];
        audioFields[0] = new GraphqlField("url", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        audioFields[1] = new GraphqlField("downloadUrl", UrlScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        // Sub-selection for the audios field: a plain url and a downloadUrl.
        downloadLinkFields = CollectionsKt.listOf(audioFields);

        graphqlField = new GraphqlField("titleClean", StringScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        titleCleanFields = ListUtils.singletonList(graphqlField);
        graphqlField = new GraphqlField("broadcastStart", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        broadcastStartFields = ListUtils.singletonList(graphqlField);

        // __typename is selected so each response object can be matched against the Item and
        // EventLivestream conditions below.
        GraphqlField graphqlField3 = new GraphqlField("__typename", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField4 = new GraphqlField("id", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField5 = new GraphqlField("assetId", StringScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField6 = new GraphqlField("itemType", TypeWrappers.wrap(ItemType.type), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField7 = new GraphqlField("title", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        ObjectType mediaCollectionArgumentType = MediaCollectionArgumentType.type;
        // mediaCollection is read as a raw JSON scalar, so it has no sub-selection. It carries the
        // same directive as programSet.
        GraphqlField graphqlField8 = new GraphqlField("mediaCollection", JsonScalar.type, EmptyList.INSTANCE, ListUtils.singletonList(new Directive((byte) 16)), EmptyList.INSTANCE);
        GraphqlField graphqlField9 = new GraphqlField("image", ImageType.type, EmptyList.INSTANCE, EmptyList.INSTANCE, linkFields);
        GraphqlField graphqlField10 = new GraphqlField("publishDate", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField11 = new GraphqlField("isPublished", BooleanScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField12 = new GraphqlField("duration", IntScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField13 = new GraphqlField("programSet", ProgramSetType.type, EmptyList.INSTANCE, EmptyList.INSTANCE, programSetTypeFields);
        GraphqlField graphqlField14 = new GraphqlField("summary", StringScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        TypeWrappers.wrap(AudioType.type);
        GraphqlField graphqlField15 = new GraphqlField("audios", new StringType(), EmptyList.INSTANCE, EmptyList.INSTANCE, downloadLinkFields);
        GraphqlField graphqlField16 = new GraphqlField("sharingUrl", UrlScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        GraphqlField graphqlField17 = new GraphqlField("tracking", JsonScalar.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);

        // titleClean is requested only for Item objects, and broadcastStart only for
        // EventLivestream objects.
        TypeCondition typeCondition2 = new TypeCondition("Item", ByteStringUtil.setOf("Item"), EmptyList.INSTANCE, titleCleanFields);
        TypeCondition typeCondition3 = new TypeCondition("EventLivestream", ByteStringUtil.setOf("EventLivestream"), EmptyList.INSTANCE, broadcastStartFields);

        // Fields appear in the order listed: fifteen plain fields first, then the two type
        // conditions, for seventeen entries in all.
        itemFields = CollectionsKt.listOf(new Selection[]{graphqlField3, graphqlField4, graphqlField5, graphqlField6, graphqlField7, graphqlField8, graphqlField9, graphqlField10, graphqlField11, graphqlField12, graphqlField13, graphqlField14, graphqlField15, graphqlField16, graphqlField17, typeCondition2, typeCondition3});
      }}

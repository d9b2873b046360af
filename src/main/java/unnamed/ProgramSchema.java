/*
 * Builds static lists of GraphqlField selections once, during class initialization. The image list
 * has url1X1, the audios list has url and downloadUrl, and the programSet list has __typename plus
 * an entry for ProgramSet. The program list has twelve fields. The nested lists are built first
 * because later fields take them as arguments, so imageFields, audioFields and programSetFields
 * must exist before programFields uses them.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class ProgramSchema {

    public static final List imageFields;
    public static final List audioFields;
    public static final List programSetFields;
    public static final List programFields;

    public ProgramSchema() {
    }

    static {
        GraphqlField[] programEntries = new GraphqlField[12];
        GraphqlField[] audioEntries = new GraphqlField[2];
        EmptyList empty = EmptyList.INSTANCE;
        ViewTransition idType = TransitionHolder.instance;
        // The fifth GraphqlField argument carries a nested field list for image, audios and
        // programSet; every other field passes the empty list there.
        imageFields = CollectionsKt.listOf(new GraphqlField("url1X1", idType, empty, empty, empty));
        audioEntries[0] = new GraphqlField("url", new Adapter2(), empty, empty, empty);
        ViewTransition urlType = DownloadTransitionHolder.instance;
        audioEntries[1] = new GraphqlField("downloadUrl", urlType, empty, empty, empty);
        audioFields = ListUtils.listOfArray(audioEntries);
        GraphqlField typenameField = new GraphqlField("__typename", new Adapter2(), empty, empty, empty);
        Set possibleTypes = ByteStringUtil.setOf("ProgramSet");
        List feedItemFields = FeedFieldDefinitions.feedItemFields;
        // Holds __typename, followed by an entry made by StringConcat.create from the shared feed
        // item fields, the name "ProgramSet" and the set {ProgramSet}.
        programSetFields = ListUtils.listOfArray(new Selection[]{typenameField, StringConcat.create(feedItemFields, "ProgramSet", possibleTypes, empty, feedItemFields)});
        programEntries[0] = new GraphqlField("assetId", idType, empty, empty, empty);
        programEntries[1] = new GraphqlField("title", new Adapter2(), empty, empty, empty);
        ObjectType collectionObjectType = MediaCollectionType.instance;
        // mediaCollection and tracking each get their own one-element directive list, built from
        // the same Directive code 16. They also share the collectionType adapter.
        List mediaDirectives = CollectionsKt.listOf(new Directive((byte) 16));
        ViewTransition collectionType = Adapter3.instance;
        programEntries[2] = new GraphqlField("mediaCollection", collectionType, empty, mediaDirectives, empty);
        programEntries[3] = new GraphqlField("description", SharedInstances3.sharedInstance, empty, empty, empty);
        programEntries[4] = new GraphqlField("publishDate", new Adapter2(), empty, empty, empty);
        programEntries[5] = new GraphqlField("isPublished", new Adapter2(), empty, empty, empty);
        programEntries[6] = new GraphqlField("duration", Adapter5.instance, empty, empty, empty);
        programEntries[7] = new GraphqlField("sharingUrl", urlType, empty, empty, empty);
        programEntries[8] = new GraphqlField("image", Field4.instance, empty, empty, imageFields);
        TypeWrappers.wrap(AudioType.instance);
        programEntries[9] = new GraphqlField("audios", new Adapter2(), empty, empty, audioFields);
        programEntries[10] = new GraphqlField("programSet", Field5.instance, empty, empty, programSetFields);
        List trackingDirectives = CollectionsKt.listOf(new Directive((byte) 16));
        programEntries[11] = new GraphqlField("tracking", collectionType, empty, trackingDirectives, empty);
        // Slots 0 to 11 are all filled above, and listOfArray keeps slot order, which sets the
        // order of the fields.
        programFields = ListUtils.listOfArray(programEntries);
    }
}

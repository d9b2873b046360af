/*
 * Defines, once at class load, an object type named PublicationService with an empty first list
 * and three possible types: the core teaser, default node and fallback node types.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class PublicationServiceHolder {
    public static final ObjectType publicationService;

    static {
        EmptyList list = EmptyList.INSTANCE;
        List possibleTypes = CollectionsKt.listOf(new ObjectType[]{TeaserSections.coreTeaser, DefaultNodes.defaultNode, FallbackNodes.fallbackNode});
        publicationService = new ObjectType("PublicationService", list, possibleTypes, (byte) 1);
    }
}

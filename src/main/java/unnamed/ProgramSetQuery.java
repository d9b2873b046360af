/*
 * Describes one GraphQL query in two forms: the details of one program set, or a page of its
 * episodes. Which form is used depends only on whether offset is present, and document, id and
 * serializeVariables all branch on that same test. The result is handed over as raw JSON through
 * the shared adapter rather than as generated model classes.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonDataAdapter;
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonDataKt;
import de.dradefen.audiothek.framework.network.graphql.type.ItemsOrderBy;

/**
 * GraphQL query for one program set, or for a page of its episodes. Equality, hash code and toString depend on all its arguments.
 */
public final class ProgramSetQuery implements Query {
    // The data is kept as the JSON object the document selects (programSet with its fields).
    public static final GraphQlJsonDataAdapter ADAPTER = GraphQlJsonDataAdapter.INSTANCE;
    public final String programId;
    // Set only by the episodes form: the page's offset and the order of its items.
    public final Optional<Integer> offset;
    public final Optional<java.util.List<ItemsOrderBy>> orderBy;

    /**
     * Builds the program-set form: both optionals are Absent, so document, id and variables use
     * the single-program-set shape.
     */
    public ProgramSetQuery(String programId) {
        this(programId, Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
    }

    /** A page of the program set's episodes (25 from offset), in the order given, or the backend's own without one. */
    public ProgramSetQuery(String programId, Optional<Integer> offset, Optional<java.util.List<ItemsOrderBy>> orderBy) {
        // Dereferencing programId rejects a null id at construction.
        programId.getClass();
        this.programId = programId;
        this.offset = offset;
        this.orderBy = orderBy;
    }

    /**
     * Only offset switches the form; an orderBy given without an offset leaves the query in the
     * program-set form.
     */
    private boolean isEpisodesPage() {
        return this.offset instanceof Optional.Present;
    }

    @Override
    public final GraphQlJsonDataAdapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String document() {
        // The episodes form filters items by programSetId and returns the nodes with their teaser
        // fragment, plus hasNextPage and totalCount so callers can tell whether another page
        // exists.
        if (isEpisodesPage()) {
            return "query programSet($programId: ID!, $offset: Int, $orderBy: [ItemsOrderBy!]) { items(filter: { programSetId: { eq: $programId } }, first: 25, offset: $offset, orderBy: $orderBy) { nodes { __typename ...TeaserItemData } pageInfo { hasNextPage } totalCount } }  fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  fragment TeaserProgramSetData on ProgramSet { coreId title image { url1X1 } sharingUrl publicationService { coreId title tracking } editorialCategoriesList { __typename ...TeaserEditorialCategoryData } lastItemAdded tracking(v: PIANO) }  fragment TeaserItemData on Item { coreType id assetId title mediaCollection(v: V6A) duration publishDate isPublished editorialDescription summary audios { downloadUrl } sharingUrl image { url1X1 url } programSet { __typename ...TeaserProgramSetData } pianoTracking: tracking(v: PIANO_TEASER) }";
        }
        // The program-set form asks for programSet by id with its details, publication service,
        // livestreams and editorial categories through nested fragments.
        return "query programSet($programId: ID!) { programSet(id: $programId) { __typename ...ProgramSetData } }  fragment PermanentLivestreamsData on PermanentLivestreamsConnection { nodes { coreId title image { url1X1 } sharingUrl mediaCollection(v: V6A) tracking } tracking }  fragment TeaserPublicationServiceData on PublicationService { coreId title synopsis image { url1X1 } numberOfElements brandingColor genre self: url permanentLivestreams { __typename ...PermanentLivestreamsData } tracking }  fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  fragment ProgramSetData on ProgramSet { coreId title showType description sharingUrl image { url1X1 } numberOfElements publicationService { __typename ...TeaserPublicationServiceData } lastItemAdded editorialCategoriesList { __typename ...TeaserEditorialCategoryData } tracking(v: PIANO_TEASER) }";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws java.io.IOException {
        // Dereferencing the adapter set makes a null argument fail before anything is written.
        customScalarAdapters.getClass();
        writer.name("programId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.programId);
        // An absent offset leaves the variable out of the JSON entirely rather than writing a
        // null.
        if (isEpisodesPage()) {
            writer.name("offset");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, ((Optional.Present<Integer>) this.offset).getValue());
        }
        // orderBy is written whenever it is present, independently of offset, as a JSON array
        // holding each entry's raw value, so a two-entry list yields a two-string array.
        if (this.orderBy instanceof Optional.Present) {
            writer.name("orderBy");
            writer.beginArray();
            for (ItemsOrderBy order : ((Optional.Present<java.util.List<ItemsOrderBy>>) this.orderBy).getValue()) {
                writer.value(order.getRawValue());
            }
            writer.endArray();
        }
    }

    @Override
    public final CompiledField rootField() {
        // The root field is named "data" with the Query type and an empty selection list.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).selections(EmptyList.INSTANCE).build();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramSetQuery)) {
            return false;
        }
        ProgramSetQuery programSetQuery = (ProgramSetQuery) o;
        // Two queries are equal only when the id and both optionals match; two Absent values
        // compare equal because both are the shared Absent.INSTANCE.
        return Intrinsics.areEqual(this.programId, programSetQuery.programId)
            && Intrinsics.areEqual(this.offset, programSetQuery.offset) && Intrinsics.areEqual(this.orderBy, programSetQuery.orderBy);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the usual multiplier 31: for hashes a, b and c the result
        // is (a*31 + b)*31 + c, in int arithmetic that may overflow.
        return (this.programId.hashCode() * 31 + this.offset.hashCode()) * 31 + this.orderBy.hashCode();
    }

    @Override
    public final String id() {
        // The episodes form derives its id from its document text through operationId, while the
        // program-set form returns a fixed string that is not recomputed from document(), so
        // editing that document does not change it.
        if (isEpisodesPage()) {
            return GraphQlJsonDataKt.operationId(document());
        }
        return "cf2d6e22590dfa5568a8f2b77b5e70297e86761809cb9e68e8be84360e317b94";
    }

    @Override
    public final String name() {
        // Both forms report the same operation name.
        return "programSet";
    }

    @Override
    public final String toString() {
        // Lists all three fields, so the two forms are told apart in logs by their offset and
        // orderBy values.
        return "ProgramSetQuery(programId=" + this.programId + ", offset=" + this.offset + ", orderBy=" + this.orderBy + ")";
    }
}

package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonDataAdapter;

/**
 * GraphQL query for one program set. Equality, hash code and toString depend only on programId.
 */
public final class ProgramSetQuery implements Query {
    // The data is kept as the JSON object the document selects (programSet with its fields).
    public static final GraphQlJsonDataAdapter ADAPTER = GraphQlJsonDataAdapter.INSTANCE;
    public final String programId;

    public ProgramSetQuery(String programId) {
        // getClass throws NullPointerException on a null programId, so a query can never hold a
        // null id.
        programId.getClass();
        this.programId = programId;
    }

    @Override
    public final GraphQlJsonDataAdapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String document() {
        // Selection set for programSet, with the fragments it spreads declared alongside it.
        return "query programSet($programId: ID!) { programSet(id: $programId) { __typename ...ProgramSetData } }  fragment PermanentLivestreamsData on PermanentLivestreamsConnection { nodes { coreId title image { url1X1 } sharingUrl mediaCollection(v: V6A) tracking } tracking }  fragment TeaserPublicationServiceData on PublicationService { coreId title synopsis image { url1X1 } numberOfElements brandingColor genre self: url permanentLivestreams { __typename ...PermanentLivestreamsData } tracking }  fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  fragment ProgramSetData on ProgramSet { coreId title showType description sharingUrl image { url1X1 } numberOfElements publicationService { __typename ...TeaserPublicationServiceData } lastItemAdded editorialCategoriesList { __typename ...TeaserEditorialCategoryData } tracking(v: PIANO_TEASER) }";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws java.io.IOException {
        customScalarAdapters.getClass();
        // This variable name must match $programId in the query document, or the server sees the
        // variable as unset.
        writer.name("programId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.programId);
    }

    @Override
    public final CompiledField rootField() {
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
        if (!Intrinsics.areEqual(this.programId, programSetQuery.programId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from programId alone, so it agrees with equals.
        return this.programId.hashCode();
    }

    @Override
    public final String id() {
        return "cf2d6e22590dfa5568a8f2b77b5e70297e86761809cb9e68e8be84360e317b94";
    }

    @Override
    public final String name() {
        // Matches the operation name declared in queryDocument.
        return "programSet";
    }

    @Override
    public final String toString() {
        return "ProgramSetQuery(programId=" + this.programId + ")";
    }
}

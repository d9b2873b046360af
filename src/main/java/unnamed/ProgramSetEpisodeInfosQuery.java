/*
 * GraphQL query that fetches the id, asset id and publish date of published items in one program
 * set. An instance carries programId, an optional offset and an optional order. serializeVariables
 * writes these values together with a fixed limit of 1, and document supplies the query text built
 * around name(). Responses are parsed through the shared ADAPTER wrapping EpisodeInfosDataAdapter.
 * Equality and hashing cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectType;
import de.dradefen.audiothek.framework.network.graphql.type.ItemsOrderByAdapter;
import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Optional;

public final class ProgramSetEpisodeInfosQuery implements Query {
    /**
     * One adapter instance is shared by every query object.
     */
    public static final ObjectAdapter ADAPTER;

    public final String programId;
    public final Optional offset;

    public final Optional order;

    static {
        ADAPTER = new ObjectAdapter(EpisodeInfosDataAdapter.INSTANCE, false);
    }

    public ProgramSetEpisodeInfosQuery(final String programId, final Optional offset, final Optional order) {
        // A null programId fails immediately with a NullPointerException; offset and order are not
        // checked here, although equals, hashCode and serializeVariables call methods on them.
        programId.getClass();
        this.programId = programId;
        this.offset = offset;
        this.order = order;
    }

    @Override
    public final ObjectAdapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String document() {
        // Because limit is always sent as 1, each request returns at most one item, and the filter
        // restricts results to published items.
        return "query " + this.name() + "($programId: ID!, $offset: Int, $limit: Int!, $order: [ItemsOrderBy!]) { programSet(id: $programId) { items(offset: $offset, first: $limit, orderBy: $order, filter: { isPublished: { equalTo: true }  } ) { nodes { id assetId publishDate } } } }";
    }

    @Override
    public final void serializeVariables(final JsonWriter writer, final CustomScalarAdapters context, final boolean withDefaultValues) throws java.io.IOException {
        context.getClass();
        writer.name("programId");
        Adapters.StringAdapter.toJson(writer, context, this.programId);
        writer.name("offset");
        // An absent offset is written as an explicit JSON null through the nullable adapter.
        Adapters.NullableIntAdapter.toJson(writer, context, (Integer) this.offset.getOrNull());
        writer.name("limit");
        // The limit comes from a constant rather than a field, so it is 1 for every instance.
        Adapters.IntAdapter.toJson(writer, context, Integer.valueOf(1));
        writer.name("order");
        // The order is written as a JSON array of ItemsOrderBy values through a list adapter
        // created for each call.
        final Adapter orderAdapter = new ListAdapter(ItemsOrderByAdapter.INSTANCE);
        final Object order = this.order.getOrNull();
        // An absent order is written as a null value rather than left out, and withDefaultValues
        // does not change this.
        if (order == null) {
            writer.nullValue();
        } else {
            orderAdapter.toJson(writer, context, order);
        }
    }

    @Override
    public final CompiledField rootField() {
        // The root field has no selections, so it describes only the top-level Query type under
        // the name data.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).selections(EmptyList.INSTANCE).build();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ProgramSetEpisodeInfosQuery) {
                final ProgramSetEpisodeInfosQuery that = (ProgramSetEpisodeInfosQuery) o;
                // programId is compared null-safely, while offset and order are compared with
                // their own equals.
                if (!Intrinsics.areEqual(this.programId, that.programId) || !this.offset.equals(that.offset) || !this.order.equals(that.order)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        final int n = this.programId.hashCode() * 31;
        // The hash folds programId, offset and order in turn, multiplying by 31 between steps,
        // with StringFormatter.combineHash applied to the running value.
        final int m = StringFormatter.combineHash(1, (this.offset.hashCode() + n) * 31, 31);
        return this.order.hashCode() + m;
    }

    @Override
    public final String id() {
        return "";
    }

    @Override
    public final String name() {
        return "programSetEpisodeInfos";
    }

    @Override
    public final String toString() {
        final StringBuilder sb;
        sb = new StringBuilder("ProgramSetEpisodeInfosQuery(programId=");
        sb.append(this.programId);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", limit=");
        // The printed limit is the constant 1, matching what serializeVariables sends.
        sb.append(1);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(')');
        return sb.toString();
    }
}

package unnamed;

import com.apollographql.apollo.api.Query;

public final class RequestHandler implements RequestDispatcher {

    public final QueryExecutor source;

    public RequestHandler(QueryExecutor source, QueryExecutor other) {
        this.source = source;
    }

    @Override
    public final SuspendingRequestHandler renderToggleAnimation(GraphQlRequest request, RequestOptions options) {
        request.getClass();
        // Only GraphQlQuery operations reach the executor; any other operation is handed to
        // CoroutineErrors.fail and yields null.
        if (request.operation instanceof Query) {
            return source.execute(request);
        }
        CoroutineErrors.fail("");
        return null;
    }
}

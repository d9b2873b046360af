/*
 * Receives each GraphResponse from a request chain and decides what goes downstream based on its
 * error messages. A PersistedQueryNotFound error triggers a second request that includes the
 * document and extensions. That request's results are collected into the same downstream
 * collector. A PersistedQueryNotSupported error becomes a response carrying an
 * AutoPersistedQueriesNotSupported exception, and any other response is forwarded with a
 * ContextMarker added to its context.
 */
package unnamed;

import com.apollographql.apollo.api.http.HttpMethod;
import com.apollographql.apollo.exception.AutoPersistedQueriesNotSupported;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class AutoPersistedQueryInterceptor implements FlowCollector {
  public final com.apollographql.apollo.interceptor.b chain;
  public final GraphRequest request;
  public final boolean useHttpPost;
  public final FlowCollector downstream;
  public final RequestChain httpCache;

  public AutoPersistedQueryInterceptor(
      com.apollographql.apollo.interceptor.b bVar,
      GraphRequest hpVar,
      boolean z,
      FlowCollector flowCollector,
      RequestChain fpVar) {
    this.chain = bVar;
    this.request = hpVar;
    this.useHttpPost = z;
    this.downstream = flowCollector;
    this.httpCache = fpVar;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    GraphResponse response = (GraphResponse) obj;
    List list1 = response.errors;
    com.apollographql.apollo.interceptor.b chain = this.chain;
    chain.getClass();
    GraphRequest request = this.request;
    FlowCollector downstream = this.downstream;
    Unit unit = Unit.INSTANCE;
    // Both scans compare messages case-insensitively, and this one runs first, so a response
    // listing both errors is retried rather than failed.
    if (list1 != null && !list1.isEmpty()) {
      Iterator it = list1.iterator();
      while (it.hasNext()) {
        if (((GraphError) it.next()).message.equalsIgnoreCase("PersistedQueryNotFound")) {
          // the server does not know the query hash yet: send the request again with the document
          RequestBuilder gpVar = request.newBuilder();
          // The retry uses POST when useHttpPost is set; otherwise it takes its method from the
          // chain.
          gpVar.httpMethod = this.useHttpPost ? HttpMethod.Post : chain.b;
          gpVar.sendDocument = Boolean.TRUE;
          gpVar.sendExtensions = Boolean.TRUE;

          GraphRequest hpVar = gpVar.build();
          // The rebuilt request goes through httpCache's proceed, and its whole result flow is
          // collected here, so this emit finishes only after the retry's responses have been
          // passed on.
          Flow handler = ((DefaultRequestChain) httpCache).proceed(hpVar);
          kotlinx.coroutines.flow.e.k(downstream);

          Object q =
              handler.collect(
                  new com.apollographql.apollo.interceptor.a(downstream, chain),
                  continuation);

          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          if (q != coroutineSingletons) {
            q = unit;
          }
          if (q != coroutineSingletons) {
            q = unit;
          }
          // Returning COROUTINE_SUSPENDED tells the caller this call suspended and will resume
          // later; any other outcome completes with Unit.
          if (q == coroutineSingletons) {
            return q;
          }
          return unit;
        }
      }
    }

    List list2 = response.errors;
    if (list2 != null && !list2.isEmpty()) {
      Iterator it2 = list2.iterator();
      while (it2.hasNext()) {
        if (((GraphError) it2.next()).message.equalsIgnoreCase("PersistedQueryNotSupported")) {
          GraphOperation operation = request.operation;
          UUID requestUuid = request.requestUuid;
          // The original response is dropped; downstream instead sees a new response for the same
          // operation and request id, carrying this exception.
          AutoPersistedQueriesNotSupported exception = new AutoPersistedQueriesNotSupported();
          Map map = kotlin.collections.b.X();
          Object queryEvent =
              downstream.emit(
                  new GraphResponse(
                      requestUuid, operation, null, null, exception, map, EmptyContext.INSTANCE, false),
                  continuation);

          return queryEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? queryEvent : unit;
        }
      }
    }

    // Plain responses are rebuilt rather than modified, with the marker added to the existing
    // context set.
    ContextMarker d = new ContextMarker((byte) 0);
    InstallRequest b2 = response.newBuilder();
    b2.context = ((ContextSet) b2.context).plus(d);
    Object emit2 = downstream.emit(b2.build(), continuation);
    if (emit2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return emit2;
    }
    return unit;
  }
}

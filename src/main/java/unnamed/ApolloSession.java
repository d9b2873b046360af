/*
 * Assembles the networking pieces of one GraphQL client session from an ApolloConfig, and tears
 * them down in close. The constructor reads the config once. It builds the scalar adapter context
 * and an HTTP network from the server URL, an engine and a copied interceptor list. It then picks
 * a second network for websockets and wraps both networks in a RequestHandler. A coroutine scope
 * on the IO dispatcher and a lazily created value complete the session, and close cancels that
 * scope before disposing both networks.
 */
package unnamed;

import com.apollographql.apollo.network.IncrementalDeliveryProtocol;

import java.io.Closeable;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class ApolloSession implements Closeable {
    public final ApolloConfig config;
    public final CustomScalarAdapters context;
    public final com.apollographql.apollo.interceptor.b interceptor;
    public final boolean incrementalDelivery = true;
    public final RequestHandler networkTransport;
    public final ConnectionParams connectionParams;
    public final Boolean wsEnabled;
    public final Transport httpNetwork;
    public final Transport webSocketNetwork;
    public final Lazy lazyDispatcher;
    public final SessionScope scope;

    public ApolloSession(ApolloConfig config) {
        this.config = config;
        ArrayList interceptors = config.interceptors;
        ArrayList list = CollectionsKt.plus(config.innerInterceptors, interceptors);
        ArrayList list1 = CollectionsKt.plus(config.middleInterceptors, list);
        CollectionsKt.plus(config.outerInterceptors, list1);
        ScalarAdaptersBuilder scalarAdapters = config.scalarAdapters;
        com.apollographql.apollo.network.http.d httpEngine = null;
        // Only the configured adapter map is passed; the other three constructor arguments are
        // left null.
        this.context = new CustomScalarAdapters(scalarAdapters.adapters, null, null, null);
        this.interceptor = config.interceptor;
        this.connectionParams = config.connectionParams;
        this.wsEnabled = config.webSocketEnabled;
        ArrayList httpInterceptors = new ArrayList<>();
        IncrementalDeliveryProtocol incrementalDeliveryProtocol = IncrementalDeliveryProtocol.V0_1;
        ArrayList extraInterceptors = new ArrayList<>();
        String serverUrl = config.serverUrl;
        com.apollographql.apollo.network.http.d configuredEngine = config.httpEngine;
        if (configuredEngine != null) {
            httpEngine = configuredEngine;
        }
        ArrayList configuredInterceptors = config.httpInterceptors;
        // The config's HTTP interceptors are copied into a fresh list, so the network below gets
        // its own list rather than the config's.
        httpInterceptors.clear();
        httpInterceptors.addAll(configuredInterceptors);
        StreamTracerNameHolder requestComposer = new StreamTracerNameHolder((byte) 5, serverUrl, false);
        if (!extraInterceptors.isEmpty()) {
            httpInterceptors.add(new ListInterceptor(extraInterceptors, (byte) 1));
        }
        // A default engine around a new DefaultCallFactory is made only when the config supplied
        // none.
        if (httpEngine == null) {
            DefaultCallFactory callFactory = new DefaultCallFactory((byte) 5);
            httpEngine = new com.apollographql.apollo.network.http.d(callFactory);
        }
        // The HTTP network is always built with incremental delivery protocol V0_1 and the server
        // URL carried by requestComposer.
        this.httpNetwork = new com.apollographql.apollo.network.http.c(requestComposer, httpEngine, httpInterceptors, false, incrementalDeliveryProtocol);
        com.apollographql.apollo.network.websocket.d webSocketTransport = config.webSocketTransport;
        Transport transport;
        // Websocket transport precedence: a transport set in the config comes first, then one
        // built from config.serverUrl, and if that URL is null the HTTP network itself is used.
        if (webSocketTransport != null) {
            transport = webSocketTransport;
        } else {
            String webSocketUrl = config.serverUrl;
            if (webSocketUrl == null) {
                transport = this.httpNetwork;
            } else {
                com.apollographql.apollo.network.websocket.b builder = new com.apollographql.apollo.network.websocket.b();
                builder.a = webSocketUrl;
                transport = builder.a();
            }
        }
        // In the null-URL case webSocketNetwork and httpNetwork refer to the same object.
        this.webSocketNetwork = transport;
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        CoroutineContextElement scopeContext = CoroutineHelpers.createContext(ioDispatcher);
        // The scope's context is built on the IO dispatcher; close cancels exactly this context.
        this.scope = new SessionScope(ioDispatcher, scopeContext);
        // The request handler receives both networks, which may be the same instance twice.
        this.networkTransport = new RequestHandler(this.httpNetwork, this.webSocketNetwork);
        // Created only on first access; since this is the last assignment, the factory that
        // receives this session can only run after every field is set.
        this.lazyDispatcher = LazyKt.lazy(new SwitchItemKt3(this, (byte) 6));
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Cancelling the scope first stops its coroutines before the networks they may use are
        // disposed.
        CoroutineHelpers.cancel(this.scope.context, null);
        this.httpNetwork.dispose();
        // When both fields hold one object, dispose is called on it twice.
        this.webSocketNetwork.dispose();
    }
}

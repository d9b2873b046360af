/*
 * Wraps a BaseTransportFactory so that each client transport it creates comes back wrapped in a
 * DelegatingTransport, which also receives the request's authority. Closing this factory closes
 * the delegate; the config argument is not kept.
 */
package unnamed;

import java.net.SocketAddress;

public final class DelegatingConnector implements TransportFactory {
    public final BaseTransportFactory delegate;

    public DelegatingConnector(BaseTransportFactory delegate, TransportConfig config) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final AttributesProvider newClientTransport(SocketAddress address, TransportOptions request, TransportLogger localAddress) {
        return new DelegatingTransport(this, delegate.newClientTransport(address, request, localAddress), request.authority);
    }
}

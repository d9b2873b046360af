/*
 * Negotiates the application protocol on an SSLSocket through methods found by reflection, in one
 * of two modes fixed by the constructor. Mode 0 holds SearchApi handles that are called on the
 * socket itself. Mode 1 holds static Method objects and interface classes, and registers a dynamic
 * proxy whose AlpnProtocolHandler records the peer's choice. configureTls offers the protocols and
 * selectProtocol reads the result back, while removeAlpnSocket drops the mode 1 registration and
 * getTlsExtensionType reports the extension each mode uses.
 */
package unnamed;

import io.grpc.okhttp.internal.Platform$TlsExtensionType;
import io.grpc.okhttp.internal.Protocol;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends TlsPlatform {
    /**
     * Set to 0 by the SearchApi constructor and to 1 by the Method constructor; every override
     * switches on it, and any nonzero value takes the reflective Method path.
     */
    public final byte variant;

    /**
     * The four handles are typed Object because each mode stores a different kind: SearchApi in
     * mode 0, Method or Class in mode 1.
     */
    public final Object setterMethod;
    public final Object getterMethod;
    public final Object removerMethod;
    public final Object supportedClass;
    /**
     * Holds a Platform$TlsExtensionType in mode 0 and a Class in mode 1; Serializable is a common
     * supertype of both.
     */
    public final Serializable extensionType;

    public AlpnPlatform(final SearchApi setterMethod, final SearchApi getterMethod, final SearchApi removerMethod, final SearchApi supportedClass, final Provider provider, final Platform$TlsExtensionType platform$TlsExtensionType) {
        super(provider);
        this.variant = 0;
        this.setterMethod = setterMethod;
        this.getterMethod = getterMethod;
        this.removerMethod = removerMethod;
        this.supportedClass = supportedClass;
        this.extensionType = platform$TlsExtensionType;
    }

    @Override
    public void removeAlpnSocket(SSLSocket sslSocket) {
        switch(variant) {
            case 0: {
                break;
            }
            default: {
                // Static call with a null receiver that unregisters the socket. An access failure
                // is treated as impossible, while an exception thrown inside the callee is only
                // logged at FINE.
                try {
                    ((Method) removerMethod).invoke(null, sslSocket);
                } catch (final IllegalAccessException ex) {
                    FailureHelpers.throwAssertionError();
                } catch (final InvocationTargetException cause) {
                    final Level fine = Level.FINE;
                    TlsPlatform.logger.log(fine, "Failed to remove SSLSocket from Jetty ALPN", cause);
                }
                break;
            }
        }
    }

    @Override
    public final void configureTls(final SSLSocket sslSocket, final String s, final List list) {
        byte variant2 = variant;
        Object supportedClass2 = supportedClass;
        Object setterMethod2 = setterMethod;
        switch (variant2) {
            default: {
                // Mode 1 copies the protocols' toString forms, leaving out HTTP_1_0, into the list
                // the proxy handler offers; for example, [HTTP_1_0, HTTP_1_1, HTTP_2] keeps only
                // the last two.
                final ArrayList list2 = new ArrayList<String>(list.size());
                for (int i = 0, size = list.size(); i < size; i++) {
                    final Protocol protocol = (Protocol) list.get(i);
                    if (protocol != Protocol.HTTP_1_0) {
                        list2.add(protocol.toString());
                    }
                }
                // The proxy implements both stored interfaces so the static setter accepts it.
                // Calls on the proxy go to AlpnProtocolHandler, which keeps what selectProtocol
                // later reads. Reflection failures are rethrown unchecked.
                try {
                    ((Method) setterMethod2).invoke(null, sslSocket, Proxy.newProxyInstance(TlsPlatform.class.getClassLoader(), new Class[]{(Class) supportedClass2, (Class) extensionType}, new AlpnProtocolHandler(list2)));
                } catch (final InvocationTargetException ex) {
                    CoroutineErrors.throwUnchecked(ex);
                } catch (final IllegalAccessException ex2) {
                    CoroutineErrors.throwUnchecked(ex2);
                }
                break;
            }
            case 0: {
                SearchApi ansiiHandler = (SearchApi) supportedClass2;
                // In mode 0 the two handles are invoked only when the host string is non-null: the
                // first receives TRUE, the second receives the host.
                if (s != null) {
                    ((SearchApi) setterMethod2).invokeOptional(sslSocket, Boolean.TRUE);
                    ((SearchApi) getterMethod).invokeOptional(sslSocket, s);
                }

                // If the socket class has no matching method, no protocols are offered and the
                // method returns early; otherwise the encoded protocol list is passed as the
                // single argument.
                if (ansiiHandler.lookup(sslSocket.getClass()) == null) {
                    return;
                }

                ansiiHandler.invokeRequired(sslSocket, new Object[]{TlsPlatform.encodeProtocols(list)});
                break;
            }
        }

    }

    @Override
    public final String selectProtocol(final SSLSocket sslSocket) {
        byte variant2 = variant;

        switch (variant2) {
            default: {
                try {
                    // Reads back the proxy that configureTls registered for this socket and
                    // unwraps its AlpnProtocolHandler.
                    final AlpnProtocolHandler alpnProtocolHandler = (AlpnProtocolHandler) Proxy.getInvocationHandler(((Method) getterMethod).invoke(null, sslSocket));
                    // When no protocol was selected and the handler is not marked unsupported,
                    // this is logged at INFO. That case and the unsupported case both yield null.
                    if (!alpnProtocolHandler.unsupported && alpnProtocolHandler.selectedProtocol == null) {
                        final Level info = Level.INFO;
                        TlsPlatform.logger.log(info, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                        return null;
                    }
                    if (alpnProtocolHandler.unsupported) {
                        return null;
                    }
                    return alpnProtocolHandler.selectedProtocol;
                } catch (final IllegalAccessException | InvocationTargetException ex) {
                    // The null return is reached only if throwAssertionError returns normally.
                    FailureHelpers.throwAssertionError();
                    return null;
                }
            }

            case 0: {
                final SearchApi alsoInfo = (SearchApi) removerMethod;
                String string = null;
                // Mode 0 reads the negotiated protocol through the handle stored as removerMethod.
                // A missing method gives null, and so does a null byte array; otherwise the bytes
                // are decoded with ArrayUtils.UTF8, so the bytes of "h2" give "h2".
                if (alsoInfo.lookup(sslSocket.getClass()) == null) {
                    string = null;
                    return string;
                }
                final byte[] array = (byte[]) alsoInfo.invokeRequired(sslSocket);
                if (array != null) {
                    string = new String(array, ArrayUtils.UTF8);
                }
                return string;
            }
        }
    }


    @Override
    public final Platform$TlsExtensionType getTlsExtensionType() {
        byte variant2 = variant;
        switch (variant2) {
            case 0: {
                // Mode 0 reports the type given to its constructor; every other mode reports
                // ALPN_AND_NPN.
                return (Platform$TlsExtensionType) extensionType;
            }
            default: {
                return Platform$TlsExtensionType.ALPN_AND_NPN;
            }
        }
    }

    /**
     * Mode 1 constructor: the three methods are later invoked statically with a null receiver, and
     * the two classes become the interfaces of the proxy built in configureTls.
     */
    public AlpnPlatform(final Method setterMethod, final Method getterMethod, final Method removerMethod, final Class supportedClass, final Class extensionType, final Provider provider) {
        super(provider);
        variant = 1;
        this.setterMethod = setterMethod;
        this.getterMethod = getterMethod;
        this.removerMethod = removerMethod;
        this.supportedClass = supportedClass;
        this.extensionType = extensionType;
    }
}

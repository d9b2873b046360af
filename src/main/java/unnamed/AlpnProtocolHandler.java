/*
 * Serves as the invocation handler behind a dynamic proxy for protocol negotiation. It reports
 * support, records an unsupported notice, returns its protocol list, chooses a protocol from an
 * offered list and remembers the selected one. Calls that match none of these name and signature
 * checks are invoked reflectively on the handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnProtocolHandler implements InvocationHandler {
    public final ArrayList protocols;
    public boolean unsupported;
    /**
     * Holds the protocol chosen by a select call or reported by a selected call; it stays null
     * until one of them runs.
     */
    public String selectedProtocol = null;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String methodName = method.getName();
        Class<?> returnType = method.getReturnType();
        if (args == null) {
            // A no-argument call arrives with null args, and an empty array keeps the length
            // checks below valid.
            args = ArrayUtils.EMPTY_STRINGS;
        }
        if (methodName.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (methodName.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        if (methodName.equals("protocols") && args.length == 0) {
            return this.protocols;
        }
        // Returns the first offered entry that this handler also lists: offering [h2, http/1.1]
        // against [http/1.1] gives http/1.1. With no match it falls back to its own first entry,
        // which throws if protocols is empty.
        if ((methodName.equals("selectProtocol") || methodName.equals("select")) && String.class == returnType && args.length == 1 && (args[0] instanceof List)) {
            List offered = (List) args[0];
            int size = offered.size();
            for (int i = 0; i < size; i++) {
                if (this.protocols.contains(offered.get(i))) {
                    String protocol = (String) offered.get(i);
                    this.selectedProtocol = protocol;
                    return protocol;
                }
            }
            String protocol = (String) this.protocols.get(0);
            this.selectedProtocol = protocol;
            return protocol;
        }
        if ((methodName.equals("protocolSelected") || methodName.equals("selected")) && args.length == 1) {
            this.selectedProtocol = (String) args[0];
            return null;
        }
        return method.invoke(this, args);
    }
}

/*
 * Abstract base that joins the ListenerSource and CallbackSource interfaces into one type and adds
 * no members.
 */
package unnamed;

public abstract class BaseCallbackSource implements ListenerSource, CallbackSource {}

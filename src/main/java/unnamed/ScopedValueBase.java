/*
 * Abstract subtype of ValueScopeRoot that adds no members of its own.
 */
package unnamed;

public abstract class ScopedValueBase extends ValueScopeRoot {}

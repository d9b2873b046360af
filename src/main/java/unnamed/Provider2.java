/*
 * Single-method interface whose session() supplies an n92 to callers.
 */
package unnamed;

public interface Provider2
{
	n92 session();
}

/*
 * Marker subtype of StateContract that adds no members of its own.
 */
package unnamed;

public interface ExtendedStateContract extends StateContract
{
}

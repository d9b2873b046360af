/*
 * Decides whether a stored document matches.
 */
package unnamed;

public interface Filter {
	public boolean matches(StoredDocument document);
}

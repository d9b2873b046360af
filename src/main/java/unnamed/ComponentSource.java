/*
 * Supplies one primary and one secondary component through two accessor methods.
 */
package unnamed;

public interface ComponentSource {
    PrimaryComponent primary();

    SecondaryComponent secondary();
}

/*
 * Abstract array builder that adds nothing to ArrayBuilderBase.
 */
package unnamed;

public abstract class AbstractArrayBuilder extends ArrayBuilderBase {
}

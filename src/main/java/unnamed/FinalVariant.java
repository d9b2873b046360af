/*
 * A final subclass of VariantBase that adds no members of its own.
 */
package unnamed;

public final class FinalVariant extends VariantBase {}

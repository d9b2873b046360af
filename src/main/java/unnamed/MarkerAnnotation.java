/*
 * Empty annotation with no elements; lacking @Retention, it defaults to class retention.
 */
package unnamed;

public @interface MarkerAnnotation {
}

/*
 * Model element that gives its annotations and resolves an annotation model for a class source.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationResolver extends ModelElement {
    Collection getAnnotations();
    public AnnotationModel resolve(ClassSource instance);
}

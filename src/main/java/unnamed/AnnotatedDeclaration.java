/*
 * Pairs a ClassContext, which goes to the BaseHolder constructor, with one Annotation kept in a
 * public final field.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * [ClassContext] with single [Annotation].
 */
public final class AnnotatedDeclaration extends BaseHolder {

    public final Annotation annotation;

    public AnnotatedDeclaration(ClassContext context, Annotation annotation) {
        super(context);
        this.annotation = annotation;
    }
}

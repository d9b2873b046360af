/*
 * Runtime-visible annotation naming a serializer class, defaulting to KSerializer itself when none
 * is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentSerializer {
    Class with() default KSerializer.class;
}

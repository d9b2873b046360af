/*
 * A runtime-retained annotation that names an adapter class as its value; nullSafe defaults to
 * true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterRef {
    boolean nullSafe() default true;

    Class value();
}

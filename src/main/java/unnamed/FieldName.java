/*
 * Runtime-retained annotation that carries a name string and an encoded flag, default false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {
    boolean encoded() default false;

    String value();
}

/*
 * Annotation retained at runtime, with a required string value and an encoded flag that defaults
 * to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zn3 {
    boolean encoded() default false;

    String value();
}

/*
 * Runtime-visible annotation with one boolean element, encoded, false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedFlag {
    boolean encoded() default false;
}

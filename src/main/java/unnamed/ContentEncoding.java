/*
 * A runtime-retained annotation naming an encoding, which is "binary" when left unset.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentEncoding {
  String encoding() default "binary";
}

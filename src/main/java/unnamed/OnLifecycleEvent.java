/*
 * Runtime-retained annotation with one lifecycle event value, so it can be read by reflection
 * while the program runs.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnLifecycleEvent {
    Lifecycle$Event value();
}

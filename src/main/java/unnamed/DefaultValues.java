/*
 * Builds DEFAULT_LIST once, at class load, by applying the defaults to a ListSpecBuilder of kind 1
 * and then building it.
 */
package unnamed;

import java.util.List;

public abstract class DefaultValues {
        public static final List DEFAULT_LIST;

        static {
            ListSpecBuilder builder = new ListSpecBuilder((byte) 1);
            builder.applyDefaults();
            DEFAULT_LIST = builder.build();
        }

    }

/*
 * At class load, checks whether java.sql.Date can be loaded, and only then publishes the date,
 * time and timestamp adapter factories; otherwise all three stay null and available is false.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlDateSupport {
    public static final boolean available;
    public static SqlDateAdapter$Factory dateFactory;
    public static SqlTimeAdapter$Factory timeFactory;
    public static AdapterFactory timestampFactory;

    static {
        boolean packageAvailable = true;
        try {
            // Class.forName serves as a probe: a ClassNotFoundException selects the null-factory
            // branch instead of failing initialization.
            Class.forName("java.sql.Date");
            packageAvailable = true;
        } catch (ClassNotFoundException e) {
            packageAvailable = false;
        }
        available = packageAvailable;
        if (packageAvailable) {
            // These SqlDateType instances are created and not kept.
            new SqlDateType(Date.class);
            Class cls = Timestamp.class;
            new SqlDateType(cls);
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }

}

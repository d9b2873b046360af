/*
 * Holds a single tag made by Logger2.forTag from "Data" when the class loads.
 */
package unnamed;

public abstract class DataKeys {

    public static final String TAG = Logger2.forTag("Data");
}

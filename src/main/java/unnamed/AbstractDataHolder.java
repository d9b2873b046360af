/*
 * Abstract StateHolder subtype adding a public dataSource field that starts null.
 */
package unnamed;

public abstract class AbstractDataHolder extends StateHolder {
    public AspectRatioSpec dataSource = null;
}

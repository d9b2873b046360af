/*
 * Holds one shared TextDefaults instance as an implicitly static interface constant.
 */
package unnamed;

public interface ComponentDefaults {
    TextDefaults defaultConfig = TextDefaults.instance;
}

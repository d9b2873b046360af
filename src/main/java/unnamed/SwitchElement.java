/*
 * A ClipPathBase subclass whose only override reports the type name "switch".
 */
package unnamed;

public final class SwitchElement extends ClipPathBase {

    @Override
    public final String getTypeName() {
        return "switch";
    }
}

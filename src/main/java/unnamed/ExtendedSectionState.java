/*
 * Subclass of JsonFormat that only forwards both constructor arguments to it.
 */
package unnamed;

public final class ExtendedSectionState extends JsonFormat {
    public ExtendedSectionState(JsonSettings json, ExceptionMapper callStack) {
        super(json, callStack);
    }
}

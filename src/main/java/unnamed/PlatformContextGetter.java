/*
 * Function object that ignores its argument and returns one of the owner's platform services,
 * chosen by kind. Kind 0 returns the input mode manager, 1 the text input service, 2 the software
 * keyboard controller, and 3 the text toolbar.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlatformContextGetter implements Function1 {
    public final byte kind;
    public final PlatformContext owner;

    public PlatformContextGetter(PlatformContext platformContext, byte b) {
        this.kind = b;
        this.owner = platformContext;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.owner.getInputModeManager();
            case 1:
                return this.owner.getTextInputService();
            case 2:
                return this.owner.getSoftwareKeyboardController();
            case 3:
                return this.owner.getTextToolbar();
            default:
                // Kind 4, and any other value not listed, returns the pointer icon service.
                return this.owner.getPointerIconService();
        }
    }
}

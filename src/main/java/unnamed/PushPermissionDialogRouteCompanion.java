package unnamed;

import kotlinx.serialization.KSerializer;

/** PushPermissionDialogRoute's companion: its serializer (the navigation host's route type). */
public final class PushPermissionDialogRouteCompanion {
    public final KSerializer serializer() {
        return PushPermissionDialogRouteSerializer.INSTANCE;
    }
}

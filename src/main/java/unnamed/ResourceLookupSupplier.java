/*
 * Supplies a value chosen by kind: 0 gives the display metrics from the owner's context resources,
 * and every other kind gives ResourceOwner.computeValue(owner).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceLookupSupplier implements Function0 {
    public final byte kind;
    public final ResourceOwner owner;

    public ResourceLookupSupplier(ResourceOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        byte kind = this.kind;
        ResourceOwner owner = this.owner;
        switch (kind) {
            case 0:
                return owner.context.getResources().getDisplayMetrics();
            default:
                return ResourceOwner.computeValue(owner);
        }
    }
}

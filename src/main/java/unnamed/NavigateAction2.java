/*
 * NavigateAction2 is a UI action holding one navigation target; equality, hash and text all
 * delegate to navTarget.
 */
package unnamed;

public final class NavigateAction2 implements UiAction {
    public final ItemIdentity navTarget;

    public NavigateAction2(ItemIdentity itemIdentity) {
        this.navTarget = itemIdentity;
    }
    @Override
    public final boolean equals(Object obj) {
        // There is no same-instance shortcut. navTarget must be non-null, since equals and
        // hashCode call it.
        return (obj instanceof NavigateAction2) && this.navTarget.equals(((NavigateAction2) obj).navTarget);
    }

    @Override
    public final int hashCode() {
        return this.navTarget.hashCode();
    }

    @Override
    public final String toString() {
        return "Navigate(navTarget=" + this.navTarget + ")";
    }
}

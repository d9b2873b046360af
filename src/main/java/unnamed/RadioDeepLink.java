/*
 * Value type for a radio deep link made of a publisher, a canonical path, a shortcut and a
 * tracking value that may be null. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RadioDeepLink implements DeepLink {

    public final Publisher3 publisher;
    public final String canonicalPath;

    public final DeepLinkShortcut shortcut;
    public final DeepLinkTracking tracking;

    public RadioDeepLink(final Publisher3 publisher, final String canonicalPath, final DeepLinkShortcut shortcut, final DeepLinkTracking tracking) {
        this.publisher = publisher;
        this.canonicalPath = canonicalPath;
        this.shortcut = shortcut;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RadioDeepLink) {
            RadioDeepLink radioDeepLink;
            label0:
            {
                radioDeepLink = (RadioDeepLink) o;
                // The first three fields are compared with their own equals and so must not be
                // null, while tracking is compared null-safely.
                if (!this.publisher.equals(radioDeepLink.publisher) || !this.canonicalPath.equals(radioDeepLink.canonicalPath) || !this.shortcut.equals(radioDeepLink.shortcut) || !Intrinsics.areEqual(this.tracking, radioDeepLink.tracking)) {
                    break label0;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains multiply-by-31 steps over publisher, then the path through
        // ResourceUtils.hashCombineString, then the shortcut.
        final int n = ResourceUtils.hashCombineString(this.publisher.hashCode() * 31, 31, this.canonicalPath);
        final int m = (this.shortcut.hashCode() + n) * 31;
        final DeepLinkTracking tracking = this.tracking;
        // A null tracking adds 0, so two links that differ only by one having null tracking can
        // still hash differently.
        return m + ((tracking == null) ? 0 : tracking.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RadioDeepLink(publisher=");
        sb.append(this.publisher);
        sb.append(", canonicalPath=");
        sb.append(this.canonicalPath);
        sb.append(", shortcut=");
        sb.append(this.shortcut);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(')');
        return sb.toString();
    }
}

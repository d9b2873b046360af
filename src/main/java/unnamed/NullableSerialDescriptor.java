/*
 * Wraps a descriptor to mark its type as nullable. Every structural query goes to the delegate,
 * while the serial name gains a trailing '?' and isNullable always returns true. Equality and
 * hashing depend only on the delegate, so wrappers of equal descriptors match each other. A
 * wrapper is never equal to the delegate itself.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableSerialDescriptor implements ValueDescriptor, SerialNamesHolder {
    public final ValueDescriptor delegate;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(ValueDescriptor valueDescriptor) {
        this.delegate = valueDescriptor;
        // Computed once: a delegate named Foo yields Foo?.
        this.serialName = valueDescriptor.getSerialName() + '?';
        // Cached at construction from the delegate, and serialNames returns this same set.
        this.elementNames = DescriptorUtils.serialNamesOf(valueDescriptor);
    }

    @Override
    public final Set serialNames() {
        return this.elementNames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        return Intrinsics.areEqual(this.delegate, ((NullableSerialDescriptor) obj).delegate);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final ValueDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final int getElementIndex(String str) {
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final DescriptorKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // The hash differs from the delegate's own hash unless that hash is 0. It still agrees
        // with equals, which compares only the delegates.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final String toString() {
        // Uses the delegate's toString, not its serial name, in front of the '?'.
        return this.delegate + "?";
    }
}

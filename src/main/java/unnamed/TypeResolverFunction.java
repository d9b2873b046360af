/*
 * One-argument function whose kind selects its behaviour. Kind 0 builds a ContentNodeResolver from
 * the holder's secondary value and the argument. Any other kind turns a ResolutionRequest into a
 * NotFoundClassDescriptor for the requested class.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class TypeResolverFunction implements Function1 {
    public final byte kind;
    public final TaggedHolder typeResolver;

    public TypeResolverFunction(final TaggedHolder a, final byte kind) {
        this.kind = kind;
        this.typeResolver = a;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default:
                final ResolutionRequest resolutionRequest = (ResolutionRequest)o;
                NotFoundClassDescriptor bg = null;
                final ClassReference c = resolutionRequest.classReference;
                final List b = resolutionRequest.typeArgumentCounts;
                // Local classes are not handled here; they are passed to IteratorUtils.fail with
                // the prefix "Unresolved local class: ".
                if (!c.isLocal) {
                    final ClassReference e = c.getOuterClass();
                    TypeDescriptor invokeLoader;
                    // A nested class gets its container from invokeLoader, called on the outer
                    // class with a list derived from the argument counts. A top-level class gets
                    // its container from the tertiary Resolver, looked up by package name.
                    if (e != null) {
                        invokeLoader = this.typeResolver.invokeLoader(e, kotlin.collections.a.u0(b, 1));
                    }
                    else {
                        invokeLoader = (TypeDescriptor)((Resolver)this.typeResolver.tertiary).invoke(c.packageName);
                    }
                    final boolean g = c.isNested();
                    final ModuleDescriptor moduleDescriptor = (ModuleDescriptor) this.typeResolver.primary;
                    // The first entry of the argument counts becomes the descriptor's last
                    // constructor argument, and an empty list gives 0: for example, [2, 1] gives 2
                    // and [] gives 0.
                    final Integer a = (Integer) CollectionsKt.firstOrNull(b);
                    int intValue = 0;
                    if (a != null) {
                        intValue = a;
                    }
                    bg = new NotFoundClassDescriptor(moduleDescriptor, invokeLoader, c.getShortName(), g, intValue);
                    return bg;
                }
                IteratorUtils.fail(c, "Unresolved local class: ");
                return bg;
            case 0:
                // The argument is cast to ClassSource, so any other type fails here with a
                // ClassCastException.
                return new ContentNodeResolver((ContentNode) this.typeResolver.secondary, (ClassSource)o, (byte)0);
        }
    }
}

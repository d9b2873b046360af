/*
 * Builds a QuickComponent from a Context that must first be set on the public field. It fills the
 * component's provider fields in dependency order, because each later factory takes earlier
 * providers as its inputs. The context provider feeds the context-derived and combined providers.
 * Those two, the shared provider and one unscoped three-input factory then feed the five-, seven-
 * and four-input factories, which the root provider stands on.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class QuickComponentBuilder {
    public Context context;

    public QuickComponent buildComponent() {
        Context context = this.context;
        // A missing context fails at once, with the Context class name in the message, before any
        // field is assigned.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        QuickComponent component = new QuickComponent();
        component.sharedProvider = ScopedProvider.of(ModuleFactory.INSTANCE);
        // The context is wrapped first, because every later provider reads it either from this
        // local or from `component.contextProvider`.
        Provider contextProvider = new Provider(context, (byte) 1);
        component.contextProvider = contextProvider;
        Provider wrappedContextProvider = new Provider(contextProvider, (byte) 0);
        component.contextDerivedProvider = ScopedProvider.of(new TwoInputFactory(contextProvider, wrappedContextProvider, (byte) 0));
        Provider firstContextProvider = component.contextProvider;
        // This field is stored on the component before being read back below as an input to the
        // combined provider.
        component.contextFactory = new ContextBoundProvider(firstContextProvider, (byte) 1);
        ProviderHandle contextScoped = ScopedProvider.of(new ContextBoundProvider(firstContextProvider, (byte) 0));
        ContextBoundProvider contextFactory = component.contextFactory;
        ProviderHandle combined = ScopedProvider.of(new TwoInputFactory(contextFactory, contextScoped, (byte) 1));
        component.combinedProvider = combined;
        NoInputFactory noInputFactory = new NoInputFactory((byte) 1);
        Provider secondContextProvider = component.contextProvider;
        // This factory is not scoped, and the five-, seven- and four-input factories all receive
        // it as an input.
        ThreeInputFactory threeInputFactory = new ThreeInputFactory(secondContextProvider, combined, noInputFactory, (byte) 0);
        ProviderHandle shared = component.sharedProvider;
        ProviderHandle derived = component.contextDerivedProvider;
        FiveInputFactory fiveInputFactory = new FiveInputFactory(shared, derived, threeInputFactory, combined, combined);
        SevenInputFactory sevenInputFactory = new SevenInputFactory(secondContextProvider, derived, combined, threeInputFactory, shared, combined, combined);
        FourInputFactory fourInputFactory = new FourInputFactory(shared, combined, threeInputFactory, combined);
        // The root provider is the last field set, so all three of its input factories exist by
        // now.
        component.rootProvider = ScopedProvider.of(new ThreeInputFactory(fiveInputFactory, sevenInputFactory, fourInputFactory, (byte) 1));
        return component;
    }

    /**
     * Leaves context null; buildComponent then throws.
     */
    public QuickComponentBuilder() {}
}

package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/** The scope holder ProvideThemeValues provides (a main-thread scope). */
public final class ScopeHolderDefaults {
    public static final ScopeHolder DEFAULT = new ScopeHolder(CoroutineScopeKt.MainScope());

    private ScopeHolderDefaults() {
    }
}

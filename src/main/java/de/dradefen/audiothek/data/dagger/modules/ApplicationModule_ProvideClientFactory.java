/*
 * Supplies an OkHttpClient to the dependency graph by delegating to
 * ApplicationModule.provideClient. get() and the static provideClient take the same path, and a
 * null result fails at once instead of reaching the code that asked for the client.
 */
package de.dradefen.audiothek.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module);
  }

  public static ApplicationModule_ProvideClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideClientFactory(module);
  }

  public static OkHttpClient provideClient(ApplicationModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

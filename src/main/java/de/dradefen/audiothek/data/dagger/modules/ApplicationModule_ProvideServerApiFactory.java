/*
 * Hands out the ServerApi built by ApplicationModule.provideServerApi. The static method lets
 * callers obtain it without creating a factory instance, and get() routes through that same
 * method.
 */
package de.dradefen.audiothek.data.dagger.modules;

import dagger.internal.Factory;

import de.dradefen.audiothek.data.api.ServerApi;

import org.jetbrains.annotations.Nullable;

public final class ApplicationModule_ProvideServerApiFactory implements Factory<ServerApi> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideServerApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public ServerApi get() {
    return provideServerApi(module);
  }

  public static ApplicationModule_ProvideServerApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideServerApiFactory(module);
  }

  @Nullable
  public static ServerApi provideServerApi(ApplicationModule instance) {
    // No null check is made, in line with the @Nullable return type.
    return instance.provideServerApi();
  }
}

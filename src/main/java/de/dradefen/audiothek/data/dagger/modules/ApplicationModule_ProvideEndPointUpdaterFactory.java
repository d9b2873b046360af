/*
 * Exposes ApplicationModule.provideEndPointUpdater as a Factory. Every get() asks the module
 * again, so whether callers share one EndPointUpdater is decided by the module, not by this class.
 */
package de.dradefen.audiothek.data.dagger.modules;

import dagger.internal.Factory;

import de.dradefen.audiothek.data.endpoint.EndPointUpdater;

import org.jetbrains.annotations.Nullable;

public final class ApplicationModule_ProvideEndPointUpdaterFactory implements Factory<EndPointUpdater> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideEndPointUpdaterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public EndPointUpdater get() {
    return provideEndPointUpdater(module);
  }

  public static ApplicationModule_ProvideEndPointUpdaterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEndPointUpdaterFactory(module);
  }

  @Nullable
  public static EndPointUpdater provideEndPointUpdater(ApplicationModule instance) {
    // The result is returned as-is, with no null check, matching the @Nullable return.
    return instance.provideEndPointUpdater();
  }
}

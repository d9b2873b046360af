/*
 * Exposes the module's Context through the Factory interface: get() delegates to the static
 * provideContext, which calls ApplicationModule.provideContext each time.
 */
package de.dradefen.audiothek.data.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  @Nullable
  public static Context provideContext(ApplicationModule instance) {
    // Unlike the client factory, no null check is applied here, so a null Context passes straight
    // to the caller, as the @Nullable annotations allow.
    return instance.provideContext();
  }
}

/*
 * Builds a new EndPointManager on every get(). The Context is pulled from the injected Provider at
 * that moment, so it is resolved lazily rather than when the factory is created.
 */
package de.dradefen.audiothek.data.endpoint;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndPointManager_Factory implements Factory<EndPointManager> {
  public final Provider<Context> contextProvider;

  public EndPointManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EndPointManager get() {
    return newInstance(contextProvider.get());
  }

  public static EndPointManager_Factory create(Provider<Context> contextProvider) {
    return new EndPointManager_Factory(contextProvider);
  }

  /**
   * get() uses this, and code that already holds a Context can call it directly.
   */
  public static EndPointManager newInstance(Context context) {
    return new EndPointManager(context);
  }
}

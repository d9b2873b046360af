/*
 * Builds the chat API service provider as a shared flow that follows remote configuration.
 * ChatApiFlowCollector turns each config state into any number of emissions, and repeated values
 * are dropped. Each remaining value is cast to a base URL string and passed to
 * ChatApiServiceFactory, which creates a service from the given OkHttpClient and a Moshi instance
 * that has adapters for Instant and MediaType.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di;

import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource;
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MediaType;

import kotlin.coroutines.Continuation;
import kotlin.time.Instant;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingStarted;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ChatApiServiceProvider;
import kotlinx.coroutines.flow.FlowKt;
import javax.inject.Provider;
import unnamed.PageState;
import unnamed.TypeAdapters;

public abstract class NetworkModule implements Provider {

    public static ChatApiServiceProvider provideChatApiServiceProvider(OkHttpClient okHttpClient, SoundsFirebaseRemoteConfigDataSource chatConfigSource, CoroutineDispatcher coroutineContextProvider) {
        okHttpClient.getClass();
        chatConfigSource.getClass();
        coroutineContextProvider.getClass();
        // The scope has its own Job, so the shared flow lives independently of any caller's
        // coroutine.
        CoroutineScope managedScope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.plus(JobKt.Job(null)));
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(Instant.class, new TypeAdapters((byte) 0));
        // nullSafe lets null MediaType values pass without calling the adapter. The Instant
        // adapter is registered without it.
        builder.add(MediaType.class, new TypeAdapters((byte) 1).nullSafe());
        Moshi adapterRegistry = builder.build();
        ChatApiServiceFactory serviceFactory = new ChatApiServiceFactory(okHttpClient, adapterRegistry);
        // transformLatest and mapLatest cancel the work for an older config when a newer one
        // arrives, so a slow service creation is dropped once the base URL changes.
        // WhileSubscribed(0, Long.MAX_VALUE) starts the upstream on the first subscriber, stops it
        // as soon as the last one leaves, and never clears the replay cache. A replay of 1 gives
        // each new subscriber the latest service at once.
        return new ChatApiServiceProvider(FlowKt.shareIn(FlowKt.mapLatest(FlowKt.distinctUntilChanged(FlowKt.transformLatest(chatConfigSource.getConfig(),
                (collector, state, continuation) -> ChatApiFlowCollector.INSTANCE.collect((FlowCollector) collector, (PageState) state, (Continuation) continuation))),
                (baseUrl, continuation) -> serviceFactory.create((String) baseUrl, (Continuation) continuation)),
                managedScope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 1));
    }
}

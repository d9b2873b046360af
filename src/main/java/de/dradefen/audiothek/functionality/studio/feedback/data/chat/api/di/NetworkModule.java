package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di;

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MediaType;

import kotlin.time.Instant;

import kotlinx.coroutines.flow.e;
import kotlinx.coroutines.flow.e0;
import kotlinx.coroutines.flow.r;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.AdapterRegistryBuilder;
import unnamed.ByteOrder2;
import unnamed.ChatApiServiceProvider;
import unnamed.ChatConfigSource;
import unnamed.ColumnComposable;
import unnamed.ComposeInternalUtils;
import unnamed.JobFactory;
import unnamed.ManagedScope;
import kotlinx.coroutines.flow.FlowKt;
import javax.inject.Provider;
import unnamed.TypeAdapters;

public abstract class NetworkModule implements Provider {

    /**
     * Each call creates its own scope with a fresh job. Nothing here cancels it, so the shared
     * chat API flow lives as long as that scope.
     */
    public static ChatApiServiceProvider provideChatApiServiceProvider(OkHttpClient okHttpClient, ChatConfigSource chatConfigSource, CoroutineDispatcher coroutineContextProvider) {
        okHttpClient.getClass();
        chatConfigSource.getClass();
        coroutineContextProvider.getClass();
        ManagedScope managedScope = ColumnComposable.createScope(ByteOrder2.plus(coroutineContextProvider, JobFactory.create()));
        AdapterRegistryBuilder builder = new AdapterRegistryBuilder((byte) 8);
        // Instant and MediaType get custom adapters; only the MediaType adapter is wrapped with
        // nullSafe().
        builder.add(Instant.class, new TypeAdapters((byte) 0));
        builder.add(MediaType.class, new TypeAdapters((byte) 1).nullSafe());
        Moshi adapterRegistry = new Moshi(builder);
        // The API client is rebuilt from configFlow values using okHttpClient and the adapters,
        // and it is shared within managedScope.
        return new ChatApiServiceProvider(e.u(r.a(ComposeInternalUtils.ensureWrapped(FlowKt.transformLatest(chatConfigSource.configFlow, new NetworkModule$provideChatApiServiceProvider$chatApiFlow$1(null))), new NetworkModule$provideChatApiServiceProvider$chatApiFlow$2(okHttpClient, adapterRegistry, null)), managedScope, new e0(0L, Long.MAX_VALUE)));
    }
}

package de.dradefen.audiothek.functionality.studio.feedback.use.cases;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import unnamed.ChatRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import unnamed.SendMessageScheduler;

public final class SendImageMessageUseCase {
    public final ChatRepository messageRepository;
    public final CoroutineDispatcher dispatcher;
    public final SendMessageScheduler mediaRepository;

    /**
     * All three collaborators are required. A null argument throws NullPointerException here
     * instead of later inside the block.
     */
    public SendImageMessageUseCase(ChatRepository chatRepository, SendMessageScheduler sendMessageScheduler, CoroutineDispatcher coroutineContextProvider) {
        Objects.requireNonNull(chatRepository);
        Objects.requireNonNull(sendMessageScheduler);
        Objects.requireNonNull(coroutineContextProvider);
        this.messageRepository = chatRepository;
        // mediaRepository holds the SendMessageScheduler, not a repository.
        this.mediaRepository = sendMessageScheduler;
        this.dispatcher = coroutineContextProvider;
    }

    /**
     * The block receives the file, this use case and the message text. It runs through
     * ListUtils.withContext on this.dispatcher, and its result is returned.
     */
    public final Object invoke(File file, String message, Continuation continuation) {
        return BuildersKt.withContext(this.dispatcher, new SendImageMessageUseCase$invoke$2(file, this, message, null), continuation);
    }
}

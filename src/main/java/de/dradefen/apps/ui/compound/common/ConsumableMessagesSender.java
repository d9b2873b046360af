/*
 * Sends UI errors to one consumer through a rendezvous channel that is exposed as a flow. The
 * constructor builds a scope, the channel and the flow. Each send call launches a SendMessageBlock
 * coroutine in that scope for the given error and returns at once.
 */
package de.dradefen.apps.ui.compound.common;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.MessageSender;
import unnamed.UiError;

public final class ConsumableMessagesSender implements MessageSender {

    public final CoroutineScope scope;
    public final Channel channel;
    public final Flow messages;

    public ConsumableMessagesSender(CoroutineDispatcher userDispatcher) {
        userDispatcher.getClass();
        // The scope gets its own Job, so the launched coroutines are children of it and not of
        // whoever calls send.
        this.scope = CoroutineScopeKt.CoroutineScope(userDispatcher.plus(JobKt.Job(null)));
        // Capacity 0 with SUSPEND makes a rendezvous channel, so a sender waits until a receiver
        // takes the value.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // With receiveAsFlow, each element goes to only one collector, even if several collectors
        // are active.
        this.messages = FlowKt.receiveAsFlow(channel);
    }

    public final void send(UiError error) {
        SendMessageBlock action =
            new SendMessageBlock(this, error);
        // Launching instead of sending directly means send never suspends its caller.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
    }
}

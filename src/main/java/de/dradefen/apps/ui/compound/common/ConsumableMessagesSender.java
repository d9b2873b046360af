package de.dradefen.apps.ui.compound.common;

import kotlinx.coroutines.flow.e;

import unnamed.ChannelFactory;
import unnamed.ChannelFlow;
import unnamed.ConsumableMessage;
import unnamed.ContextOps;
import unnamed.ContextScope;
import unnamed.Dispatcher;
import unnamed.JobFactory;
import unnamed.Launcher;
import unnamed.MessageSender;
import unnamed.ScopeFactory;

/**
 * Sends messages through a coroutine scope built from the given dispatcher plus its own job.
 * Consumers collect messages, which is built from channel.
 */
public final class ConsumableMessagesSender implements MessageSender {

    public final ContextScope scope;
    public final kotlinx.coroutines.channels.a channel;
    public final ChannelFlow messages;

    public ConsumableMessagesSender(Dispatcher userDispatcher) {
        // getClass() serves as the null check; a null dispatcher throws NullPointerException here.
        userDispatcher.getClass();
        this.scope = ScopeFactory.create(ContextOps.combine(userDispatcher, JobFactory.createJob()));
        this.channel = ChannelFactory.create(0, 7, null);
        this.messages = e.r(channel);
    }

    /**
     * Delivery runs in a coroutine launched in scope, on the dispatcher given to the constructor.
     */
    public final void send(ConsumableMessage error) {
        ConsumableMessagesSenderImpl$sendMessage$1 action =
            new ConsumableMessagesSenderImpl$sendMessage$1(this, error, null);
        Launcher.launch(scope, null, null, action, 3);
    }
}

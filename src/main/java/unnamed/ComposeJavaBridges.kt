@file:JvmName("ComposeJavaBridges")

package unnamed

import kotlinx.coroutines.channels.SendChannel

// Calls that Java source cannot write itself (the library methods take or return value classes, so their JVM names
// are mangled): each a one-line call to the real API with a Java-callable signature.

/** SendChannel.trySend (returns a ChannelResult): offers [value] without suspending; dropped when nobody takes it. */
fun <E> trySend(channel: SendChannel<E>, value: E) {
    channel.trySend(value)
}

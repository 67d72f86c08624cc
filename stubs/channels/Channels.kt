// Stands in for channels.BufferedQueue, channels.OverflowQueue, channels.Overflow and channels.ChannelDefaults,
// invented names (named only from Kotlin) of kotlinx.coroutines.channels: Channel, its factory and BufferOverflow.
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

typealias Overflow = BufferOverflow

typealias BufferedQueue = Channel<Any?>

/** A channel that suspends senders when capacity elements wait (0 rendezvous, Int.MAX_VALUE unlimited). */
fun BufferedQueue(capacity: Int): BufferedQueue = Channel(capacity)

/** A channel of capacity slots that applies overflow (DROP_OLDEST or DROP_LATEST) when full. */
fun OverflowQueue(capacity: Int, overflow: Overflow): BufferedQueue = Channel(capacity, overflow)

object ChannelDefaults {
    /** kotlinx.coroutines' buffered-channel size: the kotlinx.coroutines.channels.defaultBuffer property, else 64. */
    @JvmField
    val DEFAULT_CAPACITY: Int = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
}

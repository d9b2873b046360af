/*
 * One segment of channel slots kept in a single atomic array, where slot i holds its element at
 * index 2i and its state at index 2i+1. State changes go through casState, and h clears a slot by
 * moving a b4c or c4c state to one of two markers, dropping the element and passing on to
 * releaseSlot, which may notify the channel before calling i().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends sr9 {
    public final kotlinx.coroutines.channels.Channel channel;
    public final AtomicReferenceArray states;

    public ChannelSegment(long j, ChannelSegment channelSegment, kotlinx.coroutines.channels.Channel channel, int i) {
        super(j, channelSegment, i);
        this.channel = channel;
        // Twice the slot count jz0.b, one pair per slot: for slot 3 the element is at index 6 and
        // the state at index 7.
        this.states = new AtomicReferenceArray(jz0.b * 2);
    }

    @Override
    public final int g() {
        return jz0.b;
    }

    /**
     * Returns true once the swap succeeds. It retries as long as a read still finds the expected
     * object, so it returns false only after it sees the slot holding something else.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.states;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void releaseSlot(int i, boolean z) {
        if (z) {
            kotlinx.coroutines.channels.Channel channel = this.channel;
            channel.getClass();
            // The channel-wide index is the segment's d times the slot count plus the slot, so
            // with a slot count of 32, d = 2 and i = 5 give 69.
            channel.O(((long) jz0.b) * this.d + ((long) i));
        }
        i();
    }

    public final void setElement(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.states.set((i * 2) + 1, obj);
    }

    @Override
    public final void h(int i, z12 context) {
        int i2 = jz0.b;
        boolean z = false;
        if (i >= i2) {
            z = true;
        }
        // Indices past the segment size address the second half of the slots
        if (z) {
            i -= i2;
        }
        int i3 = i * 2;
        this.states.get(i3);
        // Spins while the state is jz0.g or jz0.f, returns on jz0.i, jz0.d or jz0.l, and reports
        // any other state through kf2.h. A failed compare-and-set also loops back to reread the
        // state.
        while (true) {
            Object state = getState(i);
            if ((state instanceof b4c) || (state instanceof c4c)) {
                kotlinx.coroutines.channels.Channel channel = this.channel;
                if (casState(i, state, z ? jz0.j : jz0.k)) {
                    setElement(i, null);
                    releaseSlot(i, !z);
                    if (z) {
                        channel.getClass();
                        return;
                    }
                    return;
                }
            } else if (state == jz0.j || state == jz0.k) {
                setElement(i, null);
                if (z) {
                    this.channel.getClass();
                    return;
                }
                return;
            } else if (!(state == jz0.g || state == jz0.f)) {
                if (state == jz0.i || state == jz0.d || state == jz0.l) {
                    return;
                }
                kf2.h(state, "unexpected state: ");
                return;
            }
        }
    }
}

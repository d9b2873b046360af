/*
 * Serializes and deserializes TeaserSelectEvent as a five-element structure. The static
 * initializer builds one shared descriptor naming the elements type, index, id, payload and timer.
 * c returns the element serializers in that same index order. b reads elements in any order until
 * it gets index -1 and records which ones arrived in a bitmask that it passes to the event. d
 * writes all five elements in fixed order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TeaserSelectEventSerializer implements w54 {
    public static final TeaserSelectEventSerializer INSTANCE;

    private static final ValueDescriptor descriptor;

    static {
        TeaserSelectEventSerializer serializer = new TeaserSelectEventSerializer();
        INSTANCE = serializer;

        final String serialName ="de.briritra.ardplayer.lib.ExternalArdPlayerEvent.TeaserSelect";

        // The element count 5 must match the five j calls below and the five serializers returned
        // by c.
        xe8 pluginDesc = new xe8(
                serialName,
                (w54) serializer,
                5
        );

        pluginDesc.j("type", false);
        pluginDesc.j("index", false);
        pluginDesc.j("id", false);
        pluginDesc.j("payload", false);
        pluginDesc.j("timer", false);

        descriptor = pluginDesc;
    }

    @Override
    public final KSerializer[] c() {
        // Positions 0 to 4 must line up with the descriptor: ona.a for type and id, nx4.a for
        // index, TeaserSerializer for payload and ru0.a for timer.
        ona stringSerializer = ona.a;

        return new KSerializer[] {
                stringSerializer,
                nx4.a,
                stringSerializer,
                TeaserSerializer.instance,
                ru0.a
        };
    }

    @Override
    public final ValueDescriptor a() {
        return descriptor;
    }

    @Override
    public final Object b(jc2 decoder) {
        ValueDescriptor desc = descriptor;
        gr1 composite = decoder.s(desc);

        int index;
        // Bit n is set when element n is decoded. An event with all five elements gets 0x1F, and
        // one with only type and timer gets 0x11.
        int bitmask = 0;

        String type = null;
        int eventIndex = 0;
        String label = null;
        TeaserData payload = null;
        boolean timer = false;

        boolean shouldDecode = true;

        while (shouldDecode) {
            index = composite.f(desc);

            switch (index) {
                case 0:
                    // Decode 'type' (index 0)
                    type = composite.k(desc, 0);
                    bitmask |= 0x1;  // mark property 0 as set
                    break;

                case 1:
                    // Decode 'index'
                    eventIndex = composite.q(desc, 1);
                    bitmask |= 0x2;
                    break;

                case 2:
                    // Decode 'label'
                    label = composite.k(desc, 2);
                    bitmask |= 0x4;
                    break;

                case 3:
                    // Decode 'payload' (TeaserData)
                    payload = (TeaserData) composite.p(
                            desc, 3, TeaserSerializer.instance, payload);
                    bitmask |= 0x8;
                    break;

                case 4:
                        // Decode 'timer' (boolean)
                    timer = composite.y(desc, 4);
                    bitmask |= 0x10;
                    break;

                default:
                    if (index == -1) {
                        shouldDecode = false;
                    } else  {
                        // An unexpected index is passed to Checks.unknownElement, and the method
                        // returns null without calling n on the composite.
                        Checks.unknownElement(index);
                        return null;
                    }
            }
        }

        // This call is reached only after index -1 ends the loop.
        composite.n(desc);

        return new TeaserSelectEvent(bitmask, type, eventIndex, label, payload, timer);
    }

    @Override
    public final void d(w82 encoder, Object obj) {
        TeaserSelectEvent self = (TeaserSelectEvent) obj;
        ValueDescriptor desc = descriptor;

        w82 composite = encoder.C(desc);

        // Encode property 0: type
        composite.o0(desc, 0, self.type);

        // Encode property 1: index
        composite.f0(1, self.index, desc);

        // Encode property 2: label
        composite.o0(desc, 2, self.label);

        // Encode property 3: payload
        composite.k0(desc, 3,
                TeaserSerializer.instance, self.payload);

        // Encode property 4: timer
        composite.U(desc, 4, self.timer);

        composite.q0(desc);
    }
}

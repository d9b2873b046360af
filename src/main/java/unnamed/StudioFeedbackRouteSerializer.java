/*
 * Serializer for StudioFeedbackRoute with five elements: publisherUrn, logoSvg,
 * brandRequiresLight, brandColor and radioName at indices 0 to 4. The single INSTANCE and its
 * descriptor are built in the static initializer, with every element registered as not optional. b
 * reads the elements in whatever order the input yields them, d always writes them in index order,
 * and c lists one element serializer per index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StudioFeedbackRouteSerializer implements w54 {
    public static final StudioFeedbackRouteSerializer INSTANCE;
    private static final ValueDescriptor descriptor;

    static {
        StudioFeedbackRouteSerializer serializer = new StudioFeedbackRouteSerializer();
        INSTANCE = serializer;
        // The count 5 must match the five element registrations below and the index branches in b
        // and d.
        xe8 generatedDescriptor = new xe8("de.dradefen.audiothek.ui.studio.feedback.StudioFeedbackRoute", serializer, 5);
        generatedDescriptor.j("publisherUrn", false);
        generatedDescriptor.j("logoSvg", false);
        generatedDescriptor.j("brandRequiresLight", false);
        generatedDescriptor.j("brandColor", false);
        generatedDescriptor.j("radioName", false);
        descriptor = generatedDescriptor;
    }

    @Override // unnamed.w54
    public final ValueDescriptor a() {
        return descriptor;
    }

    @Override // unnamed.w54
    public final Object b(jc2 decoder) {
        ValueDescriptor valueDescriptor = descriptor;
        gr1 composite = decoder.s(valueDescriptor);
        boolean running = true;
        String publisherUrn = null;
        String logoSvg = null;
        String radioName = null;
        boolean brandRequiresLight = false;
        // Records which elements were read, one bit per index: publisherUrn 1, logoSvg 2,
        // brandRequiresLight 4, brandColor 8, radioName 16. All five read give 31, and a missing
        // brandColor gives 23.
        int seenMask = 0;
        int brandColor = 0;
        while (running) {
            int index = composite.f(valueDescriptor);
            // An index of -1 from composite.f ends the loop; any index above 4 goes to
            // Checks.throwUnknownIndex.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    radioName = composite.k(valueDescriptor, 4);
                                    seenMask |= 16;
                                } else {
                                    Checks.throwUnknownIndex(index);
                                    return null;
                                }
                            } else {
                                brandColor = composite.q(valueDescriptor, 3);
                                seenMask |= 8;
                            }
                        } else {
                            brandRequiresLight = composite.y(valueDescriptor, 2);
                            seenMask |= 4;
                        }
                    } else {
                        logoSvg = composite.k(valueDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    publisherUrn = composite.k(valueDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                running = false;
            }
        }
        composite.n(valueDescriptor);
        // Elements that were never read keep their defaults of null, false or 0, and the mask is
        // passed along with them.
        return new StudioFeedbackRoute(seenMask, brandColor, publisherUrn, logoSvg, radioName, brandRequiresLight);
    }

    @Override // unnamed.w54
    public final KSerializer[] c() {
        ona stringSerializer = ona.a;
        // The order follows the element indices; the same ona.a instance serves the three String
        // elements 0, 1 and 4.
        return new KSerializer[]{stringSerializer, stringSerializer, ru0.a, nx4.a, stringSerializer};
    }

    @Override // unnamed.w54
    public final void d(w82 encoder, Object value) {
        StudioFeedbackRoute studioFeedbackRoute = (StudioFeedbackRoute) value;
        studioFeedbackRoute.getClass();
        ValueDescriptor valueDescriptor = descriptor;
        w82 output = encoder.C(valueDescriptor);
        output.o0(valueDescriptor, 0, studioFeedbackRoute.publisherUrn);
        output.o0(valueDescriptor, 1, studioFeedbackRoute.logoSvg);
        output.U(valueDescriptor, 2, studioFeedbackRoute.brandRequiresLight);
        // Unlike its neighbours, this call takes the index and value before the descriptor.
        output.f0(3, studioFeedbackRoute.brandColor, valueDescriptor);
        output.o0(valueDescriptor, 4, studioFeedbackRoute.radioName);
        output.q0(valueDescriptor);
    }
}

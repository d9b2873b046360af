/*
 * Factory for the publication service: createModel makes a new PublicationService, and
 * createHolder wraps such a model in a PublicationServiceHolder.
 */
package unnamed;

import de.dradefen.audiothek.datalegacy.model.PublicationService;

public final class PublicationServiceFactory extends BaseFactory {
    public static PublicationServiceFactory instance;

    public static final ServiceDescriptor descriptor = new ServiceDescriptor((byte) 16);

    public PublicationServiceFactory(byte producerContextVersion) {
        super(producerContextVersion);
    }

    @Override
    public final ServiceModel createModel() {
        return new PublicationService();
    }

    @Override
    public final ServiceHolder createHolder(ServiceModel model) {
        // The model must be a PublicationService, such as one from createModel; any other
        // ServiceModel fails this cast with a ClassCastException.
        return new PublicationServiceHolder((PublicationService) model);
    }
}

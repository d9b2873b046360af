/*
 * Converts a publisher reference from the network layer into a Publisher3 domain object. Only
 * PublisherNetwork is accepted, and any other type throws a parsing exception. The brand color
 * string is parsed into an int with a fixed fallback, and brandColorRequires is mapped from light
 * or dark onto the domain enum.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.Publisher$BrandColorRequires;
import de.dradefen.apps.functionality.shared.playout.api.model.NetworkException;
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherNetwork;

import kotlin.Result;

public abstract class PublisherMapper
{
    public static final Publisher3 toPublisher(PublisherReference reference)
    {
      if (!(reference instanceof PublisherNetwork))
      {
         throw new NetworkException.Parsing("Unknown publisher reference type: " + reference, null, 2, null);
      }
      final PublisherNetwork publisherNetwork = (PublisherNetwork)reference;
      final String id = publisherNetwork.id;
      final String title = publisherNetwork.title;
      final String subtitle = publisherNetwork.subtitle;
      final String description = publisherNetwork.description;
      final String imageUrl = publisherNetwork.imageUrl;
      final String logoUrl = publisherNetwork.logoUrl;
      final String iconUrl = publisherNetwork.iconUrl;
      final String websiteUrl = publisherNetwork.websiteUrl;
      final String shareUrl = publisherNetwork.shareUrl;
      final String trackingName = publisherNetwork.trackingName;
      final String brandColor = publisherNetwork.brandColor;
      Object parsedColor;
      try
      {
         // Any Throwable from parsing is captured as a failed Result rather than propagated, so a
         // bad color never aborts the mapping.
         parsedColor = Result.constructor_impl(IconComposable.parseColor(brandColor));
      }
      catch (Throwable throwable)
      {
         parsedColor = CommonHelpers.createFailure(throwable);
      }
      final Integer integer = (Integer)(Result.isFailure_impl(parsedColor) ? null : parsedColor);
      // Falls back to gray when the brand color cannot be parsed.
      final int intValue = integer != null ? integer.intValue() : -7829368;
      final PublisherNetwork.BrandColorRequires requires = publisherNetwork.brandColorRequires;
      final Publisher$BrandColorRequires brandColorRequires;
      // Switching on a null brandColorRequires throws NullPointerException. Any constant other
      // than light and dark ends in throwNoWhenBranch.
      switch (requires)
      {
         case light:
            brandColorRequires = Publisher$BrandColorRequires.LIGHT;
            break;
         case dark:
            brandColorRequires = Publisher$BrandColorRequires.DARK;
            break;
         default:
            ControlFlowErrors.throwNoWhenBranch();
            return null;
      }
      final boolean isActive = publisherNetwork.isActive;
      // Arguments are positional, and the order here differs from the order the fields were read:
      // trackingName, shareUrl, websiteUrl, iconUrl. Any change to Publisher3's constructor must
      // keep these matched.
      return new Publisher3(id, title, subtitle, description, imageUrl, logoUrl, trackingName, shareUrl, websiteUrl, iconUrl, intValue, brandColorRequires, isActive);
}
}

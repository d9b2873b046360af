/*
 * Page UI event that carries a publisher channel and whether it is subscribed, and compares by
 * value. equals and hashCode both use channel and subscribed, so equal events hash alike. The hash
 * is channel.hashCode() times 31 plus Boolean.hashCode, which is 1231 for true and 1237 for false.
 * channel must be non-null, because both methods call it directly. toString labels the flag
 * isSubscribed.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.PageUiEvent;
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher;

public final class TogglePushSubscription implements PageUiEvent {
    public final boolean subscribed;
    public final Publisher channel;

    public TogglePushSubscription(Publisher channel, boolean subscribed) {
        super();
        this.channel = channel;
        this.subscribed = subscribed;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof TogglePushSubscription)) {
            return false;
        }
        else if(!this.channel.equals(((TogglePushSubscription) other).channel)) {
            return false;
        }
        else if(this.subscribed != ((TogglePushSubscription) other).subscribed) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode() * 31 + Boolean.hashCode(this.subscribed);
    }

    @Override
    public final String toString() {
        return "TogglePushSubscription(channel=" + this.channel + ", isSubscribed=" + this.subscribed + ")";
    }
}

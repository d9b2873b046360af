/*
 * Holds three optional tracker delegate factories, each null at first and settable on its own.
 */
package unnamed

import de.briritra.ardplayer.lib.jsinterface.ARDPlayerTrackerDelegateFactory

class TrackerDelegateFactories {

    var atiDelegateFactory: ARDPlayerTrackerDelegateFactory? by nullable()

    var agfDelegateFactory: ARDPlayerTrackerDelegateFactory? by nullable()

    var pianoDelegateFactory: ARDPlayerTrackerDelegateFactory? by nullable()
}

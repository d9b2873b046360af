/*
 * Passes an AbstractMapBasedMultimap to its base class's constructor and adds nothing else.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultimap;

public final class MapBasedMultimapView extends com.google.common.collect.f {
    public MapBasedMultimapView(AbstractMapBasedMultimap abstractMapMultimap) {
        super(abstractMapMultimap);
    }
}

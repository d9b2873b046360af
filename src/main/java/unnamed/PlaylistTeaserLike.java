package unnamed;

import java.util.Map;

public interface PlaylistTeaserLike {

	Map getTracking();

	TeaserTarget getTarget();

	String getId();

}

package unnamed;

import java.util.Map;

public interface PlaylistTeaserLike {

	Map getTracking();

	Target getTarget();

	String getId();

}

/*
 * Immutable playlist teaser with an id, target, tracking map and title, exposed through its teaser
 * interfaces, plus a playlist id, an episode count and square image URLs. Equality and hashing
 * cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTeaser implements PlaylistTeaserLike, Teaser {

	public final String id;
	public final ItemStreamRef target;

	public final Map tracking;

	public final String title;

	public final String playlistId;
	public final int episodeCount;
	public final ArrayList squareImageUrls;


	public PlaylistTeaser(
		String id, ItemStreamRef target, Map tracking, String title, String playlistId,
		int episodeCount, ArrayList squareImageUrls) {
		// id, tracking, title and playlistId are null-checked here; target is not, and it is
		// handled later with null-tolerant helpers.
		id.getClass();
		tracking.getClass();
		title.getClass();
		playlistId.getClass();
		this.id = id;
		this.target = target;
		this.tracking = tracking;
		this.title = title;
		this.playlistId = playlistId;
		this.episodeCount = episodeCount;
		this.squareImageUrls = squareImageUrls;
	}


	@Override
	public final Map getTracking() {
		return this.tracking;
	}


	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof PlaylistTeaser)) {
				return false;
			}
			var playlistTeaser = (PlaylistTeaser) obj;
			// target uses the null-tolerant Intrinsics comparison. tracking and squareImageUrls
			// use their own equals, so two URL lists with the same entries in a different order do
			// not match.
			return Intrinsics.areEqual(
					this.id,
					playlistTeaser.id)
				&& Intrinsics.areEqual(this.target,
				playlistTeaser.target)
				&& this.tracking.equals(
				playlistTeaser.tracking)
				&& Intrinsics.areEqual(this.title, playlistTeaser.title)
				&& Intrinsics.areEqual(this.playlistId, playlistTeaser.playlistId)
				&& this.episodeCount == playlistTeaser.episodeCount
				&& this.squareImageUrls.equals(
				playlistTeaser.squareImageUrls);
		}
		return true;
	}


	@Override
	public final String getId() {
		return this.id;
	}


	@Override
	public final TeaserTarget getTarget() {
		return this.target;
	}


	@Override
	public final String getTitle() {
		return this.title;
	}


	@Override
	public final int hashCode() {
		// Fields are folded left to right with factor 31, starting from the id hash, where
		// Objects.hashCode gives 0 for a null target. After a final multiply by 31, the URL list
		// hash is added.
		return this.squareImageUrls.hashCode()
			+ (((((this.id.hashCode() * 31 + Objects.hashCode(this.target)) * 31 + Objects.hashCode(this.tracking)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.playlistId)) * 31 + Integer.hashCode(this.episodeCount)) * 31;
	}


	@Override
	public final String toString() {
		// tracking is printed through TrackingData.describe, not through the map's own toString.
		return "PlaylistTeaser(id="
			+ this.id
			+ ", "
			+ "target="
			+ this.target
			+ ", tracking="
			+ TrackingData.describe(
			this.tracking)
			+ ", title="
			+ this.title
			+ ", playlistId="
			+ this.playlistId
			+ ", "
			+ "episodeCount="
			+ this.episodeCount
			+ ", squareImageUrls="
			+ this.squareImageUrls
			+ ")";
	}
}

/*
 * Immutable record of a download still in progress, holding the media id, start time, total size,
 * progress as a percent and in bytes, and an active flag, with value equality over all six fields.
 * The id and start time are rejected up front when null. The numeric fields are stored as given,
 * with no range checks.
 */
package unnamed;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class InProgressDownload extends DownloadItem {

	/**
	 * The item that is being downloaded
	 */
	public final String mediaId;
	/**
	 * Start time of the download
	 */
	public final Instant startTime;
	/**
	 * Total size of the download
	 */
	public final long totalSize;
	/**
	 * Total progress of the download
	 */
	public final float progressInPercent;
	/**
	 * Number of transferred bytes so far
	 */
	public final long progressInBytes;
	public final boolean isActive;


	public InProgressDownload(
		String mediaId,
		Instant startTime,
		long totalSize,
		float progressInPercent,
		long progressInBytes,
		boolean isActive) {
		// These getClass() calls throw NullPointerException for a null id or start time before the
		// superclass constructor runs.
		mediaId.getClass();
		startTime.getClass();
		super();
		this.mediaId = mediaId;
		this.startTime = startTime;
		this.totalSize = totalSize;
		this.progressInPercent = progressInPercent;
		this.progressInBytes = progressInBytes;
		this.isActive = isActive;
	}


	@Override
	public final String getMediaId() {
		return this.mediaId;
	}


	@Override
	public final Instant getStartTime() {
		return this.startTime;
	}


	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof InProgressDownload)) {
			return false;
		}
		var inProgressDownload = (InProgressDownload) obj;
		// The percent is compared with Float.compare, so NaN equals NaN and 0.0f differs from
		// -0.0f, unlike ==.
		return Intrinsics.areEqual(this.mediaId, inProgressDownload.mediaId)
			&& Intrinsics.areEqual(this.startTime,
			inProgressDownload.startTime)
			&& this.totalSize == inProgressDownload.totalSize
			&& Float.compare(this.progressInPercent, inProgressDownload.progressInPercent)
			== 0
			&& this.progressInBytes == inProgressDownload.progressInBytes
			&& this.isActive == inProgressDownload.isActive;
	}


	@Override
	public final int hashCode() {
		// The chain starts from the id hash times 31, then folds in start time, total size,
		// percent and bytes through the StringConcat and StringFormatter combine helpers with
		// factor 31. The flag's Boolean hash is added last, with no further multiply.
		return Boolean.hashCode(this.isActive) + StringFormatter.hashCombineLong(
			this.progressInBytes,
			StringFormatter.hashCombineFloat(
				StringFormatter.hashCombineLong(
					this.totalSize,
					StringConcat.hashCombine(this.startTime,
						this.mediaId.hashCode() * 31, 31), 31),
				this.progressInPercent, 31),
			31);
	}


	@Override
	public final String toString() {
		// The builder stops after ", isActive=", and the ArdPlayerUtilsKt helper is handed the
		// flag and the closing ")".
		return ArdPlayerUtilsKt.appendBoolean(
			new StringBuilder(
				"InProgress(mediaId="
			).append(this.mediaId).append(", startTime=").append(this.startTime).append(
				", totalSize=").append(
				this.totalSize).append(", progressInPercent=").append(this.progressInPercent).append(
				", progressInBytes=").append(this.progressInBytes).append(", isActive="),
			this.isActive,
			")"
		);
	}
}

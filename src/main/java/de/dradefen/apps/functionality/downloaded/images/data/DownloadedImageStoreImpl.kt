package de.dradefen.apps.functionality.downloaded.images.data

import android.graphics.Bitmap
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLoggers
import unnamed.AudioKey
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ImageRequestSized
import unnamed.isNonEmptyFile
import unnamed.logThrowable

class DownloadedImageStoreImpl(
	private val directory: File,
	private val imageLoader: ImageUtilsImpl,
	private val scope: CoroutineDispatcher
) {
	/**
	 * The storage [File] for the image of [mediaId] in the given [directory].
	 */
	@OptIn(ExperimentalStdlibApi::class)
	fun mediaFile(mediaId: String): File = File(
		directory,
		MessageDigest.getInstance("SHA-256").digest(mediaId.toByteArray()).toHexString() + ".jpg"
	)

	/**
	 * The storage [File] relative to [directory] if it exists.
	 *
	 * @return A [File] in [directory] with exactly the given [relativePath] or `null` if the file does not exists or [relativePath] is not exactly its name.
	 */
	fun findExistingFile(relativePath: String): File? {
		// Only a bare name equal to relativePath passes, so separators cannot reach outside
		// directory.
		val name = File(relativePath).name
			.takeIf { it.isNotBlank() && it == relativePath }
			?: return null
		return File(directory, name).takeIf(File::isNonEmptyFile)
	}

	/** Removes the stored image of [audioKey], if there is one. */
	fun delete(audioKey: AudioKey) {
		mediaFile(audioKey.id).delete()
	}

	suspend fun store(mediaId: String, imageUrl: String) {
		if (imageUrl.isBlank()) return
		withContext(scope) {
			val file = mediaFile(mediaId)
			if (!file.isNonEmptyFile()) {
				try {
					writeImage(file, imageUrl)
				} catch (e: CancellationException) {
					// Cancellation is rethrown so it stops the coroutine instead of being logged
					// as a failure.
					throw e
				} catch (e: Exception) {
					AppLoggers.logger.logThrowable(
						throwable = e,
						message = "Failed to store the downloaded image of $mediaId ($imageUrl)",
						force = true,
					)
				}
			}
		}
	}

	private suspend fun writeImage(file: File, imageUrl: String) {
		val bitmap = requireNotNull(imageLoader.loadBitmap(ImageRequestSized(imageUrl, 512))) {
			"Image could not be loaded"
		}
		directory.mkdirs()
		val tempFile = File.createTempFile(
			/* prefix = */ file.nameWithoutExtension,
			/* suffix = */ null,
			/* directory = */ directory,
		)
		try {
			tempFile.outputStream().use { output ->
				require(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)) {
					"Image could not be compressed"
				}
			}
			// Writing to a temp file and then renaming it means the media file never appears half
			// written.
			require(tempFile.renameTo(file)) { "Image could not be moved to ${file.path}" }
		} finally {
			// This runs on every path. After a successful rename the temp name no longer exists,
			// so this only removes leftovers from failures.
			tempFile.delete()
		}
	}
}

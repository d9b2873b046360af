/*
 * Packs four unrelated two-argument callbacks into one class, picked by the kind byte that each
 * constructor sets. Kinds 0 to 2 pass the stored fields to one of three teaser render functions,
 * using the first argument as the composer and ignoring the second. Kind 3 handles one extra-field
 * record of a zip entry: it takes the record id and size as arguments and writes its results into
 * Ref holders shared with whoever built the callback. The fields are untyped slots whose meaning
 * changes with kind, so each cast in invoke must match the constructor that set that kind.
 */
package unnamed

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio
import kotlin.jvm.internal.Ref
import kotlin.time.Instant
import java.io.Serializable
import androidx.compose.ui.Modifier as UiModifier
import kotlin.Unit as UnitResult

class CallLambda : BinaryFunction {
    /**
     * Chooses the branch in invoke and is set only by the constructors: 0 for the teaser card, 1
     * for the compact teaser, 2 for the scheduled teaser and 3 for the zip extra record.
     */
    @JvmField val kind: Byte
    /**
     * The slots below change type with kind; for example, aspectRatio holds an AspectRatio for
     * kinds 0 and 2, a String for kind 1 and a Ref.ObjectRef for kind 3.
     */
    @JvmField val context: Any?
    @JvmField val contentId: Serializable?
    @JvmField val aspectRatio: Serializable?
    @JvmField val label: Serializable?
    @JvmField val title: Any?
    @JvmField val subtitle: Serializable?
    @JvmField val numericValue: Long
    @JvmField val callback: Any?
    @JvmField val listener: Any?

    constructor(context: TeaserData,
                contentId: String,
                aspectRatio: AspectRatio,
                title: String,
                subtitle: String,
                label: String,
                numericValue: Long,
                callback: ClickAction,
                listener: UiModifier,
                flags: Int) {
        kind = 0
        this.context = context
        this.contentId = contentId
        this.aspectRatio = aspectRatio
        this.title = title
        this.subtitle = subtitle
        this.label = label
        this.numericValue = numericValue
        this.callback = callback
        this.listener = listener
    }

    /**
     * The second argument is read only by kind 3, as the record size; every branch that completes
     * normally returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult
        when (kind.toInt()) {
            0 -> {
                TeaserCardContent.render(
                    context as TeaserData,
                    contentId as String,
                    aspectRatio as AspectRatio,
                    title as String,
                    subtitle as String,
                    label as String,
                    numericValue,
                    callback as ClickAction,
                    listener as UiModifier,
                    first as ComposerRef,
                    ChangedFlags.update(1))
                return unit
            }
            1 -> {
                CompactTeaserContent.render(
                    context as TeaserData,
                    contentId as String,
                    title as String,
                    subtitle as String,
                    label as String,
                    numericValue,
                    callback as ClickAction,
                    listener as UiModifier,
                    aspectRatio as String,
                    first as ComposerRef,
                    ChangedFlags.update(1))
                return unit
            }
            2 -> {
                ScheduledTeaserContent.render(
                    context as ScheduledTeaserData,
                    contentId as String,
                    aspectRatio as AspectRatio,
                    label as Instant,
                    title as String,
                    subtitle as String,
                    numericValue,
                    callback as ClickAction,
                    listener as UiModifier,
                    first as ComposerRef,
                    ChangedFlags.update(1))
                return unit
            }
            else -> {
                val Zip32Contains = context as Ref.BooleanRef
                val sig = contentId as Ref.LongRef
                val flag = title as ZipSource
                val sizeEnd = subtitle as Ref.LongRef
                val fStart = label as Ref.LongRef
                val dirLength = aspectRatio as Ref.ObjectRef<*>
                val lh = callback as Ref.ObjectRef<*>
                val bufferedSink = listener as Ref.ObjectRef<*>
                // For kind 3, first is the extra record id and second is its length in bytes.
                val id = first as Int
                val size = second as Long
                // Records whose id is neither 0x01, reported as zip64, nor 0x0a, reported as NTFS,
                // are skipped without reading from the source.
                if (id != 0x01) {
                    if (id != 0x0a) {
                        return unit
                    }
                    // For an NTFS record, four leading bytes are skipped and the rest is parsed as
                    // nested records: size 36 skips 4 and parses 32 bytes, handing the three
                    // ObjectRefs to NtfsExtraReader.
                    if (size >= 4L) {
                        flag.skip(4L)
                        ZipEntries.readExtra(flag, (size - 4L).toInt(), NtfsExtraReader(dirLength, flag, lh, bufferedSink))
                        return unit
                    }
                    IoErrors.raise("bad zip: NTFS extra too short")
                } else if (!Zip32Contains.element) {
                    Zip32Contains.element = true
                    // The record must be at least numericValue bytes long; with a limit of 24, a
                    // 16-byte record raises the too-short error.
                    if (size >= numericValue) {
                        // 0xffffffff marks a value that is stored in the zip64 extra field
                        sig.element = if (sig.element == 0xffffffffL) flag.readInt64() else sig.element
                        // The reads advance the source in the fixed order sig, sizeEnd, fStart, so
                        // only fields still holding the marker consume eight bytes each.
                        sizeEnd.element = if (sizeEnd.element == 0xffffffffL) flag.readInt64() else 0L
                        fStart.element = if (fStart.element == 0xffffffffL) flag.readInt64() else 0L
                        return unit
                    }
                    IoErrors.raise("bad zip: zip64 extra too short")
                } else {
                    IoErrors.raise("bad zip: zip64 extra repeated")
                }
                return null
            }
        }
    }

    /**
     * Kind 1 keeps aspectRatio as a String, which invoke passes after the listener to
     * CompactTeaserContent.
     */
    constructor(context: TeaserData,
                contentId: String,
                title: String,
                subtitle: String,
                label: String,
                numericValue: Long,
                callback: ClickAction,
                listener: UiModifier,
                aspectRatio: String,
                flags: Int) {
        kind = 1
        this.context = context
        this.contentId = contentId
        this.title = title
        this.subtitle = subtitle
        this.label = label
        this.numericValue = numericValue
        this.callback = callback
        this.listener = listener
        this.aspectRatio = aspectRatio
    }

    /**
     * Kind 2 stores an Instant in the label slot and ScheduledTeaserData as its context, matching
     * the casts in branch 2.
     */
    constructor(context: ScheduledTeaserData,
                contentId: String,
                aspectRatio: AspectRatio,
                label: Instant,
                title: String,
                subtitle: String,
                numericValue: Long,
                callback: ClickAction,
                listener: UiModifier,
                flags: Int) {
        kind = 2
        this.context = context
        this.contentId = contentId
        this.aspectRatio = aspectRatio
        this.label = label
        this.title = title
        this.subtitle = subtitle
        this.numericValue = numericValue
        this.callback = callback
        this.listener = listener
    }

    /**
     * Places the zip arguments into the shared slots; branch 3 of invoke reads them back from the
     * same slots, so the two mappings must stay in step.
     */
    constructor(Zip32Contains: Ref.BooleanRef,
                sizeLimit: Long, sig: Ref.LongRef, flag: ZipSource,
                sizeEnd: Ref.LongRef, fStart: Ref.LongRef, dirLength: Ref.ObjectRef<*>,
                lh: Ref.ObjectRef<*>, bufferedSink: Ref.ObjectRef<*>) {
        kind = 3
        this.context = Zip32Contains
        this.numericValue = sizeLimit
        this.contentId = sig
        this.title = flag
        this.subtitle = sizeEnd
        this.label = fStart
        this.aspectRatio = dirLength
        this.callback = lh
        this.listener = bufferedSink
    }
}

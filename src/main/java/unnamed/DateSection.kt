package unnamed

import de.dradefen.audiothek.datalegacy.R
import java.util.Date

/**
 * The timeline section a date falls in ([DateFormatting.toDateSection]): today, yesterday, this week, a week ago, its
 * month, the future, or no date. Its heading comes from the app's strings.
 */
abstract class DateSection {
    /** The section's name; a short date reads "<name>, <time>" for a day of this week. */
    open val label: String get() = text(R.string.timeline_future)

    /** Follows the label in a heading. */
    open val suffix: String get() = ""

    /** The section's name as a short date shows it. */
    fun displayName(): String = label

    /** The heading of the section, for [date] of it. */
    open fun formatDate(date: Date): String = label + suffix

    protected fun text(id: Int): String = Assertions.appContext.getString(id)
}

/** A day named relative to today. */
abstract class RelativeDay(private val textId: Int) : DateSection() {
    override val label: String get() = text(textId)
}

/** A day of the current week, named by the week. */
abstract class NamedDay : DateSection() {
    override val label: String get() = text(R.string.timeline_this_week)
}

object TodayLabel : RelativeDay(R.string.timeline_today)

object YesterdayLabel : RelativeDay(R.string.timeline_yesterday)

object ThisWeekLabel : NamedDay()

/** The section of items with no date (epoch 0): no heading. */
object NoDateLabel : DateSection() {
    override val label: String get() = ""
}

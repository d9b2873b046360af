/*
 * Splits audio models into three lists by their publication start relative to a given instant:
 * already started, starting within the next day by clock time in the system zone, and later or
 * unknown. groupByStreamStatus parses each start once and pairs it with its model. It then buckets
 * the pairs in a map keyed by group. sortGroupByStart turns each bucket into a start-ordered model
 * list for GroupedStreams.
 */
package de.dradefen.audiothek.show.sort;

import de.dradefen.audiothek.datalegacy.model.AudioModel;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.UtcOffset;

import java.util.Comparator;

import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDateKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import unnamed.GroupedStreams;

public abstract class ShowSorter {

    /**
     * sort events into groups: live now, today and upcoming
     */
    public static GroupedStreams groupByStreamStatus(List<AudioModel> events, kotlin.time.Instant now) {
        // The system default zone serves as the venue zone; venueZone is the java.time view of the
        // same zone, which the offset and ZonedDateTime calls below need.
        TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
        ZoneId venueZone = timeZone.getZoneId$kotlinx_datetime();

        // Capacity hint: the size of events if it is a Collection, otherwise 10.
        List<Pair<AudioModel, kotlin.time.Instant>> startEventPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (AudioModel audioModel : events) {
            kotlin.time.Instant instant;
            String date = audioModel.getPublicationStartDateAndTime();
            if (date != null) {
                // Instant.parse expects an ISO-8601 string with an offset, and a malformed string
                // throws, which aborts the whole grouping; models without a start keep a null
                // instant.
                instant = kotlin.time.Instant.Companion.parse(date);
            } else {
                instant = null;
            }
            startEventPairs.add(new Pair<>(audioModel, instant));
        }

        LinkedHashMap<EventStreamGroup, List<Pair<AudioModel, kotlin.time.Instant>>> eventGroups = new LinkedHashMap<>();
        for (final var event : startEventPairs) {
            final var eventStart = event.component2();

            EventStreamGroup group;
            if (eventStart != null) {
                // A start exactly equal to now also counts as live.
                if (eventStart.compareTo(now) <= 0) {
                    // event has already started
                    group = EventStreamGroup.LIVE_NOW;
                } else {
                    DateTimeUnit.DayBased dateUnits = DateTimeUnit.Companion.getDAY();

                    final LocalDateTime nowInVenue = TimeZoneKt.toLocalDateTime(now, timeZone);
                    final LocalDateTime eventStartInVenue = TimeZoneKt.toLocalDateTime(eventStart, timeZone);

                    // combine the date of the event start with the current time of day
                    final LocalDate eventStartDateOfNow = eventStartInVenue.getDate();
                    final LocalTime nowTime = nowInVenue.getTime();
                    final LocalDate nowDate = nowInVenue.getDate();
                    final LocalDateTime dateOfEventAndTimeOfNow = new LocalDateTime(eventStartDateOfNow, nowTime);
                    // This is now's UTC offset in the zone. ZonedDateTime.ofLocal prefers it when
                    // the combined local time is ambiguous, as in a daylight-saving overlap.
                    final ZoneOffset nowOffset = venueZone.getRules().getOffset(InstantConversionsJDK8Kt.toJavaInstant(now));
                    final UtcOffset nowUtcOffset = new UtcOffset(nowOffset);

                    kotlin.time.Instant eventStartDateOfNowResolved = InstantConversionsJDK8Kt.toKotlinInstant(ZonedDateTime.ofLocal(dateOfEventAndTimeOfNow.getValue$kotlinx_datetime(), venueZone, nowUtcOffset.getZoneOffset$kotlinx_datetime()).toInstant());

                    final int shiftFactor;

                    // shift the event date by one day when the combined instant lies on the other side of the event start
                    if (eventStart.compareTo(now) > 0 && eventStartDateOfNowResolved.compareTo(eventStart) > 0)
                        shiftFactor = -1;
                    else if (eventStart.compareTo(now) < 0 && eventStartDateOfNowResolved.compareTo(eventStart) < 0)
                        shiftFactor = 1;
                    else
                        shiftFactor = 0;

                    // Example: now is day D 20:00 and the event starts D+1 08:00. The combined D+1
                    // 20:00 lies after the start, so the shift is -1, the date becomes D and the
                    // event is TODAY. An event at D+1 21:00 keeps shift 0, gets date D+1 and is
                    // UPCOMING. One at D 22:00 stays on D and is TODAY.
                    LocalDate dayWithTimeOfFirstEventShifted = LocalDateKt.plus(eventStartInVenue.getDate(), shiftFactor, dateUnits);

                    // no day difference to now means the event happens today, otherwise it is upcoming
                    int differenceInDays = (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, nowDate.getValue$kotlinx_datetime().until(dayWithTimeOfFirstEventShifted.getValue$kotlinx_datetime(), ChronoUnit.DAYS) / dateUnits.getDays()));
                    // The day count from today's date to the shifted date is clamped to the int
                    // range, and DAY spans one day, so the division leaves the count as is.
                    if (differenceInDays == 0) {
                        group = EventStreamGroup.TODAY;
                    } else {
                        group = EventStreamGroup.UPCOMING;
                    }
                }
            } else {
                // assume upcoming
                group = EventStreamGroup.UPCOMING;
            }

            if (group == null) {
                group = EventStreamGroup.UPCOMING;
            }
            // Buckets are created on first use, so a group no event fell into has no entry and
            // sortGroupByStart returns null for it; within a bucket the input order is kept.
            List<Pair<AudioModel, kotlin.time.Instant>> targetGroup = eventGroups.get(group);
            if (targetGroup == null) {
                targetGroup = new ArrayList<>();
                eventGroups.put(group, targetGroup);
            }
            targetGroup.add(event);
        }

        // Any of the three lists is null when its group received no events.
        return new GroupedStreams(sortGroupByStart(eventGroups, EventStreamGroup.LIVE_NOW), sortGroupByStart(eventGroups, EventStreamGroup.TODAY), sortGroupByStart(eventGroups, EventStreamGroup.UPCOMING));
    }

    /**
     * sortedWith is stable, so models with equal starts keep their input order. Returns null when
     * the map has no entry for the group, and only reads the map.
     */
    public static final ArrayList sortGroupByStart(LinkedHashMap<EventStreamGroup, List<Pair<AudioModel, kotlin.time.Instant>>> groups, EventStreamGroup group) {
        final var events = groups.get(group);
        if (events == null) {
            return null;
        }
        // By start, the events without one last.
        Iterable<Pair<AudioModel, kotlin.time.Instant>> sorted = CollectionsKt.sortedWith(events, Comparator.<Pair<AudioModel, kotlin.time.Instant>, kotlin.time.Instant>comparing(Pair::getSecond, Comparator.nullsLast(Comparator.<kotlin.time.Instant>naturalOrder())));
        if (sorted != null) {
            ArrayList<AudioModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (Pair<AudioModel, kotlin.time.Instant> pair : sorted) {
                models.add(pair.component1());
            }
            return models;
        }
        return null;
    }
}

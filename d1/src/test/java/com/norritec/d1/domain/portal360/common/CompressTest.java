/*
 * Checks Compress on number series and on event lists. Compress.values shrinks a series to a min
 * and max per bucket, stretches a short one when asked, and returns one that already fits
 * untouched. A Compress built for a period, interval and width merges overlapping event ranges and
 * drops events with no end that fall too close to the previous kept one.
 */
package com.norritec.d1.domain.portal360.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Reduction of a series and of an event list to the display width of the portal charts. */
class CompressTest {

    private static BigDecimal[] values(Integer... numbers) {
        // A null stays null, so the series can hold gaps.
        return Arrays.stream(numbers).map(n -> n == null ? null : new BigDecimal(n)).toArray(BigDecimal[]::new);
    }

    private static DateTime at(int hour, int minute) {
        return new DateTime(2024, 1, 1, hour, minute, 0);
    }

    private static Event event(DateTime start, DateTime end) {
        Event event = new Event();
        event.setStartTime(start);
        event.setEndTime(end);
        return event;
    }

    @Test
    void bucketsKeepMinAndMaxOrderedTowardsThePreviousBucket() {
        // Buckets are 1, 5, 3 giving 1, 5; then 4, 2 giving 4, 2 with the max first to sit next to
        // 5; then 9, 7, 8 giving 7, 9 with the min first after 2; then 6 and null giving 6, 6. The
        // null is left out of the min and max.
        BigDecimal[] series = values(1, 5, 3, 4, 2, 9, 7, 8, 6, null);

        // 10 values into 4 buckets: 0-2, 3-4, 5-7, 8-9; the second pair is turned so 4 follows 5.
        assertArrayEquals(values(1, 5, 4, 2, 7, 9, 6, 6), Compress.values(series, 4));
        // Stretching 2 values over 5 buckets repeats each value over its share of the buckets.
        assertArrayEquals(values(1, 1, 1, 1, 1, 1, 5, 5, 5, 5), Compress.values(values(1, 5), 5, true));
        // A series that already fits is handed back as it is.
        BigDecimal[] fits = values(1, 2);
        // assertSame requires the same array object back, not an equal copy. In the stretch case
        // above, 10 entries are 5 buckets of 2, with 1 filling 3 buckets and 5 filling 2.
        assertSame(fits, Compress.values(fits, 5));
    }

    @Test
    void eventsMergeOverlappingRangesAndThinClosePoints() {
        // One day at 900 s over a width of 40 keeps points at least 86400 / 40 = 2160 s apart.
        Compress compress = new Compress(at(0, 0), new DateTime(2024, 1, 2, 0, 0, 0), 900, 40);

        // The ranges are given out of order. 10:00 to 11:00, 10:15 to 10:45, 10:30 to 12:00 and
        // 12:00 to 12:30 form one range from 10:00 to 12:30, since an end equal to the next start
        // still joins. 13:00 to 14:00 is 30 minutes clear and stays separate.
        List<Event> ranges = new ArrayList<>(List.of(event(at(13, 0), at(14, 0)), event(at(10, 30), at(12, 0)),
                event(at(10, 0), at(11, 0)), event(at(10, 15), at(10, 45)), event(at(12, 0), at(12, 30))));
        List<Event> mergedRanges = compress.values(ranges);
        assertEquals(2, mergedRanges.size());
        assertEquals(List.of(at(10, 0), at(12, 30)), List.of(mergedRanges.get(0).getStartTime(), mergedRanges.get(0).getEndTime()));
        assertEquals(List.of(at(13, 0), at(14, 0)), List.of(mergedRanges.get(1).getStartTime(), mergedRanges.get(1).getEndTime()));

        // Events with no end are points. Sorted, they are 1:00, 1:20, 1:40 and 2:00 against a
        // 2160-second (36-minute) spacing: 1:20 is only 20 minutes after 1:00, 1:40 is 40 minutes
        // after 1:00 and is kept, and 2:00 is only 20 minutes after 1:40.
        List<Event> points = new ArrayList<>(List.of(event(at(2, 0), null), event(at(1, 0), null),
                event(at(1, 20), null), event(at(1, 40), null)));
        List<DateTime> kept = compress.values(points).stream().map(Event::getStartTime).toList();
        assertEquals(List.of(at(1, 0), at(1, 40)), kept);
    }
}

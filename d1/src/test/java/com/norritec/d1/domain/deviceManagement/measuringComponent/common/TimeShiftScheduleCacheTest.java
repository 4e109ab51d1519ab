/*
 * Checks the time shift lookups for America/New_York in 2024: the shift list over a year, whether
 * a local time falls in daylight time, in the spring gap or in the repeated autumn hour, and the
 * size of the shift.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Daylight-saving shifts of a service point's time zone, as the interval extracts and VEE rules read them. */
class TimeShiftScheduleCacheTest {

    /** The stored time zone record; only its name is read. */
    private static final TimeZone NEW_YORK = (TimeZone) Proxy.newProxyInstance(TimeZone.class.getClassLoader(),
            new Class<?>[] { TimeZone.class }, (proxy, method, args) -> {
                // Any other call throws, so the cache is shown to need only the zone name.
                if (method.getName().equals("getTimeZoneName")) return "America/New_York";
                throw new UnsupportedOperationException(method.getName());
            });

    @Test
    void yearRangeYieldsTheSpringAndAutumnShifts() {
        List<DateTime> shifts = TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(NEW_YORK,
                new DateTime(2024, 1, 1, 0, 0, 0), new DateTime(2024, 12, 31, 0, 0, 0));

        // Spring 2024-03-10 and autumn 2024-11-03, in that order within the range.
        assertEquals(2, shifts.size());
        assertEquals(new DateTime(2024, 3, 10), shifts.get(0).asDateOnly());
        assertEquals(new DateTime(2024, 11, 3), shifts.get(1).asDateOnly());
        // Only the autumn shift, the second entry, changes from daylight to standard time.
        assertTrue(TimeShiftScheduleCache.isTransitionFromDSTToNonDST(NEW_YORK, shifts.get(1)));
        assertFalse(TimeShiftScheduleCache.isTransitionFromDSTToNonDST(NEW_YORK, shifts.get(0)));
    }

    @Test
    void localTimesAreClassifiedAroundTheShifts() {
        assertTrue(TimeShiftScheduleCache.isInDayLightTime(NEW_YORK, new DateTime(2024, 7, 1, 12, 0, 0)));
        assertFalse(TimeShiftScheduleCache.isInDayLightTime(NEW_YORK, new DateTime(2024, 1, 15, 12, 0, 0)));
        // On 2024-03-10 New York clocks jump from 02:00 to 03:00, so 02:30 does not exist locally
        // while 04:00 does.
        assertTrue(TimeShiftScheduleCache.isInDSTGap(NEW_YORK, new DateTime(2024, 3, 10, 2, 30, 0)));
        assertFalse(TimeShiftScheduleCache.isInDSTGap(NEW_YORK, new DateTime(2024, 3, 10, 4, 0, 0)));
        // On 2024-11-03 the hour from 01:00 repeats, so 01:30 is ambiguous and 03:00 is not.
        assertTrue(TimeShiftScheduleCache.isInAmbiguousHour(NEW_YORK, new DateTime(2024, 11, 3, 1, 30, 0)));
        assertFalse(TimeShiftScheduleCache.isInAmbiguousHour(NEW_YORK, new DateTime(2024, 11, 3, 3, 0, 0)));
        // The shift is one hour, 3600 seconds.
        assertEquals(3600, TimeShiftScheduleCache.getOffSetTimeInSecond(NEW_YORK));
    }

    @Test
    void theRepeatedAutumnHourIsNotInTheGap() {
        // Ambiguous times and gap times are kept apart.
        assertFalse(TimeShiftScheduleCache.isInDSTGap(NEW_YORK, new DateTime(2024, 11, 3, 1, 30, 0)));
    }
}

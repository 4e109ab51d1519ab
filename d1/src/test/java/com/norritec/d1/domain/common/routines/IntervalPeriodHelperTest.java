/*
 * Checks IntervalPeriodHelper arithmetic on fixed times within one month. It covers the end, start
 * and count of a run of intervals, rounding to the interval grid and to day edges, and whether one
 * interval length divides the day or divides another length. It also checks the messages raised on
 * bad input. The lookup constants are read once in lookups and shared by all tests.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Interval period arithmetic of the session's IntervalPeriodHelper: derive, count, round, ratios. */
class IntervalPeriodHelperTest {

    /**
     * Four quarter hours make one hour; the ratio and multiple checks rely on 900 dividing 3600
     * exactly.
     */
    private static final TimeInterval QUARTER_HOUR = TimeInterval.fromSeconds(900);
    private static final TimeInterval HOUR = TimeInterval.fromSeconds(3600);

    private static IncludeDateLookup inclusive;
    private static IncludeDateLookup exclusive;
    private static RoundingMethodD1Lookup up;
    private static RoundingMethodD1Lookup down;

    @BeforeAll
    static void lookups() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
        inclusive = IncludeDateLookup.constants.DATE_INCLUSIVE;
        exclusive = IncludeDateLookup.constants.DATE_EXCLUSIVE;
        up = RoundingMethodD1Lookup.constants.ROUND_UP;
        down = RoundingMethodD1Lookup.constants.ROUND_DOWN;
    }

    /**
     * Builds a time on the given day of a fixed month, with seconds always zero, so expected and
     * derived values compare by equals.
     */
    private static DateTime at(int day, int hour, int minute) {
        return new DateTime(2024, 1, day, hour, minute, 0);
    }

    @Test
    void derivesEndStartAndCountHonouringInclusiveness() {
        IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
        BigInteger four = BigInteger.valueOf(4);

        // Inclusive counts the start as the first of four intervals, so the end is the start of
        // the fourth: 0:00 plus 3 × 15 minutes is 0:45. Exclusive adds all four, giving 1:00.
        assertEquals(at(1, 0, 45), helper.deriveEndDateTime(at(1, 0, 0), four, QUARTER_HOUR, inclusive));
        assertEquals(at(1, 1, 0), helper.deriveEndDateTime(at(1, 0, 0), four, QUARTER_HOUR, exclusive));
        // This mirrors the end: inclusive gives 1:00 minus 3 quarter hours, which is 0:15, and
        // exclusive gives 1:00 minus 4, which is 0:00.
        assertEquals(at(1, 0, 15), helper.deriveStartDateTime(at(1, 1, 0), four, QUARTER_HOUR, inclusive));
        assertEquals(at(1, 0, 0), helper.deriveStartDateTime(at(1, 1, 0), four, QUARTER_HOUR, exclusive));
        // From 0:00 to 1:00 there are four quarter hours; counting both ends inclusively gives 5.
        assertEquals(BigInteger.valueOf(5), helper.deriveNumberOfIntervals(at(1, 0, 0), at(1, 1, 0), QUARTER_HOUR, inclusive));
        assertEquals(four, helper.deriveNumberOfIntervals(at(1, 0, 0), at(1, 1, 0), QUARTER_HOUR, exclusive));
    }

    @Test
    void roundsToTheIntervalGridAndToDayEdges() {
        IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

        // 10:07 rounds up to 10:15 and down to 10:00, while a time already on the grid, 10:15,
        // stays as it is when rounded up.
        assertEquals(at(1, 10, 15), helper.roundDateTime(at(1, 10, 7), QUARTER_HOUR, up));
        assertEquals(at(1, 10, 0), helper.roundDateTime(at(1, 10, 7), QUARTER_HOUR, down));
        assertEquals(at(1, 10, 15), helper.roundDateTime(at(1, 10, 15), QUARTER_HOUR, up));
        // The day edge is midnight: rounding up gives the next day's midnight, rounding down the
        // same day's.
        assertEquals(at(2, 0, 0), helper.getEdgeRoundDateTime(at(1, 10, 30), up));
        assertEquals(at(1, 0, 0), helper.getEdgeRoundDateTime(at(1, 10, 30), down));
    }

    @Test
    void intervalLengthsDivideTheDayAndEachOther() {
        IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

        // A day of 86400 seconds holds 96 quarter hours but 86.4 intervals of 1000 seconds.
        assertTrue(helper.isSPIMultipleOfDay(QUARTER_HOUR));
        assertFalse(helper.isSPIMultipleOfDay(TimeInterval.fromSeconds(1000)));
        // Equal lengths are refused, as are lengths that leave a remainder (3600 / 1000); 900 into
        // 3600 passes.
        assertTrue(helper.isSPI1MultipleOfSPI2(QUARTER_HOUR, HOUR));
        assertFalse(helper.isSPI1MultipleOfSPI2(HOUR, HOUR));
        assertFalse(helper.isSPI1MultipleOfSPI2(TimeInterval.fromSeconds(1000), HOUR));
        // 3600 / 900 = 4.
        assertEquals(BigInteger.valueOf(4), helper.getIntervalRatio(QUARTER_HOUR, HOUR));
    }

    @Test
    void invalidInputsRaiseTheCommonMessages() {
        IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

        // A zero interval length is refused with 11801-20001 rather than rounding anything.
        ServerMessage zeroSpi = assertThrows(ApplicationError.class,
                () -> helper.roundDateTime(at(1, 10, 7), TimeInterval.ZERO, up)).getServerMessage();
        assertEquals(BigInteger.valueOf(11801), zeroSpi.getCategory());
        assertEquals(BigInteger.valueOf(20001), zeroSpi.getNumber());

        // Zero intervals raise 20002; only the number is checked here, not the category.
        ServerMessage noIntervals = assertThrows(ApplicationError.class,
                () -> helper.deriveEndDateTime(at(1, 0, 0), BigInteger.ZERO, QUARTER_HOUR, exclusive)).getServerMessage();
        assertEquals(BigInteger.valueOf(20002), noIntervals.getNumber());

        // A start after the end raises 20003, and the message carries both times in the order they
        // were passed.
        ServerMessage reversed = assertThrows(ApplicationError.class,
                () -> helper.deriveNumberOfIntervals(at(2, 0, 0), at(1, 0, 0), QUARTER_HOUR, exclusive)).getServerMessage();
        assertEquals(BigInteger.valueOf(20003), reversed.getNumber());
        assertEquals(List.of(at(2, 0, 0), at(1, 0, 0)), reversed.getParameters());
    }
}

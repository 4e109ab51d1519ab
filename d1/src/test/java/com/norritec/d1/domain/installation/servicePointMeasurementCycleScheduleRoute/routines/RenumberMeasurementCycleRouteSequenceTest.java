/*
 * Calls the route renumbering routine directly on an input holding route "R-07" and three rows
 * numbered 30, 10 and 20. In UPDATE mode the routine must return the mode, the route and the rows
 * unchanged and in their given order. In RENUMBER mode a missing or negative start or increment
 * must raise an ApplicationError with a specific message number. The session is opened before all
 * tests, because the mode constants are filled only when the framework starts.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.d1.api.lookup.RenumberModeLookup;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.RenumberMeasurementCycleRouteSequencesInputOutputData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.ServicePointMeasurementCycleRouteSequencestData;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Renumbering the service points of a measurement cycle route: echo of the route and the rules on the numbering. */
class RenumberMeasurementCycleRouteSequenceTest {

    @BeforeAll
    static void lookups() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
    }

    /**
     * Seq and prevSeq are equal, so the row looks unchanged by hand.
     */
    private static ServicePointMeasurementCycleRouteSequencestData row(int seq) {
        ServicePointMeasurementCycleRouteSequencestData row = ServicePointMeasurementCycleRouteSequencestData.Factory.newInstance();
        row.setSeq(BigInteger.valueOf(seq));
        row.setPrevSeq(BigInteger.valueOf(seq));
        return row;
    }

    /**
     * A null start or increment stays null instead of becoming zero, so the missing-field checks
     * can be reached.
     */
    private static RenumberMeasurementCycleRouteSequencesInputOutputData input(RenumberModeLookup mode, Integer start, Integer increment) {
        RenumberMeasurementCycleRouteSequencesInputOutputData input = RenumberMeasurementCycleRouteSequencesInputOutputData.Factory.newInstance();
        input.setMode(mode);
        input.setMeasurementCycleRoute("R-07");
        input.setStartSeqFrom(start == null ? null : BigInteger.valueOf(start));
        input.setIncreementBy(increment == null ? null : BigInteger.valueOf(increment));
        // The rows are not sorted, so a routine that sorted them would fail the order check. The
        // list is mutable, in case the routine changes it.
        input.setServicePointData(new ArrayList<>(List.of(row(30), row(10), row(20))));
        return input;
    }

    @Test
    void unchangedRowsComeBackInTheirOrderWithTheRoute() {
        RenumberMeasurementCycleRouteSequencesInputOutputData output = RenumberMeasurementCycleRouteSequence.Factory.newInstance()
                .renumberMeasurementCycleRouteSequences(input(RenumberModeLookup.constants.UPDATE, null, null));

        assertEquals(RenumberModeLookup.constants.UPDATE, output.getMode());
        assertEquals("R-07", output.getMeasurementCycleRoute());
        // Order 30, 10, 20 comes back as given, unsorted.
        assertEquals(List.of(BigInteger.valueOf(30), BigInteger.valueOf(10), BigInteger.valueOf(20)),
                output.getServicePointData().stream().map(ServicePointMeasurementCycleRouteSequencestData::getSeq).toList());
    }

    @Test
    void renumberingNeedsAStartAndAnIncrementNeitherNegative() {
        RenumberModeLookup renumber = RenumberModeLookup.constants.RENUMBER;
        // Each case is start, increment, then the expected message number. Both missing, start
        // missing and increment missing each have their own number, while a negative start or
        // increment shares one.
        List<Integer[]> cases = List.of(
                new Integer[] {null, null, 13462},
                new Integer[] {10, null, 13456},
                new Integer[] {null, 5, 13455},
                new Integer[] {10, -5, 13465},
                new Integer[] {-10, 5, 13465});
        for (Integer[] c : cases) {
            RenumberMeasurementCycleRouteSequencesInputOutputData input = input(renumber, c[0], c[1]);
            // The warning is bypassed, so each case can only end in the error being checked.
            input.setByPassWarning(true);
            ApplicationError error = assertThrows(ApplicationError.class,
                    () -> RenumberMeasurementCycleRouteSequence.Factory.newInstance().renumberMeasurementCycleRouteSequences(input));
            // The failure text names the start and increment, so a failing case can be told apart
            // in the loop.
            assertEquals(BigInteger.valueOf(c[2]), error.getServerMessage().getNumber(), "start " + c[0] + ", increment " + c[1]);
        }
    }
}

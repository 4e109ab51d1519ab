/*
 * Calls the DetermineSnapshotDate routine directly with a reference date and a snapshot type, and
 * compares the returned start and end. The session is opened once before all tests, because the
 * lookup constants used as snapshot types are filled only when the framework starts. Each case
 * gives one process date time and checks both bounds: start at midnight, end at 23:59:59.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateOutputData;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The snapshot period the snapshot download and consumption fact extract batches work on. */
class DetermineSnapshotDateTest {

    @BeforeAll
    static void lookups() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
    }

    /** Start and end of the snapshot for a process date, as the batches ask for it. */
    private static List<DateTime> snapshot(SnapshotTypeLookup type, DateTime processDateTime) {
        // Input and routine both come from their Factory. Only the reference date and the snapshot
        // type are set.
        DetermineSnapshotDateInputData input = DetermineSnapshotDateInputData.Factory.newInstance();
        input.setReferenceDate(processDateTime);
        input.setSnapshotType(type);
        DetermineSnapshotDateOutputData output = DetermineSnapshotDate.Factory.newInstance().determineSnapshotDate(input);
        return List.of(output.getSnapshotStartDateTime(), output.getSnapshotEndDateTime());
    }

    @Test
    void weeklySnapshotEndsWithTheProcessDay() {
        // Process time 2024-03-15 10:00 gives 2024-03-08 00:00:00 to 2024-03-15 23:59:59. The
        // process day itself is included, and the start is midnight seven days earlier.
        assertEquals(List.of(new DateTime(2024, 3, 8, 0, 0, 0), new DateTime(2024, 3, 15, 23, 59, 59)),
                snapshot(SnapshotTypeLookup.constants.WEEKLY, new DateTime(2024, 3, 15, 10, 0, 0)));
    }

    @Test
    void monthlySnapshotIsTheLastCompleteMonth() {
        SnapshotTypeLookup monthly = SnapshotTypeLookup.constants.MONTHLY;

        // From the middle of March the last complete month is February, ending on the 29th of the
        // leap year.
        assertEquals(List.of(new DateTime(2024, 2, 1, 0, 0, 0), new DateTime(2024, 2, 29, 23, 59, 59)),
                snapshot(monthly, new DateTime(2024, 3, 15, 10, 0, 0)));
        // On the last day of a month, even at 08:00, that month already counts as complete.
        assertEquals(List.of(new DateTime(2024, 3, 1, 0, 0, 0), new DateTime(2024, 3, 31, 23, 59, 59)),
                snapshot(monthly, new DateTime(2024, 3, 31, 8, 0, 0)));
        // In January the snapshot moves back across the year boundary, to December 2023.
        assertEquals(List.of(new DateTime(2023, 12, 1, 0, 0, 0), new DateTime(2023, 12, 31, 23, 59, 59)),
                snapshot(monthly, new DateTime(2024, 1, 10, 0, 0, 0)));
    }
}

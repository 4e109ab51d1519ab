/*
 * Runs re-estimation activities end to end and checks activity statuses, log entries and stored
 * measurements. run() loads the shared IMD, VEE and estimation setup, adds a first IMD and
 * calc-first.xml, applies this folder's config, then the test's own commands, and ends with
 * show.sql.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.norritec.d1.HostRun;
import java.util.Arrays;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

/**
 * Re-estimation activities of a register and its consumption check channel: their estimated measurements over the
 * initiating IMDs' periods estimated again through seeded estimation IMDs; one held by a pending IMD is refused.
 */
class ReEstimationActivitiesTest {

    private static final String JOB = "src/test/resources/jobs/";
    private static final String J = JOB + "mc-reestimation/";

    private static String run(String... commands) {
        String est = JOB + "admin-alg-vee-est-scalar/";
        String[] start = {"sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql", "sql", JOB + "vee-setup/vee.sql",
            "sql", est + "config.sql", "bo", "add", JOB + "imd-interval/imd.xml", "bo", "add", est + "calc-first.xml", "sql", J + "config.sql"};
        // The start, the test's commands and the closing show.sql are joined into one argument
        // list, so show.sql always runs last.
        return HostRun.run(Stream.of(start, commands, new String[] {"sql", J + "show.sql"}).flatMap(Arrays::stream).toArray(String[]::new));
    }

    @Test
    void estimatedMeasurementsAreEstimatedAgain() {
        String out = run("bo", "add", J + "scalar.xml", "bo", "add", J + "interval.xml", "bo", "add", J + "gap.xml");

        // All three activities reach COMPLETE, and the gap activity logs message 11801-11726 as a
        // CREATED entry with a D1-IMD characteristic.
        has(out, "D1_ACTIVITY_ID=700000000001 BUS_OBJ_CD=X-ReEstimateScalar BO_STATUS_CD=COMPLETE\n"
            + "D1_ACTIVITY_ID=700000000002 BUS_OBJ_CD=X-ReEstimateInterval BO_STATUS_CD=COMPLETE\n"
            + "D1_ACTIVITY_ID=700000000003 BUS_OBJ_CD=X-GapPeriodSync BO_STATUS_CD=COMPLETE\n",
            "D1_ACTIVITY_ID=700000000003 SEQNO=2 LOG_ENTRY_TYPE_FLG=CREATED MESSAGE_CAT_NBR=11801 MESSAGE_NBR=11726 CHAR_TYPE_CD=D1-IMD");
        // The gap activity reports success for component 300000000006 from 02:00 to 03:00.
        has(after(out, "bo add " + J + "gap.xml"), "<measuringComponentId>300000000006</measuringComponentId>"
            + "<startDateTime>2024-03-04-02.00.00</startDateTime><endDateTime>2024-03-04-03.00.00</endDateTime><isSuccessful>D1YS</isSuccessful>");
        // Channel values rise by 0.2 each quarter hour, from 2 at 01:15 to 3.4 at 03:00; the 02:15
        // interval is not checked.
        String[] channel = {"01.15.00 MSRMT_COND_FLG=401000 MSRMT_VAL=2\n", "01.30.00 MSRMT_COND_FLG=401000 MSRMT_VAL=2.2\n",
            "01.45.00 MSRMT_COND_FLG=401000 MSRMT_VAL=2.4\n", "02.00.00 MSRMT_COND_FLG=401000 MSRMT_VAL=2.6\n",
            "02.30.00 MSRMT_COND_FLG=401000 MSRMT_VAL=3\n", "02.45.00 MSRMT_COND_FLG=401000 MSRMT_VAL=3.2\n",
            "03.00.00 MSRMT_COND_FLG=401000 MSRMT_VAL=3.4\n"};
        for (String interval : channel) {
            has(out, "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-" + interval);
        }
        // Component 300000000006 is re-estimated to 6.6 at 01:00 and 12.4 at 03:00.
        has(out, "MEASR_COMP_ID=300000000006 MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_COND_FLG=401000 MSRMT_VAL=6.6\n",
            "MEASR_COMP_ID=300000000006 MSRMT_DTTM=2024-03-04-03.00.00 MSRMT_COND_FLG=401000 MSRMT_VAL=12.4\n");
    }

    @Test
    void aPendingIMDHoldsTheReEstimation() {
        // pending.sql runs first, so the pending IMD is in place before the activity is added.
        String out = run("sql", J + "pending.sql", "bo", "add", J + "scalar.xml");

        // The activity ends in EXCEPTION with isSuccessful D1NO and message 11801-11725 naming IMD
        // 400000000072.
        has(after(out, "bo add " + J + "scalar.xml"), "<boStatus>EXCEPTION</boStatus>", "<isSuccessful>D1NO</isSuccessful><errorInformation>"
            + "<messageCategory>11801</messageCategory><messageNumber>11725</messageNumber>", "<messageParameterValue>400000000072</messageParameterValue>");
        // An EXCEPTION log entry 11801-11727 is written, and the 01:00 value stays 5 with flag
        // 201000.
        has(out, "LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR=11727",
            "MEASR_COMP_ID=300000000006 MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_COND_FLG=201000 MSRMT_VAL=5\n");
    }

    @Test
    void anIMDOfAnotherMeasuringComponentTypeGetsItsOwnWindow() {
        // The interval activity still completes, re-estimating the 01:15 and 02:00 channel values
        // to 2 and 2.6.
        String out = run("bo", "add", J + "interval-mixed.xml");

        has(out, "D1_ACTIVITY_ID=700000000002 BUS_OBJ_CD=X-ReEstimateInterval BO_STATUS_CD=COMPLETE\n",
            "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-01.15.00 MSRMT_COND_FLG=401000 MSRMT_VAL=2\n",
            "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-02.00.00 MSRMT_COND_FLG=401000 MSRMT_VAL=2.6\n");
    }

    @Test
    void aLaterWindowHeldByAPendingIMDLeavesItsErrorAndNoSuccessStored() {
        // The read shows the activity as stored after the add, not only the add's response.
        String out = run("sql", J + "later-pending.sql", "bo", "add", J + "scalar-two.xml", "bo", "read", J + "scalar-read.xml");

        String stored = after(out, "bo read " + J + "scalar-read.xml");
        has(stored, "<boStatus>EXCEPTION</boStatus>", "<isSuccessful>D1NO</isSuccessful><errorInformation>"
            + "<messageCategory>11801</messageCategory><messageNumber>11725</messageNumber>", "<messageParameterValue>400000000074</messageParameterValue>");
        // No D1YS may appear in the stored activity, so no window is recorded as successful.
        assertFalse(stored.contains("D1YS"), stored);
        has(out, "MEASR_COMP_ID=300000000006 MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_COND_FLG=201000 MSRMT_VAL=5\n");
    }
}

/*
 * Runs the measurement-check job end to end through HostRun and checks the text it prints for the
 * states, data and logs of service starts and read waits. A single run loads shared setup SQL and
 * this job's config. It then adds and updates four service starts, adds two waits, inserts the
 * arriving read by SQL and auto-transitions the two monitors before show.sql prints the rows.
 * Every assertion reads that one output string, so each depends on all the steps before it having
 * run in the order given.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Service orders checked for a read around their date-time; the activity waiting for it has the read prorated. */
class ServiceOrderMeasurementJobTest {

    /**
     * Root of the job resource folders, from which this test also reuses the imd-setup,
     * meas-history and comms-activity setup scripts.
     */
    private static final String JOBS = "src/test/resources/jobs/";

    /**
     * This job's own folder, with its config, activity files and the show.sql whose printout the
     * assertions read.
     */
    private static final String JOB = JOBS + "comm-measurement-check/";

    /**
     * Going by the test's own comments, the four starts are expected as 710000000001 to
     * 710000000004, in the order start-read, start-imd, start-none and start-unmetered are added,
     * and the waits as 720000000001 and 720000000002. The first wait's window of 3 days before and
     * 3 after its reference of 15 April 08:00 spans 12 to 18 April, which takes in the read of 14
     * April.
     */
    @Test
    void serviceStartsFindTheirReadOrWaitForItAndTheWaitHasItProrated() {
        // Each step is a command word (sql or bo) followed by its operands, and bo takes an action
        // (add, update or autotransition) before its file. read-arrives.sql comes after both waits
        // are added and before the monitors are auto-transitioned, so the read exists when the
        // wait is checked; the final show.sql prints what all of them left.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "meas-history/config.sql", "sql", JOBS + "comms-activity/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "start-read.xml", "bo", "update", JOB + "check-read.xml",
                "bo", "add", JOB + "start-imd.xml", "bo", "update", JOB + "check-imd.xml",
                "bo", "add", JOB + "start-none.xml", "bo", "update", JOB + "check-none.xml",
                "bo", "add", JOB + "start-unmetered.xml", "bo", "update", JOB + "check-unmetered.xml",
                "bo", "add", JOB + "wait-1.xml", "bo", "add", JOB + "wait-2-no-reference.xml", "sql", JOB + "read-arrives.sql",
                "bo", "autotransition", JOB + "monitor-1.xml", "bo", "autotransition", JOB + "monitor-2.xml", "sql", JOB + "show.sql");

        // the read of 1 April on the start's day: its event date-time; a non-final initial measurement: an activity
        // waiting for the read, copied from the start with the type's search, and the start waits; neither, at a
        // service point without a measurement cycle: held; a service point not metered: only logged
        has(out, "D1_ACTIVITY_ID=710000000001 BUS_OBJ_CD=CM-ServiceStart BO_STATUS_CD=CHECKREAD BO_DATA_AREA=<spId>500000000001</spId>"
                + "<eventDateTime>2024-04-01-00.00.00</eventDateTime><isMeasurementFound>D1YS</isMeasurementFound>",
                "BUS_OBJ_CD=CM-WaitForRead BO_STATUS_CD=WAITING BO_DATA_AREA=<spId>500000000001</spId><parentActivityId>710000000002",
                "<referenceDateTimeForMeasurement>2024-04-15-08.00.00</referenceDateTimeForMeasurement>",
                "<beforeNumberDaysScalar>3</beforeNumberDaysScalar><afterNumberDaysScalar>3</afterNumberDaysScalar>",
                "D1_ACTIVITY_ID=710000000003 BUS_OBJ_CD=CM-ServiceStart BO_STATUS_CD=EXCEPTION",
                "D1_ACTIVITY_ID=710000000003 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_NBR=" + ActivityMessages.SP_DOESNOT_HAVE_MSRMT_CYCLE_AND_ROUTE,
                "D1_ACTIVITY_ID=710000000004 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_NBR=" + ActivityMessages.SVC_POINT_CAT_IS_NOT_METER);
        // the read of 14 April for a wait referenced on 15 April: prorated by a completion event, logged, the wait
        // completed and the start's measurement found
        has(out, "D1_ACTIVITY_ID=710000000002 BUS_OBJ_CD=CM-ServiceStart BO_STATUS_CD=WAITING BO_DATA_AREA=<spId>500000000001</spId>"
                + "<isMeasurementFound>D1YS</isMeasurementFound>", "D1_ACTIVITY_ID=720000000001 BUS_OBJ_CD=CM-WaitForRead BO_STATUS_CD=COMPLETED",
                "D1_ACTIVITY_ID=720000000001 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_NBR=" + ActivityMessages.PRORATION_EVENT_CREATED
                + " CHAR_TYPE_CD=D1-CEVT", "BUS_OBJ_CD=D1-ProrateMeasurement D1_ACTIVITY_ID=720000000001 SEQNO=1 COMPL_EVT_DATA_AREA="
                + "<eventDateTime>2024-04-15-08.00.00</eventDateTime><measurementFoundDateTime>2024-04-14-00.00.00</measurementFoundDateTime>");
        // refused: a wait without its reference date-time, held in exception
        has(out, "D1_ACTIVITY_ID=720000000002 BUS_OBJ_CD=CM-WaitForRead BO_STATUS_CD=EXCEPTION",
                "D1_ACTIVITY_ID=720000000002 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_NBR="
                + ActivityMessages.NO_REFERENCE_DATE_TIME_FOR_MEASURING_COMPONENT);
    }
}

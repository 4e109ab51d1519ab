/*
 * Adds field work activities and checks each one against its service point's meter and against the
 * field task types of nearby work. Two updates then exercise the same checks on change. Each later
 * activity is judged against the ones added before it.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Field work checked for its service point's meter and for duplicate or conflicting field task types. */
class FieldWorkChecksJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-field-checks/";

    @Test
    void fieldWorkGetsItsMeterAndIsHeldOnAnotherMeterOrTaskTypesThatClash() {
        // Loads four configs in a chain, this job's last. The add order matters: the repeat
        // exchanges and the disconnect find the first exchange already there.
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOBS + "comm-activity-request/config.sql",
                "sql", JOBS + "comm-field-address/config.sql", "sql", JOB + "config.sql", "bo", "add", JOB + "exchange.xml",
                "bo", "add", JOB + "other-meter.xml", "bo", "add", JOB + "exchange-again.xml", "bo", "add", JOB + "disconnect.xml",
                "bo", "add", JOB + "elm-exchange.xml", "bo", "add", JOB + "elm-exchange-again.xml",
                "bo", "update", JOB + "change-meter.xml", "bo", "update", JOB + "move-start.xml", "sql", JOB + "show.sql");

        // the meter installed at the service point stamped; another meter logged with both and held
        has(out, "D1_ACTIVITY_ID=640000000001 BO_STATUS_CD=PENDING", "<deviceId>400000000001</deviceId>\nD1_ACTIVITY_ID=640000000002 "
                + "BO_STATUS_CD=EXCEPTION", "D1_ACTIVITY_ID=640000000002 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=" + ActivityMessages.DERIVED_DEVICE_ACTIVITY_DEVICE_ARE_NOT_SAME,
                "D1_ACTIVITY_ID=640000000002 PARM_SEQ=1 MSG_PARM_VAL=400000000001\nD1_ACTIVITY_ID=640000000002 PARM_SEQ=2 MSG_PARM_VAL=400000000002");
        // a second exchange within 24 hours at the service point and at the same address, a disconnect 26 hours after an
        // exchange (within 48): held, logged with the task type's description
        String duplicate = " SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR="
                + ActivityMessages.DUPLICATE_FIELD_TASK_TYPE_WAS_ENCOUNTERED;
        // The shared duplicate suffix is checked for activities 3 and 6. Activity 4's conflict
        // carries the task type's description as its first parameter, and activity 5, which
        // clashes with nothing, stays PENDING.
        has(out, "D1_ACTIVITY_ID=640000000003" + duplicate, "D1_ACTIVITY_ID=640000000006" + duplicate,
                "D1_ACTIVITY_ID=640000000004 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR="
                + ActivityMessages.CONFLICTING_FIELD_TASK_TYPE_WAS_ENCOUNTERED, "D1_ACTIVITY_ID=640000000004 PARM_SEQ=1 MSG_PARM_VAL=Disconnect",
                "D1_ACTIVITY_ID=640000000005 BO_STATUS_CD=PENDING", "D1_ACTIVITY_ID=640000000006 BO_STATUS_CD=EXCEPTION");
        // refused: another meter, and a start moved with a duplicate exchange within 24 hours
        has(out, "change-meter.xml\nerror: 11801-" + ActivityMessages.DERIVED_DVC_AND_ACTIVITY_DVC_DO_NOT_MATCH + " [400000000001, 400000000002]",
                "move-start.xml\nerror: 11801-" + ActivityMessages.DUPLICATE_FIELD_TASK_TYPE_WAS_ENCOUNTERED + " [Meter exchange]");
    }
}

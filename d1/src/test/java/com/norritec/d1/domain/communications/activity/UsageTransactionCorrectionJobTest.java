/*
 * Adds three usage transaction correction activities, with no update, and prints their usage
 * transactions and the log of the third activity.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Usage transaction correction activities move their usage transactions on, or log that they cannot. */
class UsageTransactionCorrectionJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-ut-correction/";

    @Test
    void correctionActivitiesMoveTheirUsageTransactionsOn() {
        // Adding alone moves each usage transaction on. The expected statuses of 470000000001 to
        // 470000000003 are joined by newlines into one fragment, so they are expected in that row
        // order, and the log ends with "(1 row)": only the canceled one is logged.
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "correct-1.xml", "bo", "add", JOB + "correct-2.xml", "bo", "add", JOB + "correct-3.xml",
                "sql", JOB + "show.sql");

        // sent: its subsequent correction rather than its recalculation; calculated: its recalculation; canceled: none,
        // logged on the activity with the usage transaction as its characteristic
        has(out, "D1_USAGE_ID=470000000001 BO_STATUS_CD=CORRECTING\nD1_USAGE_ID=470000000002 BO_STATUS_CD=RECALCULATE\n"
                + "D1_USAGE_ID=470000000003 BO_STATUS_CD=CANCELED\n", "D1_ACTIVITY_ID=670000000003 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM "
                + "MESSAGE_CAT_NBR=11801 MESSAGE_NBR=11711 CHAR_TYPE_CD=D1-USG CHAR_VAL_FK1=470000000003\n(1 row)");
    }
}

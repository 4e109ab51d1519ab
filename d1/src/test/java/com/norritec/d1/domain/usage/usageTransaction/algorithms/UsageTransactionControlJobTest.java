/*
 * Adds two usage transactions on the d1 host and lists the control table before and after the
 * auto-transition batch, checking that both are listed while pending and none once they are
 * calculated.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The usage transaction control through the life cycle from the d1 start: noted while pending, taken out once calculated. */
class UsageTransactionControlJobTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "usage-ut-control/";

    @Test
    void pendingTransactionsAreNotedAndCalculatedOnesTakenOut() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql",
                "sql", JOB + "config.sql", "bo", "add", JOBS + "usage-calc/ut.xml", "bo", "add", JOBS + "usage-calc/ut-reads.xml", "sql", JOB + "show.sql",
                "batch", "com.norritec.d1.domain.usage.usageTransaction.batch.UsageTransactionAutoTransitionBatchProcess", "batchCode=UTAT",
                "sql", JOB + "show.sql");
        // shown[1] is the listing before the batch, and shown[2] is the listing after it, running
        // to the end of the output.
        String[] shown = out.split("== sql " + JOB + "show.sql");
        assertTrue(shown[1].contains("D1_USAGE_ID=10000000000001 US_ID=100000000001 BUS_OBJ_CD=X1-UsageTransaction\n"
                + "D1_USAGE_ID=10000000000003 US_ID=100000000001 BUS_OBJ_CD=X1-UsageTransaction\n(2 rows)"), shown[1]);
        // startsWith fixes the order: the control query comes first and prints no rows, then the
        // status query shows transaction 10000000000001 as calculated.
        assertTrue(shown[2].startsWith("\n(0 rows)\nD1_USAGE_ID=10000000000001 BO_STATUS_CD=CALCULATED"), shown[2]);
    }
}

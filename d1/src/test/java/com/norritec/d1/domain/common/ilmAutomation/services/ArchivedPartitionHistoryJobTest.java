/*
 * Runs the archived partition history job and the new subretention value job, then five calls of
 * the history maintenance service on the same rows, and finally prints the rows. Both jobs fail on
 * the missing lifecycle schema. The service calls that follow in the same run still change the
 * history rows. The last call is refused because it carries neither an approval nor a drop
 * date-time.
 */
package com.norritec.d1.domain.common.ilmAutomation.services;

import static com.norritec.d1.HostRun.after;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The archived table partition history and new subretention value jobs hand their work to the database's lifecycle
 * package at once; the archived table partition history is maintained through its service, run from the d1 start.
 */
class ArchivedPartitionHistoryJobTest {

    private static final String JOB = "src/test/resources/jobs/common-ilm-history/";
    /**
     * This is the package prefix that is joined to a class name to form the batch argument; a
     * class that lives outside this package needs its full name instead.
     */
    private static final String BATCH = "com.norritec.d1.domain.common.ilmAutomation.batch.";
    private static final String SERVICE = "D1-MaintainArcTblPartHist";

    @Test
    void historyRowsRepeatedApprovedRescheduledAndWithdrawn() {
        // Order matters here: each service file acts on the state the earlier calls left, so the
        // approval must exist before it is withdrawn and before the approved drop is rescheduled.
        String out = HostRun.run("sql", JOB + "config.sql",
                "batch", BATCH + "ArchivedTablePartitionHistoryBatchProcess", "batchCode=D1-ATPHS", "tableOwner=CISADM",
                "batch", BATCH + "NewSubretentionValueBatchProcess", "batchCode=D1-NSUBR", "tableOwner=CISADM",
                "service", SERVICE, JOB + "repeat.xml", "service", SERVICE, JOB + "approve.xml",
                "service", SERVICE, JOB + "reschedule.xml", "service", SERVICE, JOB + "withdraw.xml",
                "service", SERVICE, JOB + "no-date.xml", "sql", JOB + "show.sql");

        // both jobs stop at their first call of the lifecycle package, which the store has no counterpart for
        assertTrue(out.contains("batch D1-ATPHS run 1: failed: java.lang.IllegalStateException: database work failed: "
                + "Schema \"OUAF_ILM\" not found"), out);
        assertTrue(out.contains("batch D1-NSUBR run 1: failed: java.lang.IllegalStateException: database work failed: "
                + "Schema \"OUAF_ILM\" not found"), out);
        // a repeat marked with its time; an approval withdrawn is cleared; an approved drop rescheduled stays pending drop
        String rows = after(out, "sql " + JOB + "show.sql");
        // Each expected row is matched as one string, so every listed column must match, including
        // empty flags that print as nothing after the equals sign.
        assertTrue(rows.contains("TBL_NAME=D1_INIT_MSRMT_DATA PART_OR_SUBPART_NAME=P2023_01 REPEAT_FLG=F1AR DROP_APPROVAL_FLG=F1PA "
                + "SCHED_DROP_DTTM=null DROP_PART_STAT_FLG= APPROVED=N REPEATED=Y"), rows);
        assertTrue(rows.contains("TBL_NAME=D1_MSRMT PART_OR_SUBPART_NAME=P2023_01 REPEAT_FLG= DROP_APPROVAL_FLG=F1PA "
                + "SCHED_DROP_DTTM=null DROP_PART_STAT_FLG= APPROVED=N REPEATED=N"), rows);
        // Only this row holds a scheduled drop date-time and the pending drop status, which the
        // reschedule call left on the approved partition.
        assertTrue(rows.contains("TBL_NAME=D1_MSRMT PART_OR_SUBPART_NAME=P2023_02 REPEAT_FLG= DROP_APPROVAL_FLG=F1AP "
                + "SCHED_DROP_DTTM=2024-07-01-01.00.00 DROP_PART_STAT_FLG=F1PD APPROVED=Y REPEATED=N"), rows);
        // refused: neither an approval nor a scheduled drop date-time
        assertTrue(out.contains("error: com.norritec.shared.common.LoggedException: MaintainArchivedTablePartitionHistoryDetailsService: "
                + "Exiting service due to NULL Changed Scheduled Drop Date/Time value."), out);
    }
}

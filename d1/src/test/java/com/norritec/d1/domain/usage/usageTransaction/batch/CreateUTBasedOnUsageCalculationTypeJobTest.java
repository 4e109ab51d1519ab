/*
 * Runs two batches over one window on a host built from shared SQL and a usage transaction
 * business object, then checks the rows that the result query prints. The two batches are
 * CreateUTBasedOnUsageCalculationTypeBatchProcess and then
 * UsgCalTypUTIssueDetectedAutoTransitionBatchProcess. run gives both batches the same calculation
 * type and window, so each test only picks the window.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Usage transactions by usage calculation type through the d1 start: created per subscription, calculated through their control rows. */
class CreateUTBasedOnUsageCalculationTypeJobTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String BATCH = "com.norritec.d1.domain.usage.usageTransaction.batch.";

    /**
     * The result SQL is the last step, after both batches, so the text returned holds what they
     * wrote; the data files come after the host and config SQL they build on.
     */
    private static String run(String start, String end) {
        return HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql", "sql", JOBS + "usage-calctype/data.sql",
                "bo", "add", JOBS + "usage-calc/ut.xml",
                "batch", BATCH + "CreateUTBasedOnUsageCalculationTypeBatchProcess", "batchCode=X1-CUT",
                "usageCalculationType=X1-MONTHLY", "startDateTime=" + start, "endDateTime=" + end,
                "batch", BATCH + "UsgCalTypUTIssueDetectedAutoTransitionBatchProcess", "batchCode=UTAT",
                "usageCalculationType=X1-MONTHLY", "startDateTime=" + start, "endDateTime=" + end,
                "sql", JOBS + "usage-calctype/result.sql");
    }

    @Test
    void createsATransactionPerCoveringSubscriptionAndCalculatesTheControlledOne() {
        String out = run("2024-01-01T00:00:00", "2024-02-01T00:00:00");

        // The day-long transaction has no calculation type (the column prints empty, followed by a
        // space) and ends CALCULATED. The one the batch created for the same subscription spans
        // exactly the run's window and stays PENDING.
        assertTrue(out.contains("US_ID=100000000001 BUS_OBJ_CD=X1-UsageTransaction BO_STATUS_CD=CALCULATED D1_USG_CAL_TYPE_CD= "
                + "START_DTTM=2024-01-01-00.00.00 END_DTTM=2024-01-02-00.00.00"), out);
        assertTrue(out.contains("US_ID=100000000001 BUS_OBJ_CD=X1-UsageTransaction BO_STATUS_CD=PENDING D1_USG_CAL_TYPE_CD=X1-MONTHLY "
                + "START_DTTM=2024-01-01-00.00.00 END_DTTM=2024-02-01-00.00.00"), out);
        // Subscription 100000000002 also covers the window, so it gets its own PENDING
        // transaction; only the prefix is matched here, not its dates.
        assertTrue(out.contains("US_ID=100000000002 BUS_OBJ_CD=X1-UsageTransaction BO_STATUS_CD=PENDING D1_USG_CAL_TYPE_CD=X1-MONTHLY"), out);
        // subscription 100000000003 ended before the run's window: no transaction
        assertTrue(out.contains("(3 rows)") && !out.contains("US_ID=100000000003"), out);
    }

    @Test
    void refusesAStartAfterTheEnd() {
        // Start and end are swapped, so the window is negative. The creation batch's first run
        // must fail with message 11801-10002.
        String out = run("2024-02-01T00:00:00", "2024-01-01T00:00:00");

        assertTrue(out.contains("CreateUTBasedOnUsageCalculationTypeBatchProcess, batch X1-CUT run 1: failed: 11801-10002"), out);
    }
}

/*
 * Runs AggregationAutoTransitionBatchProcess through HostRun with batch code X-AGGAT and process
 * date 5 January, then reads each aggregator's status and data area with aggregators.sql. The main
 * case aggregates both aggregators. The other cases change the configuration first: once by
 * removing the measurement business object so that an aggregator fails, and once with inactive.sql
 * before a run restricted by batch code. The failing case also captures standard error, where
 * failures are written per aggregator.
 */
package com.norritec.d1.domain.aggregation.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.mdmMessage.AggregationMessages;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/**
 * The aggregation auto-transition batch through the d1 start: each aggregator gets its next horizon from its type's
 * cut-off time and lag on the process date, and the count and quantity aggregation marks it aggregated.
 */
class AggregationAutoTransitionBatchProcessTest {

    private static final String JOB = "src/test/resources/jobs/agg-auto-transition/";

    private static final String BATCH = AggregationAutoTransitionBatchProcess.class.getName();

    @Test
    void aggregatorsAreAggregatedThroughTheProcessDateLessTheLag() {
        // config.sql runs before the batch and aggregators.sql after it, so the query sees what
        // the batch wrote.
        String out = HostRun.run("sql", JOB + "config.sql",
                "batch", BATCH, "batchCode=X-AGGAT", "processDate=2024-01-05", "sql", JOB + "aggregators.sql");

        // Two work units, both processed, one for each aggregator.
        assertTrue(out.contains("work units 2, units processed 2"), out);
        // 2024-01-05 at the 06:00 cut-off, less one day; the one-time aggregator ends inactive
        assertTrue(out.contains("AGG-1 BO_STATUS_CD=ACTIVE BO_DATA_AREA=<currentAggregation><consumptionAggregatedThroughDateTime>2024-01-04-06.00.00<"), out);
        // AGG-2 ends INACTIVE and its next horizon is emptied, while its aggregated-through value
        // still reaches 4 January 06:00.
        assertTrue(out.contains("AGG-2 BO_STATUS_CD=INACTIVE"), out);
        assertTrue(out.contains("<consumptionAggregatedThroughDateTime>2024-01-04-06.00.00</consumptionAggregatedThroughDateTime></currentAggregation>"
                + "<nextAggregationHorizon><fromDateTime></fromDateTime><throughDateTime></throughDateTime>"), out);
    }

    @Test
    void aggregatorTypeWithoutMeasurementBusinessObjectIsRefused() {
        // System.err is swapped for a buffer only for the run and restored in finally, so a
        // failing run cannot leave later tests writing into the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        String out;
        try {
            System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
            out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "no-measurement-bo.sql",
                    "batch", BATCH, "batchCode=X-AGGAT", "processDate=2024-01-05", "sql", JOB + "aggregators.sql");
        } finally {
            System.setErr(err);
        }

        assertTrue(log.toString(StandardCharsets.UTF_8).contains(
                "AGG-1 failed: 11802-" + AggregationMessages.MSRMT_BO_MUST_BE_DEFINED_ON_AGGREGATOR_MC_TYPE), log.toString(StandardCharsets.UTF_8));
        // the aggregator's work is undone: still active, never aggregated
        assertTrue(out.contains("AGG-1 BO_STATUS_CD=ACTIVE BO_DATA_AREA=<currentAggregation><consumptionAggregatedThroughDateTime>2024-01-02-06.00.00<"), out);
    }

    @Test
    void restrictedByItsBatchCodeOnlyAggregatorsInItsStatusAreTransitioned() {
        String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "inactive.sql",
                "batch", BATCH, "batchCode=X-AGGAT", "processDate=2024-01-05", "isRestrictedByBatchCode=true",
                "sql", JOB + "aggregators.sql");

        // Only one work unit here, where the unrestricted run had two.
        assertTrue(out.contains("work units 1, units processed 1"), out);
        assertTrue(out.contains("AGG-1 BO_STATUS_CD=ACTIVE BO_DATA_AREA=<currentAggregation><consumptionAggregatedThroughDateTime>2024-01-04-06.00.00<"), out);
    }
}

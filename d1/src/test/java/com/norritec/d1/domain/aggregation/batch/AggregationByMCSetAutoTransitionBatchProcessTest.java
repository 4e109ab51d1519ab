/*
 * Runs AggregationByMCSetAutoTransitionBatchProcess on the postal aggregators with
 * restrictToMCSet=X-AREAS and process date 7 January, then reads all aggregators back with the
 * postal show.sql. Both tests expect a single work unit. The second test leaves out
 * isRestrictedByBatchCode to show that the result is the same without it.
 */
package com.norritec.d1.domain.aggregation.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The aggregation by measuring component set through the d1 start: only the aggregators the set initiated are run. */
class AggregationByMCSetAutoTransitionBatchProcessTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void aggregatorsTheSetInitiatedAreAggregated() {
        String out = HostRun.run("sql", JOBS + "agg-postal/config.sql", "sql", JOBS + "agg-mc-set/config.sql",
                "batch", AggregationByMCSetAutoTransitionBatchProcess.class.getName(), "batchCode=X-MCSETAT",
                "processDate=2024-01-07", "restrictToMCSet=X-AREAS", "isRestrictedByBatchCode=false",
                "sql", JOBS + "agg-postal/show.sql");

        // One unit out of the two postal aggregators: only AGG-02134 is run.
        assertTrue(out.contains("work units 1, units processed 1, not processed 0, in error 0"), out);
        assertTrue(out.contains("MEASR_COMP_ID=AGG-02134 BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>"
                + "2024-01-06-06.00.00 HOURS=24 FIRST_HOUR=2024-01-05-07.00.00 LAST_HOUR=2024-01-06-06.00.00 MSRMT_VAL=-12 VAL1=42"), out);
        // AGG-10001 keeps its earlier aggregated-through value of 5 January and has no hours, so
        // it was not run.
        assertTrue(out.contains("MEASR_COMP_ID=AGG-10001 BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>"
                + "2024-01-05-06.00.00 HOURS=0"), out);
    }

    @Test
    void aggregatorsTheSetInitiatedAreAggregatedWithoutTheBatchCodeRestrictionGiven() {
        String out = HostRun.run("sql", JOBS + "agg-postal/config.sql", "sql", JOBS + "agg-mc-set/config.sql",
                "batch", AggregationByMCSetAutoTransitionBatchProcess.class.getName(), "batchCode=X-MCSETAT",
                "processDate=2024-01-07", "restrictToMCSet=X-AREAS",
                "sql", JOBS + "agg-postal/show.sql");

        // The same single unit and the same 24 hours through 6 January as when the flag is set to
        // false.
        assertTrue(out.contains("work units 1, units processed 1, not processed 0, in error 0"), out);
        assertTrue(out.contains("MEASR_COMP_ID=AGG-02134 BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>"
                + "2024-01-06-06.00.00 HOURS=24"), out);
    }
}

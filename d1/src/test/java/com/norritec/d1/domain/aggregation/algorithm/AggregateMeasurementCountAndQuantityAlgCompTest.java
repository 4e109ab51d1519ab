/*
 * Loads the dimension setup and runs the scanner batch, which adds the aggregators for each
 * combination. It then loads the master's configuration and runs the auto-transition batch, which
 * aggregates one day, and aggregated.sql prints each aggregator's row. A day runs from the hour
 * ending 07:00 to the hour ending 06:00 the next day: 24 hours. The second test inserts one late
 * reading first, and one quarter hour moves from missing to estimated.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.batch.AggregationAutoTransitionBatchProcess;
import com.norritec.d1.domain.aggregation.batch.MeasurementQualityAndTimelinessDimensionScannerBatchProcess;
import org.junit.jupiter.api.Test;

/**
 * The count and quantity aggregation of master aggregators through the d1 start: the scanner adds the aggregators of
 * each dimension combination, the auto-transition batch gives them their next day and the aggregation sums their
 * constituents' quarter hours per hour into the master (by condition) and its sub aggregators (quality and
 * timeliness counts, timeliness quantities).
 */
class AggregateMeasurementCountAndQuantityAlgCompTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void masterAggregatorAndItsSubAggregatorsAreAggregated() {
        // The scanner must run before the master's configuration and the aggregation, because it
        // creates the aggregators they act on.
        String out = HostRun.run("sql", JOBS + "agg-scanner-dimensions/config.sql",
                "batch", MeasurementQualityAndTimelinessDimensionScannerBatchProcess.class.getName(), "batchCode=X-MQDS",
                "processDate=2024-01-05", "restrictToActivityType=X-MQSCAN",
                "sql", JOBS + "agg-scanner-master/config.sql",
                "batch", AggregationAutoTransitionBatchProcess.class.getName(), "batchCode=X-AGGAT", "processDate=2024-01-07",
                "restrictToBusinessObject=D2-MeasuredQuantityAggregator",
                "sql", JOBS + "agg-scanner-master/aggregated.sql");

        // This is the state every aggregator should reach: active, aggregated through 06:00, with
        // 24 hours written.
        String day = " BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-06-06.00.00 HOURS=24"
                + " FIRST_HOUR=2024-01-05-07.00.00 LAST_HOUR=2024-01-06-06.00.00 ";
        // 24 kWh regular (meter 1), 16 kWh estimated (meter 2), two constituents an hour, 20 kWh on average
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ" + day + "MSRMT_VAL=40.00 VAL1=24 VAL2=16 VAL4=0 VAL6=48 VAL9=20.00"), out);
        // quarter hours: 96 regular, 32 estimated, 64 missing (meter 2 after its initial measurement)
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ-QC" + day + "MSRMT_VAL=0 VAL1=96 VAL2=32 VAL4=64"), out);
        // on time (meter 1), 5 hours late (meter 2), missing
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ-TC" + day + "MSRMT_VAL=0 VAL1=96 VAL2=32 VAL4=64"), out);
        // Timeliness quantities: 24 kWh on time, 16 late, and none for missing quarter hours.
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ-TQ" + day + "MSRMT_VAL=0 VAL1=24 VAL2=16 VAL4=0"), out);
    }

    @Test
    void anHourWithSomeReadingsCountsOnlyItsMissingQuarterHoursAsMissing() {
        // late-read.sql runs before the aggregation, so the extra reading is counted in the day.
        String out = HostRun.run("sql", JOBS + "agg-scanner-dimensions/config.sql",
                "batch", MeasurementQualityAndTimelinessDimensionScannerBatchProcess.class.getName(), "batchCode=X-MQDS",
                "processDate=2024-01-05", "restrictToActivityType=X-MQSCAN",
                "sql", JOBS + "agg-scanner-master/config.sql", "sql", JOBS + "agg-scanner-master/late-read.sql",
                "batch", AggregationAutoTransitionBatchProcess.class.getName(), "batchCode=X-AGGAT", "processDate=2024-01-07",
                "restrictToBusinessObject=D2-MeasuredQuantityAggregator",
                "sql", JOBS + "agg-scanner-master/aggregated.sql");

        String day = " BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-06-06.00.00 HOURS=24"
                + " FIRST_HOUR=2024-01-05-07.00.00 LAST_HOUR=2024-01-06-06.00.00 ";
        // quarter hours: 96 regular, 33 estimated, 63 missing (3 of them in the hour through 15:00)
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ-QC" + day + "MSRMT_VAL=0 VAL1=96 VAL2=33 VAL4=63"), out);
    }
}

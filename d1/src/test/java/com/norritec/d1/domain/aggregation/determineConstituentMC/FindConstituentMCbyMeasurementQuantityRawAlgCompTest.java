/*
 * Creates the scanner's aggregators and adds the master and raw configuration. It then runs
 * AggregationAutoTransitionBatchProcess for 7 January, restricted to the
 * D2-MeasuredQuantityAggregator business object, and reads the results with aggregated.sql. The
 * second test first adds a meter of another device type and expects the same sums, which shows
 * that meter is not taken as a constituent.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.batch.AggregationAutoTransitionBatchProcess;
import com.norritec.d1.domain.aggregation.batch.MeasurementQualityAndTimelinessDimensionScannerBatchProcess;
import org.junit.jupiter.api.Test;

/**
 * The master aggregators' constituents found through native SQL, through the d1 start: the scanner's Boston
 * aggregator finds the two Boston meters (no market participant, two subscriptions each) and aggregates them.
 */
class FindConstituentMCbyMeasurementQuantityRawAlgCompTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void bostonMetersWithoutMarketParticipantsAreTheConstituents() {
        // The dimension scanner runs first, so the master aggregators exist before the aggregation
        // batch looks for their constituents.
        String out = HostRun.run("sql", JOBS + "agg-scanner-dimensions/config.sql",
                "batch", MeasurementQualityAndTimelinessDimensionScannerBatchProcess.class.getName(), "batchCode=X-MQDS",
                "processDate=2024-01-05", "restrictToActivityType=X-MQSCAN",
                "sql", JOBS + "agg-scanner-master/config.sql", "sql", JOBS + "agg-scanner-raw/config.sql",
                "batch", AggregationAutoTransitionBatchProcess.class.getName(), "batchCode=X-AGGAT", "processDate=2024-01-07",
                "restrictToBusinessObject=D2-MeasuredQuantityAggregator", "sql", JOBS + "agg-scanner-master/aggregated.sql");

        // day covers 24 hours from 5 January 07:00 through 6 January 06:00, the day aggregated for
        // a 7 January process date.
        String day = " BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-06-06.00.00 HOURS=24"
                + " FIRST_HOUR=2024-01-05-07.00.00 LAST_HOUR=2024-01-06-06.00.00 ";
        // meter 1 (24 kWh regular) and meter 2 (16 kWh estimated): two constituents an hour
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ" + day + "MSRMT_VAL=40.00 VAL1=24 VAL2=16 VAL4=0 VAL6=48 VAL9=20.00"), out);
        // VAL2 and VAL4 add up to VAL1: 32 + 64 = 96.
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ-QC" + day + "MSRMT_VAL=0 VAL1=96 VAL2=32 VAL4=64"), out);
    }

    @Test
    void aMeterOfAnotherDeviceTypeIsNoConstituent() {
        // other-device-type.sql is applied after the raw configuration and before the batch; this
        // is the only difference from the first test.
        String out = HostRun.run("sql", JOBS + "agg-scanner-dimensions/config.sql",
                "batch", MeasurementQualityAndTimelinessDimensionScannerBatchProcess.class.getName(), "batchCode=X-MQDS",
                "processDate=2024-01-05", "restrictToActivityType=X-MQSCAN",
                "sql", JOBS + "agg-scanner-master/config.sql", "sql", JOBS + "agg-scanner-raw/config.sql",
                "sql", JOBS + "agg-scanner-raw/other-device-type.sql",
                "batch", AggregationAutoTransitionBatchProcess.class.getName(), "batchCode=X-AGGAT", "processDate=2024-01-07",
                "restrictToBusinessObject=D2-MeasuredQuantityAggregator", "sql", JOBS + "agg-scanner-master/aggregated.sql");

        String day = " BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-06-06.00.00 HOURS=24"
                + " FIRST_HOUR=2024-01-05-07.00.00 LAST_HOUR=2024-01-06-06.00.00 ";
        // still meters 1 and 2 only: two constituents an hour, no quarter hour of the third meter missing
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ" + day + "MSRMT_VAL=40.00 VAL1=24 VAL2=16 VAL4=0 VAL6=48 VAL9=20.00"), out);
        // The QC totals also match the first test, so the third meter adds nothing to them.
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ-QC" + day + "MSRMT_VAL=0 VAL1=96 VAL2=32 VAL4=64"), out);
    }
}

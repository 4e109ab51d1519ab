/*
 * Runs D1AggregationAutoTransitionBatchProcess for 7 January on the postal configuration and reads
 * each aggregator's status, aggregated-through value, hour count and sums with show.sql. The
 * second test removes a postal code first and captures standard error, to see that aggregator's
 * failure while the other one still aggregates.
 */
package com.norritec.d1.domain.aggregation.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/**
 * The aggregation by postal code and service type through the d1 start: the D1 aggregation auto-transition batch gives
 * each area aggregator its next day, its find constituents algorithm (query language or native SQL) stages the area's
 * meters and the aggregator algorithm writes their hourly sum and count as the aggregator's measurements.
 */
class D1AggregationAutoTransitionBatchProcessTest {

    private static final String JOB = "src/test/resources/jobs/agg-postal/";

    private static final String BATCH = D1AggregationAutoTransitionBatchProcess.class.getName();

    @Test
    void eachAreaAggregatorGetsTheHourlySumAndCountOfItsMeters() {
        String out = HostRun.run("sql", JOB + "config.sql", "batch", BATCH, "batchCode=X-D1AGAT", "processDate=2024-01-07",
                "sql", JOB + "show.sql");

        assertTrue(out.contains("work units 2, units processed 2, not processed 0, in error 0"), out);
        // day is the expected text shared by both aggregators: 24 hours from 5 January 07:00
        // through 6 January 06:00. For AGG-02134 that gives 24 × 1 less 18 × 2 (13:00 through
        // 06:00), which is -12.
        String day = " BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-06-06.00.00 HOURS=24"
                + " FIRST_HOUR=2024-01-05-07.00.00 LAST_HOUR=2024-01-06-06.00.00 ";
        // 1 kWh an hour (meter 1) less 2 kWh an hour from 12:00 (meter 2, subtractive); the check meter and the kVArh
        // register left out; 24 + 18 values
        assertTrue(out.contains("MEASR_COMP_ID=AGG-02134" + day + "MSRMT_VAL=-12 VAL1=42"), out);
        // AGG-10001 sums 120.00 over 24 values, which is 5 an hour.
        assertTrue(out.contains("MEASR_COMP_ID=AGG-10001" + day + "MSRMT_VAL=120.00 VAL1=24"), out);
        // The first hour carries only meter 1: value 1, count 1.
        assertTrue(out.contains("MSRMT_DTTM=2024-01-05-07.00.00 MSRMT_COND_FLG=501000 BUS_OBJ_CD=X-Measurement BO_STATUS_CD=FINAL MSRMT_VAL=1 MSRMT_VAL1=1"), out);
        // From 13:00 meter 2 adds -2, so 1 - 2 = -1 with a count of 2.
        assertTrue(out.contains("MSRMT_DTTM=2024-01-05-13.00.00 MSRMT_COND_FLG=501000 BUS_OBJ_CD=X-Measurement BO_STATUS_CD=FINAL MSRMT_VAL=-1 MSRMT_VAL1=2"), out);
    }

    @Test
    void aggregatorWithoutPostalCodeIsRefusedAndLeftAsItWas() {
        // Standard error is redirected only around the run and restored in finally.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        String out;
        try {
            System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
            out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "no-postal.sql",
                    "batch", BATCH, "batchCode=X-D1AGAT", "processDate=2024-01-07", "sql", JOB + "show.sql");
        } finally {
            System.setErr(err);
        }

        String logged = log.toString(StandardCharsets.UTF_8);
        // The batch logs the failing aggregator with the missing POSTAL_CD and goes on with the
        // next one.
        assertTrue(logged.contains("AGG-10001 failed: 1-1 [POSTAL_CD]"), logged);
        // AGG-10001 keeps its 5 January value and no hours, while AGG-02134 is aggregated as
        // usual.
        assertTrue(out.contains("MEASR_COMP_ID=AGG-10001 BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-05-06.00.00 HOURS=0"), out);
        assertTrue(out.contains("MEASR_COMP_ID=AGG-02134 BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-06-06.00.00 HOURS=24"), out);
    }
}
